/*
 * Holds the play button, seek bar and time text of a player control, with no bound model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnPlay;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final TextView textTime;

    /**
     * Views are stored in argument order as btnPlay, seekBar and textTime.
     */
    public PlayerControlBinding(Object component, @NonNull View root, int index, ImageButton played, SeekBar seeked, TextView timeTay) {
        super(component, root, index);
        this.btnPlay = played;
        this.seekBar = seeked;
        this.textTime = timeTay;
    }
}
