// Stand-in for Glide under a shortened name: a key naming a loaded picture; a(digest) adds it to a cache key.
package d.e.a.p;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface m {
    /** The charset keys are written in. */
    Charset a_4 = Charset.forName("UTF-8");

    void a(MessageDigest digest);
}
