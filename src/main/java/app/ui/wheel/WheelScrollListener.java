package app.ui.wheel;

import com.yy.comm.widget.wheelView.WheelView;

/** A drag on the wheel began or ended (after it settled on an item). */
public interface WheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
