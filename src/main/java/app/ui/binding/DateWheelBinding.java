/*
 * Holds four wheel pickers and three labels of a date wheel layout, with no model or setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.wheelView.WheelView;

public abstract class DateWheelBinding extends ViewDataBinding {

    @NonNull
    public final WheelView pickerDay;
    @NonNull
    public final WheelView pickerHour;
    @NonNull
    public final WheelView pickerMonth;
    @NonNull
    public final WheelView pickerYear;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView dayText;

    /**
     * Wheels are stored by position: the first goes to pickerDay, the second to pickerHour, the
     * third to pickerMonth and the fourth to pickerYear. The texts go to textTitle, monthText and
     * dayText.
     */
    public DateWheelBinding(Object component, @NonNull View root, int index, WheelView yearValued, WheelView yearValue, WheelView dayValue, WheelView hourValue, TextView textYear, TextView textMonthed, TextView labelValueed) {
        super(component, root, index);
        this.pickerDay = yearValued;
        this.pickerHour = yearValue;
        this.pickerMonth = dayValue;
        this.pickerYear = hourValue;
        this.textTitle = textYear;
        this.monthText = textMonthed;
        this.dayText = labelValueed;
    }
}
