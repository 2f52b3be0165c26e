/*
 * Common frame for notification cells. bind inflates the shared base layout once, places the
 * subclass's createView result inside a width-limited content area, and records the position and
 * message on every call. The date header is a ViewStub inflated on the first showTime call. Taps
 * on the content area go to onMessageClick, and long presses open a delete menu.
 */
package com.yy.imui.chat.widget.cell.notification;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.yy.comm.widget.WidthLimitFrameLayout;
import com.yy.imm.bean.LMessage;
import com.yy.imui.R;
import com.yy.imui.chat.widget.cell.interfaces.MsgBaseCell;

import app.chat.cell.MessageActionHandler;
import app.chat.cell.MessageMenu;

public abstract class NotificationBaseCellImpl extends MsgBaseCell
        implements View.OnLongClickListener, View.OnClickListener {

    public Context context;
    public WidthLimitFrameLayout contentLayout;
    public ViewGroup container;
    public TextView dateView;
    public ViewStub dateStub;
    public int maxWidth;
    public int position;
    public LMessage message;
    /**
     * Set once bind has built the views; later binds only update position and message.
     */
    public boolean bound = false;

    public NotificationBaseCellImpl(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void hideTime() {
        if (dateView != null) {
            dateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showTime(String date) {
        // A ViewStub can be inflated only once, so dateView also serves as the inflated flag.
        // Calling this before bind fails because dateStub is still null.
        if (dateView == null) {
            dateStub.inflate();
            dateView = container.findViewById(R.id.text_date);
        }
        dateView.setText(date);
        dateView.setVisibility(View.VISIBLE);
    }

    /**
     * Empty by default; subclasses override it to react to taps on the content area.
     */
    public void onMessageClick(Context context, int position, LMessage data) {

    }

    @Override
    public void onClick(View v) {
        if (v == contentLayout) {
            onMessageClick(context, position, message);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (v == contentLayout) {
            MessageMenu messageMenu = new MessageMenu(context);
            messageMenu.clickListener = new MessageActionHandler(context, message, messageMenu);
            return showMenu(context, position, message, messageMenu);
        }
        // Returns false for other views, so their long press is not reported as consumed.
        return false;
    }

    /**
     * Offers only a delete action, and the true result becomes onLongClick's result.
     */
    public boolean showMenu(Context context, int position, LMessage data, MessageMenu messageMenu) {
        messageMenu.addDelete();
        messageMenu.show();
        return true;
    }

    @Override
    public void setContentBackgroundColor(int color) {
        contentLayout.setBackgroundColor(color);
    }

    @Override
    public void setContentBackgroundResource(int resId) {
        contentLayout.setBackgroundResource(resId);
    }

    @Override
    public void setMaxWidth(int width) {
        // Uses contentLayout, so like the background setters it works only after bind has run.
        contentLayout.setMaxWidth(width);
    }

    @Override
    public void bind(int pos, LMessage msg) {
        this.position = pos;
        this.message = msg;
        if (!bound) {//just init ui once
            this.removeAllViews();
            View contentView = LayoutInflater.from(context).inflate(R.layout.cell_chat_base_notification, this, false);
            addView(contentView);
            container = (ViewGroup) contentView;
            contentLayout = findViewById(R.id.layout_container);
            dateStub = findViewById(R.id.stub_date);
            // The limit is 80% of the screen width, truncated to an int; for example, 1080 px
            // gives 864. Subclasses that call setMaxWidth in createView replace it.
            maxWidth = (int) (context.getResources().getDisplayMetrics().widthPixels *0.8);
            contentLayout.setMaxWidth(maxWidth);
            View viewContent = createView(context, contentLayout);
            contentLayout.addView(viewContent);
            bound = true;
        }

    }
}
