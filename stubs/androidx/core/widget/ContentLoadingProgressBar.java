// Stand-in for androidx.core:core ContentLoadingProgressBar: a progress bar shown and hidden on request (also as b and a).
package androidx.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ContentLoadingProgressBar extends ProgressBar {
    public ContentLoadingProgressBar(Context context) { this(context, null); }

    public ContentLoadingProgressBar(Context context, AttributeSet attrs) { super(context, attrs, 0); }

    public void show() { setVisibility(VISIBLE); }

    public void hide() { setVisibility(GONE); }

    public void a() { hide(); }

    /** show() under its shortened name. */
    public void b() { show(); }
}
