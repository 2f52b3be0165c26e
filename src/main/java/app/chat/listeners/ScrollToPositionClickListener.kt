/*
 * On click, jumps the chat list to a fixed position and hides the unread-message container with
 * its closing animation; that container must be non-null.
 */
package app.chat.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity

/**
 * RecyclerView 滚动到指定位置的点击监听器
 */
class ScrollToPositionClickListener(
        private val activity: ChatActivity,
        private val position: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.findViewById<RecyclerView>(R.id.chat_list).scrollToPosition(position)
        activity.hideViewCloseAnimation(activity.unreadMsgContainer!!)
    }
}
