package app.security.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Digests of downloaded data, as hex text. */
public class HashUtils {

    /** The MD5 digest of the bytes as lower-case hex. */
    public static String digestHex(byte[] data) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("MD5").digest(data);
        StringBuilder sb = new StringBuilder();
        for (byte b : digest) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
