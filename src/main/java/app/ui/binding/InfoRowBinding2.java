/*
 * Holds an info row's container, three text views and a divider, and exposes the four views other
 * than the container a second time under names taken from layout ids. The constructor stores the
 * five parameters, then copies four of them into the alias fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class InfoRowBinding2 extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final View divider;
    // The same views under the names of their layout ids (text_title, text_desc, text_status,
    // view_unread), in the order the subclass passes them: footerText, titleText, subtitleText,
    // divider.
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textDesc;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final View viewUnread;

    public InfoRowBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container, TextView titleText, TextView subtitleText, TextView footerText
        , View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.divider = divider;
        // Each pair names one object, so textTitle == footerText and textDesc == titleText, and so
        // on; setting text through either name changes the same on-screen TextView.
        this.textTitle = footerText;
        this.textDesc = titleText;
        this.textStatus = subtitleText;
        this.viewUnread = divider;
    }
}
