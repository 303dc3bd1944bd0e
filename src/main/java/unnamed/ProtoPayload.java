/*
 * Protobuf-lite message holding a timestamp, a long list and four message lists. dynamicMethod
 * answers the runtime's numbered requests with objects built around the shared default instance: a
 * flag, message info, a new instance, a builder, the default instance or a parser.
 */
package unnamed;

public final class ProtoPayload extends ProtoMessageLite {
  private static volatile ProtoParser PARSER;
  private static final ProtoPayload DEFAULT_INSTANCE = new ProtoPayload();
  private long timestampMillis_;
  /**
   * header_ starts out as the shared empty long list.
   */
  private LongListLite header_ = LongArrayListLite.EMPTY;
  private ProtoListLite entries_ = ProtoArrayListLite.emptyList();
  private ProtoListLite extras_ = ProtoArrayListLite.emptyList();
  private ProtoListLite values_ = ProtoArrayListLite.emptyList();
  private ProtoListLite flags_ = ProtoArrayListLite.emptyList();

  static {
    // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in source order, so
    // a non-null instance is registered for the class.
    ProtoMessageLite.registerDefaultInstance(ProtoPayload.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, ProtoMessageLite arg) {
    // Requests 0, 2, 3, 4, 5 and 6 are answered below. Any other value reaches throw null and ends
    // in a NullPointerException.
    switch (Ordinals.of(method)) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] objects = {"", "", "", "", "", ""};
        ProtoPayload defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfoLite(defaultInstance,
            "",
            objects);
      }
      case 3: {
        return new ProtoPayload();
      }
      case 4: {
        return new ProtoPayloadBuilder(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        // Lazily creates the parser with double-checked locking. The volatile PARSER makes a
        // published parser visible to all threads, and the class lock ensures only one parser is
        // created.
        ProtoParser parser = PARSER;
        if (parser == null) {
          synchronized (ProtoPayload.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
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
