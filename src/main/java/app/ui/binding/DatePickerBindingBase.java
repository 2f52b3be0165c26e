package app.ui.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.yy.comm.widget.wheelView.WheelView;

/**
 * Holds the views its generated subclass finds in the layout and passes in.
 */
public abstract class DatePickerBindingBase extends ViewDataBinding {
    public final WheelView pickerDay;
    public final WheelView pickerHour;
    public final WheelView pickerMinute;
    public final WheelView pickerMonth;
    public final WheelView pickerSecond;
    public final WheelView pickerYear;
    public final TextView textTitle;
    public final TextView tvCancel;
    public final TextView tvConfirm;

    public DatePickerBindingBase(Object _bindingComponent, View _root, int _localFieldCount, WheelView pickerDay, WheelView pickerHour, WheelView pickerMinute, WheelView pickerMonth, WheelView pickerSecond, WheelView pickerYear, TextView textTitle, TextView tvCancel, TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pickerDay = pickerDay;
        this.pickerHour = pickerHour;
        this.pickerMinute = pickerMinute;
        this.pickerMonth = pickerMonth;
        this.pickerSecond = pickerSecond;
        this.pickerYear = pickerYear;
        this.textTitle = textTitle;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }
}
