package app.chat2;

import android.text.TextPaint;
import android.view.View;

import com.yy.imui.R;

import app.util.AppUtils;
import app.util.LongClickableSpan;

/**
 * Span for a user link, drawn in the assistant name color with no background and optional
 * underline.
 */
public class LinkSpan extends LongClickableSpan {

    public SpanAction action;
    public String uid;
    public int color = AppUtils.getColor2(R.color.text_assistant_addfriend_name);
    public boolean underlined = false;

    public LinkSpan(String uid, SpanAction action) {
        this.action = action;
        this.uid = uid;
    }

    /**
     * A long press clears the view's tag, if one is set.
     */
    @Override
    public void onLongClick(View view) {
        if (view.getTag() != null) {
            view.setTag(null);
        }
    }

    @Override
    public void onClick(View widget) {
        if (action != null) {
            action.onClick();
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(color);
        // A zero bgColor draws no highlight behind the link.
        ds.bgColor = 0;
        ds.setUnderlineText(this.underlined);
    }
}
