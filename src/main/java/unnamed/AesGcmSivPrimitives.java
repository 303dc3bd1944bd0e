/*
 * Turns a GcmSivKey into a GcmSivCipher, but only after GcmSivCipher.isSupported accepts a newly
 * created cipher from CipherSource; otherwise it calls Failures.raise with a message.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesGcmSivPrimitives implements KeyPrimitiveFactory {
    public static final IndexedSupplier DEFAULT_VALUE = new IndexedSupplier(4);

    public static GcmSivCipher createPrimitive(GcmSivKey key) throws GeneralSecurityException {
        byte[] probe = GcmSivCipher.probeBytes;
        // Only build the primitive when the provider's cipher supports AES-GCM-SIV.
        if (GcmSivCipher.isSupported(CipherSource.newCipher())) {
            // Passes the raw key bytes from the key material's SecretBytes and the output prefix
            // bytes to the cipher.
            return new GcmSivCipher(((SecretBytes) key.keyMaterial.value).toByteArray(), key.outputPrefix.toByteArray());
        }
        Failures.raise("Cipher does not implement AES GCM SIV.");
        return null;
    }
}
