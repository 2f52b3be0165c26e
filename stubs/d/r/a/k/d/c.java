// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader) under a shortened name: MD5 of a stream (b) and bytes as hex (a).
package d.r.a.k.d;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class c {
    private c() {
    }

    public static String a(byte[] bytes) {
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    public static byte[] b(InputStream in) throws IOException {
        try (InputStream input = in) {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                md5.update(buffer, 0, n);
            }
            return md5.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new IOException(e);
        }
    }
}
