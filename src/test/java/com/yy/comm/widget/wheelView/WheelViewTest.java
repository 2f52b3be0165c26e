package com.yy.comm.widget.wheelView;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.wheel.WheelAdapter;
import app.ui.wheel.WheelChangeListener;
import app.ui.wheel.WheelScrollListener;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelViewTest {

    private final List<String> events = new ArrayList<>();

    private WheelView hourWheel() {
        Application app = RuntimeEnvironment.getApplication();
        List<String> hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : String.valueOf(i));
        }
        WheelView wheel = new WheelView(app);
        wheel.setViewAdapter(new WheelAdapter<String>(app, hours) {
            @Override
            public CharSequence getItemText(int index) {
                return items.get(index);
            }
        });
        wheel.setVisibleItems(3);
        wheel.changingListeners.add((w, oldValue, newValue) -> events.add("changed " + oldValue + ">" + newValue));
        wheel.scrollingListeners.add(new WheelScrollListener() {
            @Override
            public void onScrollingStarted(WheelView w) {
                events.add("started");
            }

            @Override
            public void onScrollingFinished(WheelView w) {
                events.add("finished at " + w.getCurrentItem());
            }
        });
        wheel.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 300, wheel.getMeasuredHeight());
        return wheel;
    }

    private void touch(WheelView wheel, int action, float y) {
        MotionEvent event = MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 150, y, 0);
        wheel.onTouchEvent(event);
        event.recycle();
    }

    @Test
    public void draggingUpTwoRowsAndAHalfSettlesThreeItemsOn() {
        WheelView wheel = hourWheel();
        float row = wheel.getMeasuredHeight() / 3f;
        touch(wheel, MotionEvent.ACTION_DOWN, 3 * row);
        touch(wheel, MotionEvent.ACTION_MOVE, 3 * row - 2.6f * row);
        touch(wheel, MotionEvent.ACTION_UP, 3 * row - 2.6f * row);
        assertEquals(3, wheel.getCurrentItem());
        assertEquals(Arrays.asList("started", "changed 0>1", "changed 1>2", "changed 2>3", "finished at 3"), events);
    }

    @Test
    public void currentItemStaysWithinTheItems() {
        WheelView wheel = hourWheel();
        wheel.setCurrentItem(99, false);
        assertEquals(23, wheel.getCurrentItem());
        wheel.setCurrentItem(-5, false);
        assertEquals(0, wheel.getCurrentItem());
        assertEquals(Arrays.asList("changed 0>23", "changed 23>0"), events);
    }
}
