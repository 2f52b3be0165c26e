/*
 * Holds the back button and three text views of a header bar for a data-binding layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBarBinding extends ViewDataBinding {
    public final ImageButton backButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView actionText;

    /**
     * titleText comes before subtitleText in the parameters, the reverse of the field declaration
     * order, so callers must follow the parameter list.
     */
    public HeaderBarBinding(Object parent, View view, int localFieldCount,
                            ImageButton backButton, TextView titleText, TextView subtitleText, TextView actionText) {
        super(parent, view, localFieldCount);
        this.backButton = backButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }
}
