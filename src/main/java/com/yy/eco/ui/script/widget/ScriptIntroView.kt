/*
 * Binds an introduction card with a title, a description and an optional author line. Author text
 * comes from the detail view model's scriptDetail. Title and description come from the IntroInfo
 * stored in the cell. After the first layout pass, a pre-draw listener clamps descriptions longer
 * than four lines and reveals the expand button. That button then toggles the description between
 * four lines and 9999 lines, swapping the arrow icon to match.
 */
package com.yy.eco.ui.script.widget

import app.push.net.onClick
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageButton
import android.widget.TextView
import com.tmall.wireless.tangram.structure.BaseCell as ItemData
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.ui.script.ScriptDetailViewModel

class ScriptIntroView(context: Context) : TBaseItemViewKt(context, com.jubens.R.layout.item_script_intro) {

    companion object {
        const val TYPE = "ScriptIntroView"
    }

    /**
     * Payload class that TDataHelper.getData reads from the cell; both fields are bound straight
     * into text views.
     */
    open class IntroInfo(
        var title: String,
        var desc: String
    )

    override fun postBindView(itemData: ItemData<*>) {
        val data = TDataHelper.getData(itemData, IntroInfo::class.java)
        /**
         * A cell without an IntroInfo binds nothing and leaves the views as they were.
         */
        data ?: return

        /**
         * The cast is nullable; a missing view model, script detail or author, or a blank author,
         * makes the check below false and hides the author line.
         */
        val vm = TDataHelper.getViewModel(itemData) as ScriptDetailViewModel?

        if (vm?.scriptDetail?.author?.isNullOrBlank() == false) {
            findViewById<TextView>(R.id.text_author).let {
                it.text = "作者：${vm?.scriptDetail?.author}"
            }
        } else {
            findViewById<TextView>(R.id.text_author).visibility = View.GONE
        }

        findViewById<TextView>(R.id.text_title).text = data.title
        findViewById<TextView>(R.id.text_desc).text = data.desc
        // Collapse long descriptions to four lines once laid out and offer the expand button
        findViewById<TextView>(R.id.text_desc).viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            // Returning false cancels this frame's draw, so the text next appears already clamped;
            // removing the listener first makes the check run once per bind.
            override fun onPreDraw(): Boolean {
                if (findViewById<TextView>(R.id.text_desc).lineCount > 4) {
                    findViewById<TextView>(R.id.text_desc).let {
                        it.maxLines = 4
                    }
                    findViewById<ImageButton>(R.id.btn_expand).visibility = View.VISIBLE
                }
                findViewById<TextView>(R.id.text_desc).viewTreeObserver.removeOnPreDrawListener(this)
                return false
            }
        })
        findViewById<ImageButton>(R.id.btn_expand).onClick {
            // A value above four means the text is currently expanded (9999), so a tap collapses
            // it; otherwise it expands.
            if (findViewById<TextView>(R.id.text_desc).maxLines > 4) {
                findViewById<TextView>(R.id.text_desc).maxLines = 4
                findViewById<ImageButton>(R.id.btn_expand).setImageResource(com.jubens.R.drawable.ic_arrow_down)
            } else {
                findViewById<TextView>(R.id.text_desc).maxLines = 9999
                findViewById<ImageButton>(R.id.btn_expand).setImageResource(com.jubens.R.drawable.ic_arrow_up)
            }
        }
    }
}
