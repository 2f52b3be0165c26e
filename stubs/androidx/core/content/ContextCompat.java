// Stand-in for androidx.core:core ContextCompat: hands on to the framework Context calls.
package androidx.core.content;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) { return context.getDrawable(id); }

    public static int getColor(Context context, int id) { return context.getColor(id); }

    public static ColorStateList getColorStateList(Context context, int id) { return context.getColorStateList(id); }

    public static int checkSelfPermission(Context context, String permission) { return context.checkSelfPermission(permission); }
}
