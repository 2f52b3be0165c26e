package app.ui.wheel;

import com.yy.comm.widget.wheelView.WheelView;

/** The wheel's current item changed from oldValue to newValue (item positions). */
public interface WheelChangeListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
