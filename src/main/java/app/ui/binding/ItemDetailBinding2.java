/*
 * Holds the views of an item detail row: an icon, a left and a right container, and four text
 * views for name, time, count and status. A subclass passes them in. The constructor sets up
 * ViewDataBinding, then stores each view under the matching field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDetailBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;

    /**
     * The four TextView parameters share a type, so a swapped argument would compile and show data
     * in the wrong view.
     */
    public ItemDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconImage, LinearLayout leftContainer, LinearLayout rightContainer
        , TextView nameText, TextView timeText, TextView countText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.nameText = nameText;
        this.timeText = timeText;
        this.countText = countText;
        this.statusText = statusText;
    }
}
