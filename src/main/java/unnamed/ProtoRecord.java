/*
 * A protobuf-lite style message with a status number, a name string and a data field, created and
 * parsed through one registered default instance. dynamicMethod answers the base class's numbered
 * requests with the initialized flag, layout info, a new instance, a builder, the default instance
 * or a lazily created parser. The name and data setters reject null with NullPointerException, and
 * getStatus maps unknown numbers to UNRECOGNIZED.
 */
package unnamed;

public final class ProtoRecord extends ProtoMessageLite {
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser parser;
    private static final ProtoRecord DEFAULT_INSTANCE;
    private int status;
    private String name;
    private CodedInput data;

    public ProtoRecord() {
        this.name = "";
        this.data = CodedInput.EMPTY;
    }

    public static ProtoRecordBuilder newBuilder() {
        return (ProtoRecordBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        // Registered once during class initialization so the base class can find the default
        // instance by class.
        ProtoRecord defaultInstance = new ProtoRecord();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessageLite.registerDefaultInstance(ProtoRecord.class, defaultInstance);
    }

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoRecord parseFrom(byte[] bytes, ExtensionLookup registry) throws InvalidProtoException {
        ProtoMessageLite message = ProtoMessageLite.parsePartialFrom(DEFAULT_INSTANCE, bytes, bytes.length, registry);
        // The parsed message is checked before it is returned.
        ProtoMessageLite.checkInitialized(message);
        return (ProtoRecord) message;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageLite other) {
        switch (ProtoInternal.methodIndex(method)) {
            case 0:
                // Case 0 returns 1, reporting the message as initialized.
                return (byte) 1;
            case 2:
                return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProtoRecord();
            case 4:
                return new ProtoRecordBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProtoRecord.class) {
                        result = parser;
                        if (result == null) {
                            result = new InstanceParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                // Any other method index, such as 1, throws NullPointerException through throw
                // null.
                throw null;
        }
    }

    public final String getName() {
        return this.name;
    }

    public final CodedInput getData() {
        return this.data;
    }

    public final RecordStatus getStatus() {
        RecordStatus status = RecordStatus.forNumber(this.status);
        // A number with no matching constant maps to UNRECOGNIZED instead of null.
        return status == null ? RecordStatus.UNRECOGNIZED : status;
    }

    public final void setName(String name) {
        name.getClass();
        this.name = name;
    }

    public final void setData(CodedInput data) {
        data.getClass();
        this.data = data;
    }

    public final void setStatus(RecordStatus status) {
        // Only the number is stored, so getStatus rebuilds the constant from it.
        this.status = status.getNumber();
    }
}
