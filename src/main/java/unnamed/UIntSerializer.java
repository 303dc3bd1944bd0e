/*
 * Serializes x95 by its int field u. Encoding writes that int through the encoder got for
 * DESCRIPTOR, and decoding reads one back into a new x95; DESCRIPTOR is named "kotlin.UInt".
 */
package unnamed;

public final class UIntSerializer implements oh2 {
    public static final UIntSerializer INSTANCE = new UIntSerializer();
    public static final w92 DESCRIPTOR;

    @Override
    public final void b(er4 encoder, Object obj) {
        int value = ((x95)obj).u;
        encoder.h(DESCRIPTOR).j(value);
    }

    @Override
    public final Object c(o11 decoder) {
        int value = decoder.p(DESCRIPTOR).l();
        return new x95(value);
    }

    @Override
    public final zf4 e() {
        return DESCRIPTOR;
    }

    static {
        DESCRIPTOR = zz1.e(qc2.a, "kotlin.UInt");
    }
}
