/*
 * Answers schema queries by method index: an initialized marker, schema info, a new instance, a
 * builder, the shared default instance, or a lazily built parser. The default instance is created
 * and registered once, during static initialization.
 */
package unnamed;

public final class ProtoMessage extends ProtoMessageLite {
    private static volatile MessageParser PARSER = null;
    /**
     * Must stay declared above the static block so that it is already non-null when the block
     * registers it.
     */
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    // Read and written reflectively by the message schema.
    private int bitField0;
    private int typeCode;
    private int stateCode;
    private boolean flag;
    private long longValue;

    static {
        ProtoMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method, ProtoMessageLite other) {
        switch (ProtoInternal.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {"", "", EnumVerifiers.TYPE_VERIFIER, "", EnumVerifiers.STATE_VERIFIER, "", ""};
                ProtoMessage defaultInstance = DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. The volatile PARSER lets later calls skip the lock, and
                // the second read inside the lock stops concurrent first calls from each building
                // a parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new InstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Index 1 and any index below 0 or above 6 end here with a NullPointerException.
                throw null;
        }
    }
}
