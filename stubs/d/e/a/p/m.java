// Stand-in for Glide under a shortened name: a key naming a loaded picture; a(digest) adds it to a cache key.
package d.e.a.p;

import java.security.MessageDigest;

public interface m {
    void a(MessageDigest digest);
}
