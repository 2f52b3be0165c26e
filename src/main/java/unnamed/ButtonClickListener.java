/*
 * Click handler for the time picker dialog's buttons, chosen by type: 0 just dismisses, while 1
 * confirms the picked month, reports it through the dialog's callback and then dismisses.
 */
package unnamed;

import android.view.View;

import com.yy.comm.widget.wheelView.WheelView;

import app.room.dialog.TimePickerDialog;

import java.util.List;

public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    public ButtonClickListener(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Any type other than 0 or 1 ends in throw null, which raises a NullPointerException.
        int i = this.type;
        if (i == 0) {
            ((TimePickerDialog) this.target).dismiss();
        } else if (i == 1) {
            TimePickerDialog timePickerDialog = (TimePickerDialog) this.target;
            List<TimePickerDialog.TimeEntry> list = timePickerDialog.curMonthEntities;
            if (list != null) {
                WheelView wheelView = timePickerDialog.pickerViewTwo;
                if (wheelView != null) {
                    // The wheel's current index picks the entry from curMonthEntities, so an index
                    // past the list's end throws. setSelectedMonth runs before the callback so
                    // getSelectedMonth hands over the new month.
                    timePickerDialog.setSelectedMonth(list.get(wheelView.getCurrentItem()).getTime());
                    TimePickerDialog pickerDialog = (TimePickerDialog) this.target;
                    kotlin.jvm.functions.Function2 callback = pickerDialog.getCallback();
                    if (callback != null) {
                        callback.invoke(pickerDialog.getSelectedYear(), pickerDialog.getSelectedMonth());
                    }
                    ((TimePickerDialog) this.target).dismiss();
                    return;
                }
                // A null wheel or list is reported as an uninitialized Kotlin property and throws,
                // leaving the dialog open.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pickerViewTwo");
                throw null;
            }
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("curMonthEntities");
            throw null;
        } else {
            throw null;
        }
    }
}
