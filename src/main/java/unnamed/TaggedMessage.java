/*
 * A lite protobuf message with five private fields. dynamicMethod answers the runtime's requests
 * by code: the initialized check, schema info, a new instance, a builder, the default instance,
 * and a parser created on first use.
 */
package unnamed;

public final class TaggedMessage extends LiteMessage {
    private static final TaggedMessage defaultInstance;
    private static volatile MessageParser parser;
    private String zza = "";
    private String zzb = "";
    private int zzc;
    private boolean zzd;
    private String zze = "";

    static {
        TaggedMessage msg = new TaggedMessage();
        defaultInstance = msg;
        // The default instance is registered when the class loads, so the runtime can find it
        // before any message is built or parsed.
        LiteMessage.registerDefaultInstance(TaggedMessage.class, msg);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, LiteMessage arg1) {
        switch(MessageType.getMethodCode(methodToInvoke)) {
            case 0:
                // Code 0 answers with the byte 1.
                return (byte)1;
            case 2:
                Object[] info = new Object[]{"", "", "", "", ""};
                return new MessageSchemaInfo(TaggedMessage.defaultInstance, "", info);
            case 3:
                return new TaggedMessage();
            case 4:
                return new TaggedMessageBuilder(TaggedMessage.defaultInstance);
            case 5:
                return TaggedMessage.defaultInstance;
            case 6:
                // Double-checked locking on a volatile field means only one parser is created and
                // published, even when first calls happen at the same time.
                if (TaggedMessage.parser == null) {
                    synchronized(TaggedMessage.class) {
                        if (TaggedMessage.parser == null) {
                            TaggedMessage.parser = new DefaultInstanceParser(TaggedMessage.defaultInstance);
                        }
                    }
                }

                return TaggedMessage.parser;
        }

        // Any code without a case ends in throw null, which raises a NullPointerException.
        throw null;
    }
}
