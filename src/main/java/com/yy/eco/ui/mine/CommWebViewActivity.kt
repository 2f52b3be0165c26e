package com.yy.eco.ui.mine

import android.content.Context
import android.content.Intent
import d.i.a.ImmersionBar
import com.jubens.R

class CommWebViewActivity : GWebViewActivity() {

    companion object {
        /**
         * The url travels under the "url" extra key.
         */
        fun start(context: Context, url: String) {
            context.startActivity(Intent(context, CommWebViewActivity::class.java).apply {
                putExtra("url", url)
            })
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            p(R.color.theme_background)
            d(true)
            j(R.color.theme_background)
            q(true, 0.2f)
            k(true, 0.2f)
        }.f()
    }

    /**
     * Overridden with an empty body so the header bar is not hidden.
     */
    override fun hideHeaderBar() {

    }

}
