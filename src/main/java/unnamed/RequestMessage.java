/*
 * Message type with an optional nested message and a payload, whose presence is tracked by bits in
 * zza. The static block registers DEFAULT_INSTANCE. dynamicMethod answers requests by index with a
 * constant byte 1, message info, a new instance, a builder, the default instance or a lazily built
 * parser.
 */
package unnamed;

public final class RequestMessage extends ProtoMessageLite {
    private static volatile Parser PARSER;
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    // message fields are resolved reflectively by name
    private int zza;
    private Nested zzb;
    private CodedInput zzc = CodedInput.EMPTY;

    static {
        ProtoMessageLite.registerDefault(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Bit 0 of zza marks the nested message as set, and bit 1 marks the payload.
     */
    public final boolean hasNested() {
        return (zza & 1) != 0;
    }

    public final Nested getNested() {
        Nested nested = this.zzb;
        // An unset nested field reads as Nested.getDefaultInstance() instead of null.
        return nested == null ? Nested.getDefaultInstance() : nested;
    }

    public final boolean hasPayload() {
        return (zza & 2) != 0;
    }

    public final CodedInput getPayload() {
        return zzc;
    }

    @Override
    public final Object dynamicMethod(int method, ProtoMessageLite arg1) {
        switch (ProtoInternal.methodIndex(method)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new RequestMessage();
            case 4:
                return new RequestMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile field makes a parser created under the
                // class lock visible to other threads, and the second read stops two threads from
                // both creating one.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
