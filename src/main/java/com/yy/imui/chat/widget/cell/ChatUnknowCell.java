/*
 * Shows a placeholder for messages whose type cannot be displayed, or a decryption-failure notice
 * instead. bindMessage first sets message.displayType to Integer.MAX_VALUE on the message object
 * it was given. It then builds the text. The clickable part is found by searching for one string
 * resource inside the other and wrapping it in a LinkSpan whose action does nothing.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.imm.bean.LMessage;
import com.yy.imui.R;

import app.chat2.LinkSpan;
import app.chat2.SpanAction;
import app.util.AppUtils;

public class ChatUnknowCell extends ChatSpanClickCell {
    public TextView contentView;

    public ChatUnknowCell(Context context, boolean isChatSingle) {
        super(context, isChatSingle);
    }

    @Override
    public View createView(Context context, ViewGroup contentLayout) {
        // Inflated with no parent, so the layout params of the XML root are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_chat_unknown, null);
        contentView = view.findViewById(R.id.tv_chat_unknown_content);
        return view;
    }

    @Override
    public TextView getSpanClickView() {
        return contentView;
    }

    @Override
    public void bindMessage(int position, LMessage message) {
        // Set before the decrypt check, so both branches leave the message marked this way.
        message.displayType = Integer.MAX_VALUE;

        if(message.decryptFailFlag) {
            contentView.setText(AppUtils.getString2(R.string.DecryptMsgFail));
            return;
        }

        String wholeText = AppUtils.getString2(R.string.UnknownTypeMsg);
        String targetText = AppUtils.getString2(R.string.UnknownTypeMsgClickableText);
        SpanAction onSimpleSpanAction = new SpanAction() {
            @Override
            public void onClick() {
            }
        };

        SpannableString spannableBuilder = new SpannableString(wholeText);
        int start = wholeText.indexOf(targetText);
        int end = start + targetText.length();
        // indexOf returns -1 when the clickable text is absent, and then no span is added. For
        // example, a target "here" found at index 16 is spanned from 16 to 20.
        if (start != -1) {
            LinkSpan span1 = new LinkSpan(targetText, onSimpleSpanAction);
            spannableBuilder.setSpan(span1, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        contentView.setText(spannableBuilder);
    }
}
