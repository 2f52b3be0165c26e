/*
 * Full-screen page whose title comes from the "title" argument and which has two clickable texts:
 * text_dm opens DmApplyFragment, and text_shop fetches an H5 token, after which H5TokenCallback
 * refreshes this page. launch is the entry point that packs the title into the Bundle read by
 * initData. The default title bar is turned off, and initImmersionBar sets a transparent status
 * bar with dark icons. setStatusAndNavBar is empty, so the bar styling comes from
 * initImmersionBar.
 */
package app.room.ui

import android.content.Context
import android.os.Bundle
import com.jubens.R
import com.yy.comm.base.CommonActivity
import app.ui.base.BaseFragment2
import app.choosestatus.DmApplyFragment
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import kotlinx.android.synthetic.main.fragment_qr_code_player.*

class QrCodePlayerFragment : BaseFragment2(R.layout.fragment_qr_code_player), CommonActivity.StatusBarHandler {

    override fun showDefaultTitleBar() = false

    override fun initData() {
        initTitle(ViewUtils.getStringArg(this, "title"), true)
        ViewUtils.onClick(text_dm) {
            CommonActivity.startFragment(context, DmApplyFragment::class.java, null)
        }
        ViewUtils.onClick(text_shop) {
            GameRoomHelper.fetchH5TokenForContext(it.context, H5TokenCallback(this))
        }
    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).run {
            transparentStatusBar()
            fitsSystemWindows(false)
            navigationBarColor(R.color.theme_background_F7F9FA)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    override fun setStatusAndNavBar(activity: CommonActivity?) {}

    companion object {
        fun launch(context: Context, title: String) {
            val args = Bundle()
            args.putString("title", title)
            CommonActivity.startFragment(context, QrCodePlayerFragment::class.java, args)
        }
    }
}
