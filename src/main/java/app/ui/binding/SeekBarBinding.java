/*
 * Abstract base that stores a panel's close button, SeekBar and title text. A subclass maps the
 * layout and passes them in with the binding component, root view and observed-field count.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeekBarBinding extends ViewDataBinding {

    public final ImageButton closeButton;
    public final SeekBar seekBar;
    public final TextView titleText;

    public SeekBarBinding(Object obj, View view, int i
            , ImageButton closeButton
            , SeekBar seekBar
            , TextView titleText
    ) {
        super(obj, view, i);
        this.closeButton = closeButton;
        this.seekBar = seekBar;
        this.titleText = titleText;
    }

}
