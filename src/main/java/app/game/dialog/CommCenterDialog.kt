/*
 * Base dialog that shows a close button, a tab strip bound to a pager whose adapter a subclass
 * supplies, and an optional kick-out button. The tab listener restyles tabs as the selection
 * changes: the selected tab gets a rounded stroke background and bold text, and unselected tabs
 * get no background and the default typeface. A tab without a custom view gets a newly inflated
 * one; a tab that has one is rebound and changed in place. Every step uses requireView, so
 * initData and setupKickOutButton must run only after the dialog's view exists.
 */
package app.game.dialog

import app.push.net.onClick
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import app.push.net.hostActivity
import app.ui.base.dialog.BaseDialogFragment
import app.ui.binding.TabBinding as LayoutGameCommTabBinding
import app.push.net.getDrawable2
import app.push.net.getScreenHeight
import com.google.android.material.tabs.TabLayout
import com.yy.comm.widget.ButtonDrawable
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R

abstract class CommCenterDialog : BaseDialogFragment() {

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_comm_center
    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            reset()
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(false, 0.2f)
            init()
        }
    }
    override fun initData() {
        // dismissAllowingStateLoss lets a click that arrives after the state was saved close the
        // dialog without throwing.
        requireView().findViewById<ImageView>(R.id.image_close).onClick {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<TabLayout>(R.id.tab_layout).apply {
            // The listener is registered before setupWithViewPager, so it also sees any selection
            // the tab layout makes while it builds tabs from the adapter.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView != null) {
                        val tabBinding = LayoutGameCommTabBinding.bind(customView)
                        // Selected look: the rounded stroke drawable as background, with bold text
                        // set below.
                        tabBinding.root.background =
                            com.jubens.R.drawable.bg_ffce7d_color_round_stroke_6.getDrawable2
                        tabBinding.textTab.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        // A tab with no custom view gets one from applyTabStyle, so later
                        // selections of the same tab take the branch above.
                        tab!!.applyTabStyle(com.jubens.R.drawable.bg_ffce7d_color_round_stroke_6)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val customView = tab?.customView
                    if (customView != null) {
                        val tabBinding = LayoutGameCommTabBinding.bind(customView)
                        tabBinding.root.background = null
                        tabBinding.textTab.typeface = Typeface.DEFAULT
                    } else {
                        // 0 asks applyTabStyle for the unselected look: no background and the
                        // default typeface.
                        tab!!.applyTabStyle(0)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }

        // The adapter must be set before setupWithViewPager, because the tabs are built from its
        // page count and titles.
        val adapter = createPagerAdapter()
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).apply {
            this.adapter = adapter
        }
        requireView().findViewById<TabLayout>(R.id.tab_layout).apply {
            setupWithViewPager(requireView().findViewById<NoScrollViewPager>(R.id.view_pager))
            // the first tab keeps its default look, the others get an unselected custom view
            for (index in 1 until tabCount) {
                // Starting at 1 skips index 0, and getTabAt can return null, which the safe call
                // skips.
                getTabAt(index)?.applyTabStyle(0)
            }
        }

        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).layoutParams?.apply {
            // For example, a 2000 px screen gives a 700 px pager. The existing layout params are
            // changed in place; when they are null, the height stays unchanged.
            height = (context.getScreenHeight * 0.35).toInt()
        }
    }

    /**
     * Each page title of the returned adapter becomes a tab label.
     */
    abstract fun createPagerAdapter(): androidx.fragment.app.FragmentPagerAdapter

    /** style 0 means unselected, otherwise it is the background drawable of a selected tab */
    private fun TabLayout.Tab.applyTabStyle(style: Int) {
        // Each call inflates a new binding and replaces the tab's custom view, copying the tab's
        // current text onto it. A non-zero style is used as a drawable resource id.
        val tabBinding = LayoutGameCommTabBinding.inflate(LayoutInflater.from(requireContext()))
        if (style == 0) {
            tabBinding.root.background = null
            tabBinding.textTab.typeface = Typeface.DEFAULT
        } else {
            tabBinding.root.background = style.getDrawable2
            tabBinding.textTab.typeface = Typeface.DEFAULT_BOLD
        }
        tabBinding.textTab.text = this.text
        this.customView = tabBinding.root
    }

    /**
     * The click closes this dialog first and then opens RoleRemoveDialog for the user, with a
     * KickOutRoomAction that holds both ids. The new dialog is shown through the clicked view's
     * host activity, not this fragment's manager.
     */
    fun setupKickOutButton(roleId: Long, userId: Long) {
        requireView().findViewById<ButtonDrawable>(R.id.btn_kickout).visibility = View.VISIBLE
        requireView().findViewById<ButtonDrawable>(R.id.btn_kickout).onClick {
            dismissAllowingStateLoss()

            RoleRemoveDialog(userId).apply {
                setCallback(KickOutRoomAction(roleId, userId))
            }.show(it.hostActivity.supportFragmentManager, "GameRemoveRoleDialog")
        }
    }
}
