package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.wheelView.WheelView;

public abstract class DateWheelBinding extends ViewDataBinding {

    @NonNull
    public final WheelView wheelYear;
    @NonNull
    public final WheelView wheelMonth;
    @NonNull
    public final WheelView wheelDay;
    @NonNull
    public final WheelView wheelHour;
    @NonNull
    public final TextView labelYear;
    @NonNull
    public final TextView labelMonth;
    @NonNull
    public final TextView labelDay;

    public DateWheelBinding(Object component, @NonNull View root, int index, WheelView yearValued, WheelView yearValue, WheelView dayValue, WheelView hourValue, TextView textYear, TextView textMonthed, TextView labelValueed) {
        super(component, root, index);
        this.wheelYear = yearValued;
        this.wheelMonth = yearValue;
        this.wheelDay = dayValue;
        this.wheelHour = hourValue;
        this.labelYear = textYear;
        this.labelMonth = textMonthed;
        this.labelDay = labelValueed;
    }
}
