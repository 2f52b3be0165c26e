/*
 * Extends the time-label callback with accessors for a chat cell's views, plus loading and
 * bubble-state controls; what an int state means is left to implementations.
 */
package app.chat.cell.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.comm.widget.WidthLimitFrameLayout;
import com.yy.imui.chat.widget.cell.ChatCellRootLayout;

public interface ChatCellViews extends ChatCellCallback {

	WidthLimitFrameLayout getBubbleContainer();

	TextView getTimeView();

	ImageView getStatusIcon();

	View getAvatarView();

	ChatCellRootLayout getRootLayout();

	View getContentView();

	/**
	 * Reset chat cell view.
	 */
	void resetView();

	void showLoading();
	void hideLoading();

	void setBubbleState(int state);
	void clearState();
}
