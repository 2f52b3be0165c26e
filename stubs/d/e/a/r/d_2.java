// Stand-in for Glide under a shortened name: a library's module; b(...) adds its loaders to the registry.
package d.e.a.r;

import android.content.Context;

public abstract class d_2 {
    public void b(Context context, d.e.a.c glide, d.e.a.i registry) {
    }
}
