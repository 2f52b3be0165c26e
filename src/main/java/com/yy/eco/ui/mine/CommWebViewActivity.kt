/*
 * Opens a web page in a full-screen activity with theme-coloured system bars. start passes the
 * page address as the "url" extra. The empty hideHeaderBar override means the base class's version
 * of that step never runs.
 */
package com.yy.eco.ui.mine

import android.content.Context
import android.content.Intent
import com.gyf.immersionbar.ImmersionBar
import com.jubens.R

class CommWebViewActivity : GWebViewActivity() {

    companion object {
        fun start(context: Context, url: String) {
            // The address goes in the "url" extra, which the parent web activity is expected to
            // read.
            context.startActivity(Intent(context, CommWebViewActivity::class.java).apply {
                putExtra("url", url)
            })
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.theme_background)
            fitsSystemWindows(true)
            navigationBarColor(R.color.theme_background)
            // Dark navigation icons and status text, to suit the theme background colour.
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
        }.init()
    }

    /**
     * An empty body replaces the base implementation, so calling this does nothing.
     */
    override fun hideHeaderBar() {

    }

}
