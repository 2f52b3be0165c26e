/*
 * Sets up a transparent status bar and a colored navigation bar with light icons for fragments
 * that extend it.
 */
package app.puzzle.detail

import app.game.ui.GameBaseFragment
import com.jubens.R

class ImmersionFragment : GameBaseFragment() {

    override fun initImmersionBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.navigationBarColor(R.color.color_292D52)
        // Content is not inset by system windows, so it draws beneath the transparent status bar.
        bar.fitsSystemWindows(false)
        bar.navigationBarDarkIcon(false, 0.2f)
        bar.statusBarDarkFont(false, 0.2f)
        bar.init()
    }
}
