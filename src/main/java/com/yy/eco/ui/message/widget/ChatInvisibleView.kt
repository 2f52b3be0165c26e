/*
 * Placeholder row that shows an empty View, binds nothing and skips the base margin; clicks still
 * post ChatTextClickEvent because isDialog stays false.
 */
package com.yy.eco.ui.message.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.yy.imm.bean.LMessage

class ChatInvisibleView(context: Context) : ChatBaseView(context) {
    override fun initBackground(isDialog: Boolean) {
    }
    override fun onCreateView(context: Context, parentView: ViewGroup): View {
        return View(context)
    }

    override fun onBindView(position: Int, msg: LMessage) {
    }
}
