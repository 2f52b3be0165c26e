/*
 * Fallback row that inflates the text layout but never binds the message, so it shows whatever the
 * layout declares; it keeps the base margin and click handling.
 */
package com.yy.eco.ui.message.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.yy.imm.bean.LMessage
import app.ui.binding.ChatTextBinding

class ChatUnknownView(context: Context) : ChatBaseView(context) {

    lateinit var binding: ChatTextBinding

    override fun onCreateView(context: Context, parentView: ViewGroup): View {
        binding = ChatTextBinding.inflate(LayoutInflater.from(context), parentView, false)
        return binding.root
    }

    override fun onBindView(position: Int, msg: LMessage) {
    }
}
