/*
 * Shows the material-sending dialog for one offline act, with four category tabs whose pages are
 * MaterialSendFragment instances tied to the act index. initData binds the layout, fills the title
 * and the act counter from the cached script response, and builds the tab pager. It also sets up
 * the previous and next arrows, which open GameSegmentSetDialog for the neighbouring act and then
 * dismiss this dialog. curActIndex is saved and restored across recreation so the same act
 * reopens.
 */
package app.game.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.push.net.hostActivity
import app.push.net.onClick
import app.game.ui.GameRoomHelper
import app.game.ui.MaterialSendFragment
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.TabBinding
import app.ui.binding.TabPagerBinding
import app.util.AppUtils
import app.util.EventDispatcher
import app.util.Logger
import com.google.android.material.tabs.TabLayout
import com.jubens.R
import com.yy.eco.ui.game.GameViewModel
import kotlinx.android.synthetic.main.dialog_game_dm_material_send.*

/**
 * 素材发放
 */
class OfflineActDialog(private var curActIndex: Int = 0) : BaseDialog2() {

    // Holds the value of findCurrentActIndex, read once in initData; the next arrow compares it
    // with the target act to choose GameSegmentSetDialog's first argument.
    private var segmentCount = 0
    private var gameViewModel: GameViewModel? = null

    override fun setLayoutId(): Int = R.layout.dialog_game_dm_material_send

    override fun initImmersionBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.navigationBarColor(R.color.color_EEE9DC)
        bar.navigationBarDarkIcon(false, 0.2f)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    override fun initWindow() {
        super.initWindow()
    }

