/*
 * Message type with a mode, an optional Options and a wd9 payload, built on the me9 runtime. The
 * static block registers the shared default instance, parseFrom and newBuilder go through me9
 * using it, and w answers the runtime's requests by ordinal.
 */
package unnamed;

public final class ConfigMessage extends me9 {
    private int bitField0;
    private int mode;
    private Options options;
    private wd9 payload = wd9.v;
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();
    private static volatile pf9 PARSER;

    static {
        me9.u(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    public static ConfigMessage parseFrom(wd9 data, ce9 registry) {
        return (ConfigMessage)me9.n(DEFAULT_INSTANCE, data, registry);
    }

    public static Builder newBuilder() {
        return (Builder)DEFAULT_INSTANCE.r();
    }

    public final int getMode() {
        return this.mode;
    }

    public final Options getOptions() {
        Options options = this.options;
        // Never returns null: an unset field yields the default Options.
        return options == null ? Options.getDefaultInstance() : options;
    }

    public final wd9 getPayload() {
        return this.payload;
    }

    public final void setOptions(Options options) {
        this.options = options;
        // Bit 0 marks options as set, even when null is passed.
        this.bitField0 |= 1;
    }

    public final void setPayload(wd9 payload) {
        // Throws NullPointerException for a null payload before the field changes.
        payload.getClass();
        this.payload = payload;
    }

    @Override
    public final Object w(int method, me9 argument) {
        switch(MessageType.ordinal(method)) {
            case 0:
                return (byte)1;
            case 1:
            default:
                // Ordinal 1 and any unlisted ordinal end with throw null, which throws
                // NullPointerException.
                throw null;
            case 2:
                String info = "";
                Object[] objects = new Object[]{"", "", "", ""};
                ConfigMessage instance = DEFAULT_INSTANCE;
                return new wf9(instance, info, objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                pf9 parser;
                // Double-checked creation: the volatile read skips locking once the parser is set,
                // and the second read under the lock keeps two threads from each building one.
                if ((parser = PARSER) == null) {
                    synchronized(ConfigMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ie9(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
        }
    }
}
