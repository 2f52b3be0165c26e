// Stand-in for Glide under a shortened name: the loader shared by the app: its registry and default options.
package d.e.a;

import android.content.Context;

public class c {
    private static c instance;
    public final Context context;
    public final i registry = new i();
    public d.e.a.t.g defaults = new d.e.a.t.g();

    public c(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized c b(Context context) {
        if (instance == null) {
            instance = new c(context);
        }
        return instance;
    }
}
