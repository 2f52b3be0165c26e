/*
 * Renders a plain or shared-text chat message in a bubble capped at 65% of the screen width, with
 * tappable links. createView must run before bindMessage, because bindMessage writes through the
 * contentView field that createView fills from the inflated layout. bindMessage takes the text
 * from the deserialized ShareText payload when the media constructor matches, and otherwise from
 * msgPostContent. It then rewrites unsupported characters when needed, colors the text by
 * direction and hands it to ChatUtil.setTextLink. getSpanClickView gives the parent class that
 * same view for span clicks.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.SGMediaObject;
import com.yy.imm.bean.SGMediaStore;
import com.yy.imui.R;

import app.util.AppUtils;
import app.core.common.util.TextReplacer;

import org.belrovo.libeasyemoji.emojicon.EmojiconTextView;

public class ChatTextCell extends ChatSpanClickCell {
    public EmojiconTextView contentView;

    public String text;

    public Context context4;

    public int maxWidth2;

    public ChatTextCell(Context context, boolean isChatSingle) {
        super(context, isChatSingle);
        this.context4 = context;
        // Computed once per cell; for example, a 1080-pixel-wide screen gives (int)(1080 * 0.65f)
        // = 702 and is applied on every bind.
        maxWidth2 = (int) (AppUtils.getScreenWidth(context) * 0.65f);
    }

    @Override
    public View createView(Context context, ViewGroup contentLayout) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_chat_text,
                contentLayout, false);
        contentView = view.findViewById(R.id.tv_chat_text_content);
        return view;
    }

    @Override
    public TextView getSpanClickView() {
        return contentView;
    }

    /**
     * Touches on the content area are deliberately ignored here; link taps go through the span
     * click view instead.
     */
    @Override
    public void onContentTouch(Context context, int position, LMessage message) {
    }

    @Override
    public void bindMessage(int position, LMessage message) {
        setMaxWidth(maxWidth2);
        TextReplacer textReplacer;
        if(SGMediaObject.ShareText.constructor == message.mediaConstructor) {
            SGMediaObject.ShareText object = (SGMediaObject.ShareText)SGMediaStore.Instance()
                    .SGdeserialize(message.mediaConstructor,  message.mediaAttribute, false);
            // A null payload falls back to msgPostContent, and text is reassigned on every bind,
            // so a reused cell never keeps the previous message's text.
            text = object != null ? object.text : message.msgPostContent;
        } else {
            text = message.msgPostContent;
        }

        // Substitute characters the device font cannot render as combined glyphs
        textReplacer = TextReplacer.getInstance();
        if (!textReplacer.isSupport(context4.getApplicationContext())) {
            text = textReplacer.replaceAll(text);
        }

        contentView.setText(text);
        contentView.setTextColor(message.isOut ? AppUtils.getColor2(R.color.chat_text_color_out) :
                AppUtils.getColor2(R.color.chat_text_color_in));
        // Outgoing and incoming bubbles use different link colors; the one chosen color is passed
        // for both highlight arguments and also set as the view's link color.
        int colorHighLight;
        if (message.isOut) {
            colorHighLight = getContext().getResources().getColor(R.color.text_link);
        }else {
            colorHighLight = getContext().getResources().getColor(R.color.text_link_in);
        }
        // Link handling receives the negation of burnAfterReadingFlag, so burn-after-reading
        // messages pass false.
        ChatUtil.setTextLink(contentView, context4, text, !message.burnAfterReadingFlag, colorHighLight, colorHighLight);
        contentView.setLinkTextColor(colorHighLight);
    }


}
