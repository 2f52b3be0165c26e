// Stand-in for Glide under a shortened name: the app's module; a(...) sets the builder's options.
package d.e.a.r;

import android.content.Context;

public abstract class a {
    public void a(Context context, d.e.a.d_2 builder) {
    }
}
