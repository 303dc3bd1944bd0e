/*
 * Builds the static Ed25519 key descriptors for Tink once, when the class loads. The entries pair
 * each message class with its proto class and a factory. The key types join each proto class to
 * its type URL, and the defaults set the key format and signature template.
 */
package unnamed;

public abstract class KeyTypes {
    public static final KeyFormat keyFormat;
    public static final SignatureTemplate keyTemplate;
    public static final PrivateKeyType privateKeyType;
    public static final PublicKeyType publicKeyType;
    public static final KeyEntry privateKeyEntry;
    public static final KeyEntry publicKeyEntry;

    static {
        privateKeyEntry = new KeyEntry(PrivateKeyMessage.class, PrivateKeyProto.class, KeyEntryFactory.PRIVATE);
        publicKeyEntry = new KeyEntry(PublicKeyMessage.class, PublicKeyProto.class, KeyEntryFactory.PUBLIC);
        // Each record class is initialized just before the key type of the same kind is built,
        // first for the private key and then for the public key.
        PrivateKeyRecord.initialize();
        privateKeyType = new PrivateKeyType(3, PrivateKeyProto.class, "type.googleapis.com/google.crypto.tink.Ed25519PrivateKey");
        PublicKeyRecord.initialize();
        publicKeyType = new PublicKeyType(4, PublicKeyProto.class, "type.googleapis.com/google.crypto.tink.Ed25519PublicKey");
        keyFormat = KeyFormat.DEFAULT;
        keyTemplate = SignatureTemplate.DEFAULT;
    }
}
