// Stand-in for AndroidVideoCache under a shortened name: names cache files by the MD5 of their address, keeping its extension.
package d.f.a.p;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class f {
    public String a(String url) {
        String path = url.split("[?#]")[0];
        int dot = path.lastIndexOf('.');
        String extension = dot > path.lastIndexOf('/') && path.length() - dot <= 5 ? path.substring(dot) : "";
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(url.getBytes());
            return String.format("%032x", new BigInteger(1, md5)) + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
