/*
 * Shows a money transfer message as an amount, an icon and a remark line chosen by the transfer's
 * category. bindMessage deserializes the Transfer payload into the transfer field. onContentClick
 * later reads that field to open the transfer by its tradeId through the ChatConfig callback. A
 * click does nothing when no payload has been deserialized. createView must run first to fill the
 * three view fields. Categories 1 to 4 each pick an icon and remark, and any other category value
 * leaves the icon and remark untouched.
 */
package com.yy.imui.chat.widget.cell;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.imm.bean.LDialog;
import com.yy.imm.bean.LMessage;
import com.yy.imm.bean.SGMediaObject;
import com.yy.imm.bean.SGMediaStore;
import com.yy.imui.R;

import app.chat.store.ChatConfig;
import app.chat2.DistributionCenter;
import app.contact.data.ContactManager;
import app.contact.data2.Contact;
import app.util.AppUtils;
import app.util.MoneyFormatter;

public class ChatTransferCell  extends ChatMsgCellWrapper{
    public ImageView iconView;

    public TextView remarkView;

    public TextView priceView;

    public SGMediaObject.Transfer transfer;

    public ChatTransferCell(Context context, boolean isChatSingle) {
        super(context, isChatSingle);
    }

    @Override
    public View createView(Context context, ViewGroup contentLayout) {
        View view = LayoutInflater.from(context).inflate(R.layout.cell_chat_transfer, contentLayout, false);
        iconView = view.findViewById(R.id.iv_chat_transfer_icon);
        remarkView = view.findViewById(R.id.tv_chat_transfer_remark);
        priceView = view.findViewById(R.id.tv_chat_transfer_price);
        return view;
    }

    @Override
    public void onContentClick(Context context, int position, LMessage message) {
        // transfer holds the payload from the latest bindMessage; null means no payload was
        // deserialized.
        if (transfer == null) {
            return;
        }
        ChatConfig config = ChatConfig.SingletonHolder.INSTANCE;
        config.getCallback().openTransfer(transfer.tradeId);
    }

    @Override
    public void bindMessage(int position, LMessage message) {
        transfer = (SGMediaObject.Transfer) SGMediaStore.Instance().SGdeserialize(message.mediaConstructor,
                message.mediaAttribute, false);
        if (transfer == null) {
            return;
        }
        // The amount is stored as a long and formatted by MoneyFormatter, then prefixed with the
        // RMB string resource.
        priceView.setText(AppUtils.getString2(R.string.RMB) + MoneyFormatter.formatPriceByLong(transfer.transferAmount));
        if (1 == transfer.category) {
            iconView.setImageResource(R.drawable.ic_chat_transfer_blank);
            // For category 1 a non-empty description replaces the generated remark entirely, in
            // both directions.
            if (!TextUtils.isEmpty(transfer.transDesc)) {
                remarkView.setText(transfer.transDesc);
            } else {
                String remarks;
                if (message.isOut) {
                    remarks = AppUtils.getString2(R.string.TransferTo);
                    // The name is resolved in this order: the contact's alias, else the contact's
                    // name; then the loaded dialog's title; and last ChatUtil.getEncryptUin of
                    // destId.
                    String destName = null;
                    DistributionCenter center = DistributionCenter.Holder.INSTANCE;
                    Contact contact = ContactManager.Holder.INSTANCE.getContact(transfer.destId);
                    if (null != contact) {
                        destName = TextUtils.isEmpty(contact.alias) ? contact.name : contact.alias;
                    } else {
                        LDialog dialog = center.loadDialog(transfer.destId);
                        if (null != dialog) {
                            destName = dialog.dialogTitle;
                        } else {
                            destName = ChatUtil.getEncryptUin(transfer.destId);
                        }
                    }

                    remarkView.setText(remarks + destName);
                } else {
                    remarkView.setText(AppUtils.getString2(R.string.TransferToYou));
                }
            }
        } else if (2 == transfer.category) {
            iconView.setImageResource(R.drawable.ic_chat_transfer_complete);
            ChatConfig config = ChatConfig.SingletonHolder.INSTANCE;
            String remarks;
            // TransferAlreadyBeReceived is shown when "current user is the sender" equals isOut,
            // and TransferAlreadyReceive otherwise. For example, if the user sent the transfer and
            // the message is incoming, the result is AlreadyReceive.
            if (transfer.senderId == config.getCallback().getUserId()) {
                if (message.isOut) {
                    remarks = AppUtils.getString2(R.string.TransferAlreadyBeReceived);
                } else {
                    remarks = AppUtils.getString2(R.string.TransferAlreadyReceive);
                }
            } else {
                if (message.isOut) {
                    remarks = AppUtils.getString2(R.string.TransferAlreadyReceive);
                } else {
                    remarks = AppUtils.getString2(R.string.TransferAlreadyBeReceived);
                }
            }

            // Only outgoing messages append the description, joined by an em dash; a remark R and
            // the description "rent" give "R—rent".
            if (message.isOut && !TextUtils.isEmpty(transfer.transDesc)) {
                remarks = remarks + "—" + transfer.transDesc;
            }

            remarkView.setText(remarks);
        } else if (3 == transfer.category) {
            iconView.setImageResource(R.drawable.ic_chat_transfer_return);
            String remarks = AppUtils.getString2(R.string.TransferRefund);
            if (message.isOut && !TextUtils.isEmpty(transfer.transDesc)) {
                remarks = remarks + "—" + transfer.transDesc;
            }

            remarkView.setText(remarks);
        } else if (4 == transfer.category) {
            iconView.setImageResource(R.drawable.ic_chat_transfer_return);
            String remarks = AppUtils.getString2(R.string.TransferRefundExpired);
            if (message.isOut && !TextUtils.isEmpty(transfer.transDesc)) {
                remarks = remarks + "—" + transfer.transDesc;
            }

            remarkView.setText(remarks);
        }
    }

}
