/*
 * Binds a story text entry: it shows the title and HTML content in a SwipeItemBase binding, and
 * attaches a ContextActionListener whose action opens GameTextFragment with that title and
 * content.
 */
package com.yy.eco.ui.game.widget

import android.content.Context
import android.os.Bundle
import app.util.ContextActionListener
import app.util.TextBinder
import app.ui.binding.SwipeItemBase
import app.game.ui.GameTextFragment
import app.push.net.ViewUtils
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * 剧本杀故事简介剧本item
 */
class ItemStoryTextView(context: Context) :
    TBaseItemViewKt(context, R.layout.item_story_text) {

    companion object {
        const val TYPE = "ItemStoryTextView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val rb = TDataHelper.getData(data, NetworkResponse.TextElementDetailAppVO::class.java)

        rb?.let {
            val storyBinding = binding as SwipeItemBase
            storyBinding.textTitle.setText(rb.name)
            TextBinder.setHtmlText(storyBinding.textDesc, rb.content)
            // The touch listener opens the full text screen, passing the title and content, with a
            // shared-element transition from textDesc named "text".
            val listener = object : ContextActionListener(
                context
            ) {
                // The bundle and the start call use rb and storyBinding from this bind, so the
                // action opens the entry bound when the listener was created, using the item
                // view's own context.
                override fun onAction() {
                    val bundle = Bundle()
                    bundle.putString("title", rb.name)
                    bundle.putString("content", rb.content)
                    CommonActivity.startFragment(
                        this@ItemStoryTextView.context,
                        GameTextFragment::class.java,
                        bundle,
                        storyBinding.textDesc,
                        "text"
                    )
                }
            }
            binding?.root?.setOnTouchListener(listener)
            // This click action is empty; the fragment is opened only through the touch listener
            // set above.
            binding?.root?.let { ViewUtils.onClick(it) { } }
        }
    }
}
