package unnamed;

import android.os.Bundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import okhttp3.Headers;

/**
 * The legacy Expo file system module ({@link FileStorage}) as its downloads and uploads use it: response
 * headers as a bundle and a file's MD5 digest in hex.
 */
public interface LegacyFileSystemModule {
    static Bundle translateHeaders(LegacyFileSystemModule module, Headers headers) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < headers.size(); i++) {
            String name = headers.name(i);
            String value = bundle.getString(name);
            bundle.putString(name, value != null ? value + ", " + headers.value(i) : headers.value(i));
        }
        return bundle;
    }

    static String md5(LegacyFileSystemModule module, File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        try (InputStream input = new FileInputStream(file)) {
            byte[] buffer = new byte[1024];
            for (int read; (read = input.read(buffer)) != -1; ) {
                digest.update(buffer, 0, read);
            }
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : digest.digest()) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
