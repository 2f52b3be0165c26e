/*
 * Holds the views of a single-wheel picker: cancel and OK buttons, an icon, the wheel and a title,
 * with no bound model.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.wheelView.WheelView;

public abstract class WheelPickerBinding extends ViewDataBinding {

    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnOk;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final WheelView wheelPicker;
    @NonNull
    public final TextView textTitle;

    /**
     * Views are stored in argument order as btnCancel, btnOk, imageIcon, wheelPicker and
     * textTitle. The two buttons share a type, so swapping them would still compile.
     */
    public WheelPickerBinding(Object component, @NonNull View root, int index, Button btnted, Button btned, ImageView imageValue, WheelView wheelValue, TextView titleValued) {
        super(component, root, index);
        this.btnCancel = btnted;
        this.btnOk = btned;
        this.imageIcon = imageValue;
        this.wheelPicker = wheelValue;
        this.textTitle = titleValued;
    }
}
