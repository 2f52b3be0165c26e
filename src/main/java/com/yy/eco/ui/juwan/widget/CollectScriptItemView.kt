/*
 * Makes each collect-script list cell clickable. After binding, a tap on the cell's root view
 * starts ScriptDetailFragment inside CommonActivity with null arguments, so nothing from the bound
 * cell reaches the detail screen.
 */
package com.yy.eco.ui.juwan.widget

import android.content.Context
import app.script.detail.ScriptDetailFragment
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.tmall.wireless.tangram.structure.BaseCell

class CollectScriptItemView(context: Context) :
    TBaseItemViewKt(context, R.layout.layout_collect_script_item) {

    companion object {
        /**
         * Holds the class's simple name as a string constant.
         */
        const val TYPE = "CollectScriptItemView"
    }

    override fun postBindView(item: BaseCell<*>?) {
        binding?.let {
            it.root?.let {
                ViewUtils.onClick(it) {
                    CommonActivity.startFragment(
                        context,
                        ScriptDetailFragment::class.java,
                        null
                    )
                }
            }
        }
    }
}