    override fun initData() {
        super.initData()
        // Placeholder is the binding's data object, so layout expressions can reach this dialog
        // and the current view model.
        val b: TabPagerBinding? = DataBindingUtil.bind(mRootView)
        b?.tabData = Placeholder()
        // tabs must be assigned before the adapter is created below, because getCount and
        // getPageTitle read this lateinit list.
        tabs = listOf("全部", "线索", "机制", "剧情")
        gameViewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        segmentCount = gameViewModel!!.findCurrentActIndex()
        // If the act list or the entry is null, the title and counter views keep their layout
        // defaults.
        val mStageList = GameRoomHelper.cachedScriptResp?.offlineActList?.get(curActIndex)
        if (mStageList != null) {
            text_title.text =
                mStageList.name.toString()
            // For example, curActIndex 1 with four acts shows "(2/4)".
            text_hj_num.text =
                "(" + (curActIndex + 1) + "/" + GameRoomHelper.cachedScriptResp!!.offlineActList!!.size + ")"
            text_cur_act.text =
                mStageList.name.toString()
            text_cur_act_num.text =
                "(" + (curActIndex + 1) + "/" + GameRoomHelper.cachedScriptResp!!.offlineActList!!.size + ")"
        }

        image_close
            .onClick {
                dismissAllowingStateLoss()
            }
        tab_layout
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

                // A tab that already has a custom view only toggles its selected state; one
                // without a custom view gets a new one built in that state.
                override fun onTabSelected(p0: TabLayout.Tab?) {
                    val view = p0?.customView
                    if (view != null) {
                        val b = TabBinding.bind(view)
                        b.root.isSelected = true
                    } else {
                        setupTabItem(p0!!, true)
                    }
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                    val view = p0?.customView
                    if (view != null) {
                        val b = TabBinding.bind(view)
                        b.root.isSelected = false
                    } else {
                        setupTabItem(p0!!, false)
                    }
                }

            })


        // Pages are managed by childFragmentManager, so they belong to this dialog rather than to
        // the host activity.
        val a = TabPagerAdapter(childFragmentManager)
        view_pager.adapter = a
        tab_layout
            .setupWithViewPager(view_pager)

        // iterate over all tabs and set the custom view
        for (i in 0 until tab_layout.tabCount) {
            val tab = tab_layout.getTabAt(i)
            // setupWithViewPager rebuilds the tabs from getPageTitle, so the custom views are
            // applied after it; applying them earlier would lose them.
            tab?.let { setupTabItem(it, false) }
        }


        // The previous arrow is hidden only on the first act, so curActIndex - 1 is never below
        // zero from a click.
        if (curActIndex == 0) {
            image_last_act
                .visibility = View.INVISIBLE
        } else {
            image_last_act
                .visibility = View.VISIBLE
        }

        // With four acts and status 3, index 3 hides the next arrow; with any other status, the
        // arrow is hidden only at index 4, so index 3 still shows it.
        val room = gameViewModel!!.roomLiveData.value
        if (room != null && room.status == 3) {
            if (curActIndex == GameRoomHelper.cachedScriptResp!!.offlineActList!!.size - 1) {
                image_next_act
                    .visibility = View.INVISIBLE
            } else {
                image_next_act
                    .visibility = View.VISIBLE
            }
        } else {
            if (curActIndex == GameRoomHelper.cachedScriptResp!!.offlineActList!!.size) {
                image_next_act
                    .visibility = View.INVISIBLE
            } else {
                image_next_act
                    .visibility = View.VISIBLE
            }
        }
        // The new dialog is shown first, and this one closes 500 ms later through the shared
        // handler.
        image_last_act.onClick {
            GameSegmentSetDialog(0, curActIndex - 1).show(
                hostActivity.supportFragmentManager,
                "GameSegmentSetDialog"
            )
            //主动消失
            EventDispatcher.getInstance().handler.postDelayed({ dismissAllowingStateLoss() }, 500)
        }
        image_next_act.onClick {
            // For example, with segmentCount 2, going from act 1 to act 2 passes 0, while going
            // from act 2 to act 3 passes 1.
            GameSegmentSetDialog(if (segmentCount >= curActIndex + 1) 0 else 1, curActIndex + 1).show(
                hostActivity.supportFragmentManager,
                "GameSegmentSetDialog"
            )
            EventDispatcher.getInstance().handler.postDelayed({ dismissAllowingStateLoss() }, 500)
        }
    }


    override fun getContentHeight(): Int {
        // The content takes 95% of the screen height.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    // Each call inflates a fresh binding and replaces the tab's custom view, copying the tab text
    // into it.
    private fun setupTabItem(tab: TabLayout.Tab, isSelected: Boolean) {
        val b = TabBinding.inflate(LayoutInflater.from(context))
        b.root.background =
            AppUtils.getDrawable2(R.drawable.bg_game_tab_d0c1a9_semicircle)
        b.textTab.text = tab.text
        tab.customView = b.root
        b.root.isSelected = isSelected
    }


    inner class TabPagerAdapter(fm: androidx.fragment.app.FragmentManager) :
        androidx.fragment.app.FragmentPagerAdapter(fm) {
        /**
         * -2 is PagerAdapter.POSITION_NONE, so every page is rebuilt when the adapter is notified
         * of a change.
         */
        override fun getItemPosition(any: Any): Int {
            return -2
        }

        override fun destroyItem(viewGroup: ViewGroup, i: Int, any: Any) {
            super.destroyItem(viewGroup, i, any)
            // After the base removal, the fragment's view is also detached from the pager
            // container.
            viewGroup.removeView((any as Fragment).view)
        }


        override fun getCount(): Int {
            return tabs.size
        }

        override fun getItem(position: Int): Fragment {
            val f2 = MaterialSendFragment()
            val args = Bundle()
            args.putInt(
                "type",
                when (position) {
                    0 -> {
                        0
                    }
                    1 -> {
                        101
                    }
                    2 -> {
                        29
                    }
                    3 -> {
                        4
                    }
                    else -> {
                        0
                    }
                }
            )
            // Every page receives the same act index, so all tabs show material for one act.
            args.putInt(
                "curActPosition",
                curActIndex
            )
            f2.arguments = args
            return f2
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabs[position]
        }

    }

    override fun dismiss() {
        // A dialog that is not attached to a fragment manager only logs instead of calling the
        // base dismiss.
        if (fragmentManager == null) {
            Logger.log("dismiss: $this not associated with a fragment manager.");
        } else {
            super.dismiss();
        }
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog: Dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setType(WindowManager.LayoutParams.TYPE_APPLICATION);
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // After recreation, the saved index replaces the constructor default, using the same key that
    // onSaveInstanceState writes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            curActIndex = it.getInt("curActPosition")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("curActPosition", curActIndex)
        super.onSaveInstanceState(outState)
    }

    private lateinit var tabs: List<String>
    // Its getters are evaluated on each read, so viewModel returns whatever gameViewModel holds
    // when the binding reads it.
    inner class Placeholder() {
        val owner get() = this@OfflineActDialog
        val viewModel get() = gameViewModel
    }

}
