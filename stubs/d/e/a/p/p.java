// Stand-in for Glide under a shortened name: the options of one load.
package d.e.a.p;

import java.util.HashMap;
import java.util.Map;

public class p {
    public final Map<o<?>, Object> values = new HashMap<>();
}
