/*
 * Search item view that only inflates its layout and exposes a type key.
 */
package com.yy.imui.widget

import android.content.Context
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.imui.R

class ChatSearchItemView(context: Context) : TBaseItemViewKt(context, R.layout.layout_chat_search_item) {
    companion object {
        val TYPE: String = "ChatSearchItemView"
    }
}
