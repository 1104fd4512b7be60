package unnamed;

/**
 * An Ed25519 public key (32 bytes) that signed backend responses are checked against.
 */
public final class KeyMaterial {
    public final byte[] publicKey;

    public KeyMaterial(byte[] publicKey) {
        if (publicKey.length != 32) throw new IllegalArgumentException("An Ed25519 public key has 32 bytes, not " + publicKey.length);
        this.publicKey = publicKey;
    }
}
