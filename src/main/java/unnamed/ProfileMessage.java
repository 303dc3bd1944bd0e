/*
 * Message class built on ProtoMessageLite that holds a name and an optional settings record, with
 * one shared default instance registered at class load. Generic message operations go through
 * dynamicMethod, which hands out the default instance, new instances, builders and a lazily
 * created parser.
 */
package unnamed;

import java.util.Objects;

public final class ProfileMessage extends ProtoMessageLite {

    private int bitField0;

    private String name = "";

    private ProtoRecord settings;

    private static final ProfileMessage DEFAULT_INSTANCE;


    public final String getName() {
        return name;
    }


    public final ProtoRecord getSettings() {
        ProtoRecord protoRecord = this.settings;
        if (protoRecord == null) {
            // An unset settings field reads as the ProtoRecord default instance, so callers never
            // get null here.
            return ProtoRecord.getDefaultInstance();
        }
        return protoRecord;
    }


    public final void setName(String str) {
        Objects.requireNonNull(str);
        this.name = str;
    }


    public final void setSettings(ProtoRecord protoRecord) {
        Objects.requireNonNull(protoRecord);
        this.settings = protoRecord;
        // Only settings is presence-tracked: bit 0 records that it was set, while setName leaves
        // bitField0 alone.
        this.bitField0 |= 1;
    }


    @Override
    public final Object dynamicMethod(int method, ProtoMessageLite argument) {
        ProtoParser parser;
        switch (ProtoInternal.methodIndex(method)) {
            case 0:
                return (byte) 1;
            case 2:
               return new MessageInfoData(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ProfileMessage();
            case 4:
                return new ProfileMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Any index without a case, such as 1, throws NullPointerException because the
                // code throws null.
                throw null;
            case 6:
                ProtoParser cachedParser = PARSER;
                if (cachedParser != null) {
                    return cachedParser;
                }
                // Double-checked locking on the volatile PARSER, so concurrent callers create and
                // share a single InstanceParser.
                synchronized (ProfileMessage.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new InstanceParser(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
        }
        return parser;
    }

    static {
        ProfileMessage instance = new ProfileMessage();
        DEFAULT_INSTANCE = instance;

        ProtoMessageLite.registerDefaultInstance(ProfileMessage.class, instance);
    }

    public static ProfileMessage parseFrom(CodedInput input, ExtensionLookup registry) {

        // Parses using the default instance as the prototype and casts the result back.
        return (ProfileMessage) ProtoMessageLite.parseMessage(DEFAULT_INSTANCE, input, registry);
    }

    public static ProfileMessageBuilder newBuilder() {

        return (ProfileMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProfileMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile ProtoParser PARSER;
}
