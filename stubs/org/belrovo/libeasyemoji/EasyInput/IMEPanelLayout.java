// Stand-in for libeasyemoji's IMEPanelLayout: the frame below the input bar that holds the shown panel and reports its visibility.
package org.belrovo.libeasyemoji.EasyInput;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class IMEPanelLayout extends FrameLayout {
    public d0.c.a.a.f.d_2 c_3;
    public final FrameLayout panel;

    public IMEPanelLayout(Context context) {
        this(context, null);
    }

    public IMEPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        panel = new FrameLayout(context);
        panel.setId(org.belrovo.libeasyemoji.R.id.panel_container);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (c_3 != null) {
            c_3.a(visibility == VISIBLE);
        }
    }
}
