package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.chat2.ColorSpan;
import app.chat2.PhoneSpan;
import app.chat2.SpanClickMovement;
import app.crypto.AddressCrypto;
import app.util.Logger;

public class ChatUtil {

    private static final Pattern PHONE = Pattern.compile("(?<!\\d)1\\d{10}(?!\\d)");

    public static String getEncryptUin(long uid) {
        try {
            return "sid_" + AddressCrypto.encrypt(String.valueOf(uid), String.valueOf(uid));
        } catch (Exception e) {
            Logger.e("ChatUtil", "getEncryptUin error=", e);
            return "sid_" + uid;
        }
    }

    /** Marks web addresses and phone numbers in the text; taps reach them only when clickable. */
    public static void setTextLink(TextView view, Context context, String text, boolean clickable, int urlColor, int phoneColor) {
        if (text == null) return;
        SpannableString spannable = new SpannableString(text);
        Matcher url = Patterns.WEB_URL.matcher(text);
        while (url.find()) {
            spannable.setSpan(new ColorSpan(context, url.group(), urlColor, clickable), url.start(), url.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (clickable) {
            Matcher phone = PHONE.matcher(text);
            while (phone.find()) {
                spannable.setSpan(new PhoneSpan(context, phone.group(), phoneColor), phone.start(), phone.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            view.setMovementMethod(new SpanClickMovement());
        }
        view.setText(spannable);
    }
}
