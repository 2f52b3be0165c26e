/*
 * Binds one script-application card from a ScriptApplicationVO: a round-cornered cover, the title,
 * a one-decimal score and a state icon, and a tap opens the script detail screen by scriptId.
 */
package com.yy.eco.ui.home.widget

import app.push.net.onClick
import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import app.script.detail.ScriptDetailFragment
import app.push.net.loadRoundImage
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.tmall.wireless.tangram.structure.BaseCell

class HotScripApplicationView(context: Context) :
    TBaseItemViewKt(
        context,
        R.layout.item_hot_script_application
    ) {

    override fun postBindView(item: BaseCell<*>?) {
        val data =
            TDataHelper.getData(item, NetworkResponse.ScriptApplicationVO::class.java) ?: return
        val imageView: ImageView = this.findViewById(R.id.image)
        loadRoundImage(data.coverUrl, imageView, 0, 10)
        val textName = this.findViewById<TextView>(R.id.text_name)
        textName.text = data.title

        val textScore = this.findViewById<TextView>(R.id.text_score)
        // The score is converted to float and shown with one decimal, so 8.46 becomes 8.5; the
        // decimal separator follows the default locale.
        textScore.text = String.format("%.1f", data.score.toFloat())

        // The icon is made visible first because the chain below may hide it and the view can be
        // reused; the checks run in the order applied, applying, can apply, and the first true one
        // picks the icon.
        this.findViewById<ImageView>(R.id.text_status).visibility = VISIBLE
        if (data.hasApply()) {
            this.findViewById<ImageView>(R.id.text_status).setImageResource(R.drawable.ic_appled)
        } else if (data.hasApplying()) {
            this.findViewById<ImageView>(R.id.text_status).setImageResource(R.drawable.ic_applying)
        } else if (data.canApply()) {
            this.findViewById<ImageView>(R.id.text_status).setImageResource(R.drawable.ic_apply)
        } else {
            this.findViewById<ImageView>(R.id.text_status).visibility = GONE
        }

        binding?.root?.onClick {
            ScriptDetailFragment.start(context, data.scriptId)
        }
    }

    companion object {
        const val TYPE = "HotScripApplicationView"
    }
}
