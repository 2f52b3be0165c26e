/*
 * View binding that holds two LinearLayouts and reports the first as the root; it does no lookup
 * itself, so callers must supply both views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class PairLayoutBinding implements ViewBinding {

    public final LinearLayout rootLayout;
    public final LinearLayout secondaryLayout;

    public PairLayoutBinding(LinearLayout rootLayout, LinearLayout secondaryLayout) {
        this.rootLayout = rootLayout;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }

}
