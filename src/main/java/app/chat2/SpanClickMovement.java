/*
 * Lets LinkSpan text react to taps and long presses: down and up events over a span are consumed,
 * and the press length decides click or long click; other touches clear the selection and go to
 * LinkMovementMethod.
 */
package app.chat2;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import app.util.LinkSpan;

public class SpanClickMovement extends LinkMovementMethod {
   public long lastDownTime;

   @Override
   public boolean onTouchEvent(TextView view, Spannable text, MotionEvent event) {
      int action = event.getAction();
      if (action == 1 || action == 0) {
         int x = (int)event.getX();
         int y = (int)event.getY();
         // Touch coordinates become layout coordinates by removing padding and adding scroll: x
         // 120 with left padding 20 and scrollX 0 gives 100, which together with the line picks
         // the character offset.
         int innerX = x - view.getTotalPaddingLeft();
         int innerY = y - view.getTotalPaddingTop();
         int scrolledX = innerX + view.getScrollX();
         int scrolledY = innerY + view.getScrollY();
         Layout layout = view.getLayout();
         int line = layout.getLineForVertical(scrolledY);
         int offset = layout.getOffsetForHorizontal(line, scrolledX);
         LinkSpan[] spans = text.getSpans(offset, offset, LinkSpan.class);
         // When several spans cover the offset, the first one returned gets the event.
         if (spans.length != 0) {
            if (action == 1) {
               // a press shorter than 500 ms is a click, a longer one a long click
               if (System.currentTimeMillis() - this.lastDownTime < 500L) {
                  spans[0].onClick(view);
               } else {
                  spans[0].onLongClick(view);
               }
            } else if (action == 0) {
               this.lastDownTime = System.currentTimeMillis();
            }

            return true;
         }

         Selection.removeSelection(text);
      }

      return super.onTouchEvent(view, text, event);
   }
}
