// Stand-in for OkHttp under a shortened name: a call (okhttp3.Call); c(callback) enqueues it. The served OkHttp
// does the work.
package c0;

import okhttp3.Call;
import okhttp3.Callback;

public final class f {
    public final Call call;

    public f(Call call) {
        this.call = call;
    }

    /** enqueue */
    public void c(Callback callback) {
        call.enqueue(callback);
    }

    public void cancel() {
        call.cancel();
    }
}
