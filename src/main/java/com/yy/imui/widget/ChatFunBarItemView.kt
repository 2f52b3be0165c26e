/*
 * Binds a chat function bar item. On each bind it shows the pending new-friend count on the
 * contacts badge. It also attaches click handlers that open the contact list or add-friend screen,
 * or hand a transfer off to the IM callback.
 */
package com.yy.imui.widget

import android.content.Context
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.comm.widget.BadgeTextView
import com.yy.imui.R
import app.chat.databinding.BadgeBaseBinding
import mod.im.chat.api.IMApi
import app.contact.AddFriendFragment
import app.contact.ContactListFragment
import mod.im.chat.contact.manager.ContactsManager
import app.db.dao.CurrentUserAdapter
import mod.tangram.base.item.model.ItemData
import app.push.net.ViewUtils

/**
 * 聊天功能栏：通讯录、添加好友、转账。
 */
class ChatFunBarItemView(context: Context) :
    TBaseItemViewKt(context, R.layout.layout_chat_fun_bar_item) {

    companion object {
        /**
         * Type key that identifies this item view; the string matches the class name.
         */
        val TYPE: String = "ChatFunBarItemView"
    }

    override fun postBindView(data: ItemData<*>?) {
        val binding = getBinding() as BadgeBaseBinding
        val badge = findViewById<BadgeTextView>(R.id.contacts_badge)
        // The count is read once per bind, so the badge changes only when the item is bound again.
        var badgeNum = ContactsManager.getInstance().newFriendNum
        badge.setNum(badgeNum)
        ViewUtils.onClick(binding.contacts) {
            // 通讯录
            CommonActivity.startFragment(context, ContactListFragment::class.java, null)
        }
        ViewUtils.onClick(binding.addFriend) {
            // 添加好友
            CommonActivity.startFragment(context, AddFriendFragment::class.java, null)
        }
        // The transfer goes through the IM API callback, cast to CurrentUserAdapter here.
        ViewUtils.onClick(binding.transfer) {
            // 转账操作
            (IMApi.getInstance().callback as CurrentUserAdapter).transfer(context)
        }
    }
}
