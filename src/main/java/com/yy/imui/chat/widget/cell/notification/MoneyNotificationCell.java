/*
 * Inflates the money notification layout and checks that it contains every listed view before the
 * base class adds it to the content area; binding leaves the views as they were inflated.
 */
package com.yy.imui.chat.widget.cell.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yy.imm.bean.LMessage;
import com.yy.imui.R;

import app.util.AppUtils;

public class MoneyNotificationCell extends NotificationBaseCellImpl {


    public MoneyNotificationCell(Context context) {
        super(context);
    }

    @Override
    public View createView(Context context, ViewGroup content) {

        // With no parent given, the layout parameters on the layout's root element are not
        // applied.
        View parent = LayoutInflater.from(context).inflate(R.layout.cell_money_notification, null);

        // every view the layout must contain, checked in this order
        int[] requiredIds = {
                R.id.layout_money_notification_content,
                R.id.layout_money_notification_five,
                R.id.layout_money_notification_four,
                R.id.layout_money_notification_one,
                R.id.layout_money_notification_price,
                R.id.layout_money_notification_three,
                R.id.layout_money_notification_two,
                R.id.tv_money_notification_content,
                R.id.tv_money_notification_content_five,
                R.id.tv_money_notification_content_four,
                R.id.tv_money_notification_content_one,
                R.id.tv_money_notification_content_three,
                R.id.tv_money_notification_content_two,
                R.id.tv_money_notification_desc,
                R.id.tv_money_notification_price,
                R.id.tv_money_notification_price_signal,
                R.id.tv_money_notification_time,
                R.id.tv_money_notification_title,
                R.id.tv_money_notification_title_five,
                R.id.tv_money_notification_title_four,
                R.id.tv_money_notification_title_one,
                R.id.tv_money_notification_title_three,
                R.id.tv_money_notification_title_two
        };
        // Ids are checked in array order, so the first missing one is reported. For example, a
        // layout without tv_money_notification_time fails there even if later ids are also
        // missing.
        for (int id : requiredIds) {
            if (parent.findViewById(id) == null) {
                // getResourceName returns the full package:type/entry name used in the message.
                String resourceName = parent.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        // Runs only after validation, so a bad layout fails before the width limit changes; the
        // full screen width then replaces the base 80% limit.
        setMaxWidth(AppUtils.getScreenWidth(context));

        return parent;
    }

    @Override
    public void bindMessage(int pos, LMessage msg) {

    }

}
