// Stand-in for AndroidVideoCache under a shortened name: where facts about cached sources are kept.
package d.f.a.r;

import android.content.Context;

public class a {
    public final Context context;

    public a(Context context) {
        this.context = context;
    }
}
