// Stand-in for androidx.core:core GestureDetectorCompat (short name d_2): holds the framework detector in field a.
package y.g.i;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class d_2 {
    public final GestureDetector a;

    public d_2(Context context, GestureDetector.OnGestureListener listener) { a = new GestureDetector(context, listener); }

    public boolean onTouchEvent(MotionEvent event) { return a.onTouchEvent(event); }
}
