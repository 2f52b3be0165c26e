/*
 * A two-page note dialog built on GameTabDialog's pager, with a private-notes fragment and a
 * public-notes fragment. A red-dot badge on the second tab mirrors the view model's redDotEvents
 * for the note tab. Selecting that tab clears the badge, marks the matching events hidden, removes
 * them from the list and broadcasts one of them. A LiveEventBus observer re-runs refreshTabRedDot
 * for every note-tab event, and initData sets viewModel before anything reads it.
 */
package app.game.notes

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.ui.game.GameViewModel
import app.game.dialog.GameTabDialog
import app.game.ui.GameRoomHelper
import app.ui.binding.TabBinding
import app.util.AppUtils
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 笔记记录
 * 2个tab：私人笔记 公开分享
 */
class NoteTabsDialog : GameTabDialog() {
    private val tabTitles = listOf("私人笔记", "公开分享")

    /**
     * Same sizing as the create dialog: 95% of the screen height.
     */
    override fun getContentHeight(): Int {
        val result = (AppUtils.getScreenHeight(context) * 0.95).toInt()
        return result
    }

    /**
     * The badge shows if at least one note-tab event is still flagged to show, and tab 1 is reset
     * otherwise; with no view model or no event list, nothing changes.
     */
    fun refreshTabRedDot() {
        viewModel?.redDotEvents?.filter { it.isShow && it.tab == GameRedDotEvent.Tab.note }?.let {
            if (it.isNotEmpty()) {
                // Index 1 is the second tab, the public page created by TabPagerAdapter.
                requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(1)?.let { tab ->
                    tab.customView?.let { view ->
                        val bind = TabBinding.bind(view)
                        bind.badgeView.show()
                    }
                }
            } else {
                resetTabView(1)
            }
        }
    }

    private var viewModel: GameViewModel? = null

    override fun initData() {
        super.initData()
        // This is null when there is no context, and every later access goes through ?. so it then
        // does nothing.
        viewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    // 手动找到tab 把红点关掉
                    resetTabView(1)
                    // 关闭状态保存
                    viewModel?.let {
                        it.redDotEvents?.let {
                            // The matches are copied into a separate list, so removing them from
                            // redDotEvents does not happen while that list is being iterated.
                            val toHide = it.filter { it.isShow && it.tab == GameRedDotEvent.Tab.note }
                            if (toHide.isNotEmpty()) {
                                toHide.forEach {
                                    it.isShow = false
                                    viewModel?.redDotEvents?.remove(it)
                                }
                                // Only the first hidden event is posted, even when several were
                                // removed; the observer below then calls refreshTabRedDot, which
                                // now finds none and resets tab 1.
                                LiveEventBus.get(GameRedDotEvent::class.java).post(toHide.first())
                            }
                        }
                    }

                }
            }

        })

        // The observer is tied to viewLifecycleOwner, so it stops when the dialog's view is
        // destroyed; events for other tabs are ignored.
        LiveEventBus.get(GameRedDotEvent::class.java).observe(viewLifecycleOwner, Observer {
            if (it.tab == GameRedDotEvent.Tab.note) {
                refreshTabRedDot()
            }
        })

        // This syncs the badge with events that arrived before the dialog opened.
        refreshTabRedDot()
    }

    override fun createPagerAdapter(): FragmentPagerAdapter {
        return TabPagerAdapter(childFragmentManager)
    }

    inner class TabPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return tabTitles.count()
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        /**
         * Position 0 is the private fragment and any other position is the public one; getCount
         * limits positions to the two titles.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> PrivateNoteFragment()
                else -> PublicNotesFragment()
            }

        }

    }

}
