/*
 * A protobuf-lite message whose runtime behaviour is served through dynamicMethod, which returns,
 * according to the requested number, an initialisation byte, the schema info, a fresh instance, a
 * builder or the shared default instance. The static block registers the default instance when the
 * class is initialised.
 */
package unnamed;

public final class ProtoMessage2 extends ProtoLiteMessage {
    private static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    // the message fields are reached by name through the schema info
    private int zzd;
    private int zze;
    private int zzf;
    private int zzg;
    private int zzj;
    private int zzk;
    private int zzl;
    private String zzh = "";
    private String zzi = "";

    static {
        ProtoLiteMessage.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Requests are one-based: 1 returns the byte 1, 3 the schema info, 4 a new message, 5 a
        // builder and 6 the default instance. Any other value, including 2, reaches throw null and
        // raises a NullPointerException.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 == 4) {
                        return new ProtoLiteBuilder(DEFAULT_INSTANCE);
                    }
                    if (i2 != 5) {
                        throw null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new ProtoMessage2();
            }
            Object[] objects = {"", "", EnumFieldVerifiers.FIRST_VERIFIER, "", "", "", "", EnumFieldVerifiers.SECOND_VERIFIER, "", "", EnumFieldVerifiers.THIRD_VERIFIER, "", EnumFieldVerifiers.FOURTH_VERIFIER};
            ProtoMessage2 instance = DEFAULT_INSTANCE;
            return new ProtoSchemaInfo(instance, "", objects);
        }
        return (byte) 1;
    }
}
