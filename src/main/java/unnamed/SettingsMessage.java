/*
 * A message type with two int fields, level and mode, built on the GeneratedMessage runtime. A
 * default instance registered at class load backs parsing, builder creation and the runtime
 * queries that dynamicMethod answers; only level has a setter here.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessage {
   /**
    * Created on first request in dynamicMethod; it is volatile so the double-checked read sees a
    * fully built parser.
    */
   private static volatile MessageParser PARSER;
   private static final SettingsMessage DEFAULT_INSTANCE;
   private int level_;
   private int mode_;

   static {
      SettingsMessage instance = new SettingsMessage();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage.registerDefaultInstance(SettingsMessage.class, instance);
   }

   public static SettingsMessage parseFrom(ByteString data, ExtensionRegistry extensionRegistry) {
      return (SettingsMessage) GeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static SettingsBuilder newBuilder() {
      return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public final int getLevel() {
      return this.level_;
   }

   public final int getMode() {
      return this.mode_;
   }

   public final void setLevel(int level) {
      this.level_ = level;
   }

   @Override
   public final Object dynamicMethod(int methodToInvoke, GeneratedMessage arg) {
      // The runtime asks by ordinal. 0 returns 1, 3 a new empty message, 4 a builder on the
      // default, 5 the default itself, and 6 the shared parser. Any other ordinal, 1 included,
      // reaches throw null, which raises a NullPointerException.
      switch (MessageType.ordinal(methodToInvoke)) {
         case 0:
            return (byte) 1;
         case 2: {
            Object[] fields = {"", ""};
            return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
         }
         case 3:
            return new SettingsMessage();
         case 4:
            return new SettingsBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            MessageParser parser = PARSER;
            if (parser == null) {
               synchronized (SettingsMessage.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new InstanceParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }
            return parser;
         }
         default:
            throw null;
      }
   }
}
