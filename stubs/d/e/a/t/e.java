// Stand-in for Glide under a shortened name: a load waited for on another thread.
package d.e.a.t;

import java.util.concurrent.Future;

public interface e<R> extends Future<R> {
}
