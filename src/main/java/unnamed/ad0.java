package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

// Makes a crypto engine instance, from the given provider or the default lookup.
public interface ad0 {
    Object o(Provider provider) throws NoSuchAlgorithmException;
}
