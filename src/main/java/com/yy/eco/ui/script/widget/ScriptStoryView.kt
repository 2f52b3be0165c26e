/*
 * Renders the acts held by the ScriptDetailViewModel of the cell as one HTML block. Each act shows
 * its name in bold monospace followed by its content. With no view model nothing is bound. With no
 * act text the root turns invisible and the title and text are hidden; otherwise all of them are
 * shown again.
 */
package com.yy.eco.ui.script.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.ui.script.ScriptDetailViewModel
import app.util.TextBinder
import com.tmall.wireless.tangram.structure.BaseCell

class ScriptStoryView(context: Context) :
    TBaseItemViewKt(context, com.jubens.R.layout.item_script_story) {
    companion object {
        const val TYPE = "ScriptStoryView"
    }

    override fun postBindView(data: BaseCell<*>?) {
        val viewModel = TDataHelper.getViewModel(
            data
        ) as ScriptDetailViewModel?

        if (viewModel == null) return

        // Builds the HTML text of all acts: bold title followed by its content
        var content = ""
        viewModel.actContents?.let { actContents ->
            for (item in actContents) {
                // For example, acts A and B with texts a and b give
                // "<b><tt>A</tt></b><br>a<br><br><b><tt>B</tt></b><br>b<br><br>".
                content = content + "<b><tt>" + item.name + "</tt></b>" + "<br>" +
                    item.content + "<br><br>"
            }
        }
        // Blank when actContents is null or empty.
        if (content.isNullOrBlank()) {
            binding?.root?.visibility = View.INVISIBLE
            findViewById<TextView>(R.id.text_title).visibility = View.GONE
            findViewById<TextView>(R.id.text_desc).visibility = View.GONE
        } else {
            binding?.root?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_title).visibility = View.VISIBLE
            findViewById<TextView>(R.id.text_desc).visibility = View.VISIBLE
        }

        // Runs even when the content is empty, so a reused view's old text is replaced.
        TextBinder.setHtmlText(findViewById(R.id.text_desc), content)
    }
}
