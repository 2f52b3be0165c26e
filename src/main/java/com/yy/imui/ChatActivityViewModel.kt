/*
 * Holds the chat screen's binding and current dialog. onCreate must run before binding, dialog or
 * mCurrentDialog is read, because they are lateinit.
 */
package com.yy.imui

import app.chat.databinding.ChatListBinding
import app.chat2.MemberSelector
import app.ui.binding.ActivityChatBinding
import com.yy.comm.base.BaseViewModelKt
import com.yy.imm.bean.LDialog

class ChatActivityViewModel : BaseViewModelKt() {
    lateinit var presenter: MemberSelector
    lateinit var chatData: ChatListBinding
    lateinit var dialog: LDialog
    lateinit var binding: ActivityChatBinding
    /**
     * Read-only alias of dialog, so it throws the same way until onCreate has run.
     */
    val mCurrentDialog: LDialog get() = dialog

    fun onCreate(binding: ActivityChatBinding, dialog: LDialog) {
        this.binding = binding
        this.dialog = dialog
    }
}
