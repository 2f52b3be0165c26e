// Stand-in for androidx.core:core ContextCompat (short name a).
package y.g.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    public static Drawable d(Context context, int id) { return context.getDrawable(id); }
}
