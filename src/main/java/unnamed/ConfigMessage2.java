/*
 * Protobuf-lite style message holding two strings, an enabled flag, a count and presence bits.
 * dispatchMethod answers framework requests chosen by action index: an initialization answer,
 * schema info, a new instance, a builder, the default instance, or a shared parser. The static
 * block creates and registers the default instance when the class loads, so every dispatch case
 * that returns DEFAULT_INSTANCE sees it already set.
 */
package unnamed;

public final class ConfigMessage2 extends ProtoMessageLite {
   private static final ConfigMessage2 DEFAULT_INSTANCE;
   private int bits;
   private String label = "";
   private String value = "";
   private boolean enabled;
   private int count;
   private boolean flagSet;
   private static volatile MessageParser parser;

   @Override
   public final Object dispatchMethod(int action, ProtoMessageLite value) {
      switch (ProtoInternal.methodIndex(action)) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", "", "", "", ""};
            String info = "";
            return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
         case 3:
            return new ConfigMessage2();
         case 4:
            return new ConfigMessage2Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         case 6:
            // Double-checked locking: the volatile field is read once into a local, and the class
            // lock makes sure only one InstanceParser is stored even when several threads arrive
            // at once.
            MessageParser result = parser;
            if (result == null) {
               synchronized (ConfigMessage2.class) {
                  result = parser;
                  if (result == null) {
                     result = new InstanceParser(DEFAULT_INSTANCE);
                     parser = result;
                  }
               }
            }

            return result;
         default:
            // Throwing null raises a NullPointerException for any index without a case, including
            // 1.
            throw null;
      }
   }

   static {
      ConfigMessage2 instance = new ConfigMessage2();
      DEFAULT_INSTANCE = instance;
      ProtoMessageLite.registerDefaultInstance(ConfigMessage2.class, instance);
   }
}
