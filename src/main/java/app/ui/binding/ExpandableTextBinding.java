/*
 * Holds a single expand-and-collapse text view as a public final field; the constructor sets up
 * ViewDataBinding and stores the view a subclass passes in.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.eco.ui.game.widget.DMGuideExpandCollapseTextView;

public abstract class ExpandableTextBinding extends ViewDataBinding {
    @NonNull
    public final DMGuideExpandCollapseTextView expandableText;

    public ExpandableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DMGuideExpandCollapseTextView expandableText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandableText = expandableText;
    }
}
