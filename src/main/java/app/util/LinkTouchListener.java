/*
 * Touch listener for a TextView that maps DOWN and UP positions to a character offset and looks
 * for a LinkSpan there. On DOWN it schedules a long press after the system timeout; on UP it
 * cancels it and, if the long press has not fired, calls the span's onClick. CANCEL only removes
 * the pending task. A hit on a link returns the inverse of consumeEvent, and every other case
 * returns false, so the view's own handling still runs.
 */
package app.util;

import android.text.Layout;
import android.text.Spannable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * 实现1.可点击
 * 2.不破坏父view的触摸事件
 */
public class LinkTouchListener implements View.OnTouchListener {

    public TouchCallback callback;
    /**
     * The most recent link hit on DOWN or UP; it is set only while callback is non-null.
     */
    public LinkSpan pressedSpan;
    // 为 true 时，命中链接后不消费触摸事件
    public boolean consumeEvent;

    /**
     * Created on the first touch and bound to that first view, then reused for every later
     * gesture.
     */
    public LongPressTask pendingLongPress;

    public LinkTouchListener(boolean consumeEvent) {
        this.consumeEvent = consumeEvent;
        callback = new TouchCallback() {
        };
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (pendingLongPress == null) {
            pendingLongPress = new LongPressTask(v);
        }
        int action = event.getAction();
        TextView textView = (TextView) v;
        // Clearing the movement method leaves span clicks to this listener instead of the
        // TextView's own link handling.
        textView.setMovementMethod(null);
        CharSequence text = textView.getText();
        // The spans are read from a new Spannable built over the current text.
        Spannable spannable = Spannable.Factory.getInstance().newSpannable(text);
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // 1.得到textview内容在x轴的像素距离
            x -= textView.getTotalPaddingLeft();
            y -= textView.getTotalPaddingTop();
            // 2.文本的滚动距离
            x += textView.getScrollX();
            y += textView.getScrollY();
            // 3.获取textview的布局
            Layout layout = ((TextView) v).getLayout();
            // Before the first layout pass, there is no layout; the pending long press is removed
            // and the event is not handled.
            if (layout == null) {
                v.removeCallbacks(pendingLongPress);
                return false;
            }
            // 4.获取文本在第几行
            int line = layout.getLineForVertical(y);
            // 5.具体到字符的位置数
            int off = layout.getOffsetForHorizontal(line, x);
            //Using span to find the content of the touching point.
            LinkSpan[] spans = spannable.getSpans(off, off, LinkSpan.class);
            if (action == MotionEvent.ACTION_UP) {
                // UP always removes the pending long press, even when it lands outside a link.
                v.removeCallbacks(pendingLongPress);
            }
            if (spans.length != 0) {
                if (action == MotionEvent.ACTION_DOWN) {
                    pendingLongPress.longPressed = false;
                    pendingLongPress.span = spans[0];
                    if (callback != null) {
                        if (spans[0] != null) {
                            pressedSpan = spans[0];
                        }
                    }
                    // The task runs after the long-press timeout unless UP or CANCEL removes it
                    // first.
                    v.postDelayed(pendingLongPress, ViewConfiguration.getLongPressTimeout());
                } else {
                    if (callback != null) {
                        if (spans[0] != null) {
                            pressedSpan = spans[0];
                        }
                    }
                    // If the long press already ran, its flag suppresses the click on release.
                    if (!pendingLongPress.longPressed) {
                        v.removeCallbacks(pendingLongPress);
                        spans[0].onClick(textView);
                    }
                }
                return !consumeEvent;
            }
        } else if (action == MotionEvent.ACTION_CANCEL) {
            v.removeCallbacks(pendingLongPress);
        }
        return false;
    }

    /**
     * Declares no methods; the constructor's instance only serves the non-null checks before
     * pressedSpan is set.
     */
    public interface TouchCallback {

    }

    /**
     * 长按事件
     */
    public static class LongPressTask implements Runnable {

        public LinkSpan span;
        public View view;
        public boolean longPressed = false;

        public LongPressTask(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            // span is set on DOWN before this task is posted; the flag is raised only after
            // onLongClick returns.
            span.onLongClick(view);
            this.longPressed = true;
        }
    }

}
