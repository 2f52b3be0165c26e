/*
 * Shows a payment template notification. createView inflates the layout and caches its text views,
 * and bindMessage relies on those cached views: it parses the message's pre-content through
 * NotificationStore and fills the title, formatted time, description and amount. Each content
 * entry becomes an inflated key/value row. A detail link, which hands the parsed notification to
 * the ChatConfig callback, appears only when tradeId is positive.
 */
package com.yy.imui.chat.widget.cell.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.message.notification.NotificationObject;

import chat.notification.NotificationStore;
import app.chat.store.ChatConfig;
import app.util.AppUtils;
import app.util.MoneyFormatter;

public class ChatNotificationRpayTemplateCell extends NotificationBaseCellImpl {

    public Context mContext;
    public NotificationObject.RPayTemplateOneNotification mTemplateOneNotification;

    public LinearLayout mLLContent;

    public TextView mTvTitle;
    public TextView mTvTime;
    public TextView mTvTopTip;
    public TextView mTvMoney;

    public TextView mTvCheckDetail;
    public View mLine;


    public ChatNotificationRpayTemplateCell(Context context) {
        super(context);
        this.mContext = context;

    }

    @Override
    public View createView(Context context, ViewGroup content) {
        // The base bind calls this after contentLayout exists, so the full screen width replaces
        // the base 80% limit.
        setMaxWidth(AppUtils.getScreenWidth(context));
        View view = LayoutInflater.from(context).inflate(R.layout.notification_store_rpy_template, content, false);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvTime = view.findViewById(R.id.tv_time);
        mTvTopTip = view.findViewById(R.id.tv_top_tip);
        mTvMoney = view.findViewById(R.id.tv_money);
        mLLContent = view.findViewById(R.id.lv_content);

        mLine = view.findViewById(R.id.line);
        mTvCheckDetail = view.findViewById(R.id.tv_to_order_detail);
        return view;

    }

    @Override
    public void bindMessage(int pos, LMessage msg) {
        NotificationStore store = NotificationStore.getInstance();
        NotificationObject.RPayTemplateOneNotification notification =
                (NotificationObject.RPayTemplateOneNotification) store.parse(msg.mediaConstructor, msg.msgPreContent);
        mTemplateOneNotification = notification;
        // When parsing fails, the views keep whatever an earlier bind put in them.
        if (notification == null) {
            return;
        }

        mTvTitle.setText(mTemplateOneNotification.title);
        mTvTime.setText(MoneyFormatter.formatTime(mTemplateOneNotification.sendTime));
        mTvTopTip.setText(mTemplateOneNotification.amountDesc);
        // The RMB string is appended directly to the formatted amount, with no separator.
        mTvMoney.setText(MoneyFormatter.formatAmount(mTemplateOneNotification.cashAmount)+ AppUtils.getString2(R.string.RMB));

        // Key/value rows are cleared and rebuilt for each bound message.
        mLLContent.removeAllViews();
        // removeAllViews has just emptied the container, so the count is zero and every bind
        // inflates one row per content entry.
        if (mLLContent.getChildCount() <= 0) {
            for(NotificationObject.ContentMap map : mTemplateOneNotification.content) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_rpay_temp_notify, mLLContent, false);
                TextView tvKey = view.findViewById(R.id.tv_key);
                TextView tvValue = view.findViewById(R.id.tv_value);
                tvKey.setText(map.key);
                tvValue.setText(map.value);
                mLLContent.addView(view);
            }

        }


        // Without a positive tradeId the detail link and separator are hidden.
        if (mTemplateOneNotification.tradeId <= 0) {
            mLine.setVisibility(View.GONE);
            mTvCheckDetail.setVisibility(View.GONE);
            return;
        }


        mLine.setVisibility(View.VISIBLE);
        mTvCheckDetail.setVisibility(View.VISIBLE);
        // The listener reads the field when tapped, so it passes whatever notification the latest
        // bind stored.
        mTvCheckDetail.setOnClickListener(new OnClickListener()
        {
            public void onClick(View view)
            {
                ChatConfig.SingletonHolder.INSTANCE.callback.onTransferToStoreBillDetail(getContext(), mTemplateOneNotification);
            }
        });

    }

}
