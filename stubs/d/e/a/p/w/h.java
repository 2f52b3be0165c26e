// Stand-in for Glide under a shortened name: request headers; a_4 is the default (none).
package d.e.a.p.w;

import java.util.Collections;
import java.util.Map;

public interface h {
    h a_4 = Collections::emptyMap;

    Map<String, String> a();
}
