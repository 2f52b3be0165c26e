/*
 * Shows a recharge notification. createView caches the text views and the row container.
 * bindMessage parses the message's pre-content through NotificationStore, fills the title, time,
 * description and amount, then decodes the notification's JSON content into key/value rows. Rows
 * are kept across binds and reused through their ItemHolder tags, so a rebind inflates only rows
 * beyond those already present. The detail link stays visible, checks tradeId only when tapped and
 * then passes it to the ChatConfig callback.
 */
package com.yy.imui.chat.widget.cell.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.message.notification.NotificationObject;

import chat.notification.NotificationStore;
import app.chat.store.ChatConfig;
import app.util.AppUtils;
import app.util.MoneyFormatter;

import java.util.List;

public class MoneyRechargeNotificationCell extends NotificationBaseCellImpl {

    public LinearLayout mLLContent3;

    public TextView mTvTitle;
    public TextView mTvTime;
    public TextView mTvTopTip;
    public TextView mTvMoney;

    public TextView mTvToDetail;
    public View mLine;


    public NotificationObject.SendDepositNotification mNotification;
    public Context mContext;


    public MoneyRechargeNotificationCell(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public View createView(Context context, ViewGroup content) {
        setMaxWidth(AppUtils.getScreenWidth(context));
        View parent = LayoutInflater.from(context).inflate(R.layout.cell_recharge_notification, content,false);
        mTvTitle = parent.findViewById(R.id.tv_title);
        mTvTime = parent.findViewById(R.id.tv_time);
        mTvTopTip = parent.findViewById(R.id.tv_top_tip);
        mTvMoney = parent.findViewById(R.id.tv_money);
        mLLContent3 = parent.findViewById(R.id.lv_content);

        mLine = parent.findViewById(R.id.line);
        mTvToDetail = parent.findViewById(R.id.tv_to_detail);
        return parent;
    }

    @Override
    public void bindMessage(int pos, LMessage msg) {

        NotificationStore store = NotificationStore.getInstance();
        NotificationObject.SendDepositNotification notification =
                (NotificationObject.SendDepositNotification) store.parse(msg.mediaConstructor, msg.msgPreContent);
        mNotification = notification;
        if (notification == null) {
            return;
        }

        mTvTitle.setText(mNotification.title);
        mTvTime.setText(MoneyFormatter.formatTime(mNotification.sendTime));
        mTvTopTip.setText(mNotification.amountDesc);
        mTvMoney.setText(MoneyFormatter.formatAmount(mNotification.cashAmount)+ AppUtils.getString2(R.string.RMB));

        // Every existing row is hidden first, and the loop below shows again only as many rows as
        // the new list needs. For example, four rows from an earlier bind and a two-entry list
        // leave rows 0 and 1 visible and rows 2 and 3 gone.
        for (int j = 0; j < mLLContent3.getChildCount(); j++) {
            View v = mLLContent3.getChildAt(j);
            if (v != null) {
                v.setVisibility(View.GONE);
            }
        }

        try {
            List<NotificationObject.ValueBean> list = JSON.parseArray(mNotification.content, NotificationObject.ValueBean.class);
            for (int i = 0; i < list.size(); i++) {
                View v = mLLContent3.getChildAt(i);
                ItemHolder itemHolder;
                // A missing child means this list is longer than any earlier one, so a new row is
                // inflated, tagged with its holder and appended at index i.
                if (v == null) {
                    v = LayoutInflater.from(mContext).inflate(R.layout.item_rpay_temp_notify, mLLContent3, false);
                    itemHolder = new ItemHolder();
                    itemHolder.keyView = v.findViewById(R.id.tv_key);
                    itemHolder.valueView = v.findViewById(R.id.tv_value);
                    v.setTag(itemHolder);
                    mLLContent3.addView(v);

                } else {
                    v.setVisibility(View.VISIBLE);
                    // A reused row must carry the ItemHolder tag it was given when it was created.
                    itemHolder = (ItemHolder) v.getTag();
                }

                itemHolder.keyView.setText(list.get(i).key);
                itemHolder.valueView.setText(list.get(i).value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mTvToDetail.setOnClickListener(new OnClickListener()
        {
            public void onClick(View view)
            {
                // The field is checked when tapped, so a null notification or a non-positive
                // tradeId makes the tap do nothing.
                if (mNotification == null || mNotification.tradeId <= 0) {
                    return;
                }

                ChatConfig.SingletonHolder.INSTANCE.callback.onTransferToRechargeBillDetail(getContext(), mNotification.tradeId);
            }
        });

    }

    /**
     * Holds a row's two text views so that reused rows skip the findViewById lookups.
     */
    public class ItemHolder {
        public TextView keyView;
        public TextView valueView;
    }
}
