package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

// Makes a crypto engine instance, from the given provider or the default lookup.
public interface CryptoEngineFactory {
    Object getInstance(Provider provider) throws NoSuchAlgorithmException;
}
