/*
 * Shows three cards, each of which starts a different flow: fetching an H5 token, opening
 * DmApplyFragment, or launching a mini-program path. The fragment also listens on LiveEventBus for
 * the "createStoreSuccess" and "CreateDMSuccess" events and closes itself when either one arrives.
 * The default title bar is turned off, and setStatusAndNavBar is left empty while initImmersionBar
 * does the bar styling.
 */
package app.choosestatus

import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.ui.base.ImmersionFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.eco.R

class ChooseStatusFragment : ImmersionFragment(com.jubens.R.layout.fragment_choose_status), CommonActivity.StatusBarHandler {

    override fun initData() {

        ViewUtils.onClick(requireView().findViewById<CardView>(R.id.card_store)) {
            // The token request runs only while the fragment has a context; if context is null,
            // the click does nothing.
            context?.let {
                GameRoomHelper.fetchH5TokenForContext(it, H5TokenResponseHandler)
            }
        }
        ViewUtils.onClick(requireView().findViewById<CardView>(R.id.card_dm)) {
            CommonActivity.startFragment(activity, DmApplyFragment::class.java)
        }
        ViewUtils.onClick(requireView().findViewById<CardView>(R.id.card_player)) {
            GameRoomHelper.launchMiniProgramPath("")
        }

        // The observers are tied to viewLifecycleOwner, so they stop receiving events once the
        // fragment's view is destroyed.
        LiveEventBus.get<Any?>("createStoreSuccess").observe(viewLifecycleOwner, Observer<Any?> {
            ViewUtils.closeFragment(this@ChooseStatusFragment)
        })
        LiveEventBus.get<Any?>("CreateDMSuccess").observe(viewLifecycleOwner, Observer<Any?> {
            ViewUtils.closeFragment(this@ChooseStatusFragment)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(com.jubens.R.color.color_f6)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, 0.2F)
            statusBarDarkFont(true, 0.2F)
            init()
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {
    }
}
