/*
 * Abstract binding for a layout with a title, an icon, a seek bar and a progress label. Unlike the
 * subclasses here that find their own root, this one receives its root LinearLayout as a field
 * from the subclass. The constructor only stores the views after the base setup.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding2 extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public final TextView textTitle;

    public final ImageView imageIcon;

    public final SeekBar seekBar;

    public final TextView textProgress;

    public SeekBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout, TextView textTitle, ImageView imageIcon, SeekBar seekBar
        , TextView textProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textTitle = textTitle;
        this.imageIcon = imageIcon;
        this.seekBar = seekBar;
        this.textProgress = textProgress;
    }
}
