// Stand-in for androidx.appcompat:appcompat Toolbar: the framework toolbar under the support name.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class Toolbar extends android.widget.Toolbar {
    public interface OnMenuItemClickListener extends android.widget.Toolbar.OnMenuItemClickListener {
    }

    public Toolbar(Context context) { super(context); }

    public Toolbar(Context context, AttributeSet attrs) { super(context, attrs); }

    public Toolbar(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
