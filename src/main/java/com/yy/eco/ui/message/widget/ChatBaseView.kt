/*
 * Base for chat message rows: the constructor inflates the subclass content through onCreateView
 * and sends clicks to handleClick, while setData stores the dialog id before delegating to
 * onBindView.
 */
package com.yy.eco.ui.message.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.event.ChatTextClickEvent
import com.yy.imm.bean.LMessage

abstract class ChatBaseView(context: Context) : FrameLayout(context) {

    var isDialog: Boolean = false
    var roomId: Long = 0L

    abstract fun onCreateView(context: Context, parentView: ViewGroup): View
    abstract fun onBindView(position: Int, msg: LMessage)

    init {
        // This runs inside the superclass constructor, before subclass property initializers, so
        // fields assigned in onCreateView must be lateinit with no initializer or they get reset.
        addView(onCreateView(context, this))
        setOnClickListener {
            handleClick()
        }
    }

    open fun handleClick() {
        if (!isDialog) {
            LiveEventBus.get(ChatTextClickEvent::class.java)
                .post(ChatTextClickEvent())
        }
    }

    open fun initBackground(isDialog: Boolean) {
        this.isDialog = isDialog
        // The view must already carry RecyclerView.LayoutParams, or this cast throws.
        val params = layoutParams as RecyclerView.LayoutParams
        params.bottomMargin = AppUtils.dpToPxStatic(10f)
    }

    fun setData(lastMsg: LMessage?, msg: LMessage, position: Int) {
        roomId = msg.dialogId
        onBindView(position, msg)
    }
}
