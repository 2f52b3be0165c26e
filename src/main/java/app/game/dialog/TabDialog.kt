/*
 * Shows a near-full-screen, undimmed tabbed dialog with three pages: scene text, clues and story
 * line. It shares red-dot state with the game through the view model's redDotEvents list and
 * through GameRedDotEvent posts on LiveEventBus. Opening the clue page removes shown clue events
 * and reposts them. Every such post makes this dialog recompute the badge on the clue tab.
 */
package app.game.dialog

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.game.ui.ClueFragment
import app.game.ui.GameRoomHelper
import app.game.ui.SceneTextFragment
import app.game.ui.StoryLineFragment
import app.ui.binding.TabBinding
import app.util.AppUtils
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.base.BaseActivity
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.ui.game.GameViewModel

class TabDialog : GameTabDialog() {

    private val tabTitles = listOf("文本", "线索", "其他")
    /**
     * Set only when initData finds the view model; onStart checks isInitialized before using it.
     */
    lateinit var gameViewModel: GameViewModel

    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun initData() {
        // If no view model is found, nothing below runs: no page listener, no base setup and no
        // event observer.
        GameRoomHelper.getGameViewModel(context as BaseActivity)?.let {
            gameViewModel = it
            requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
                .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        if (position == 1) {
                            // filter builds a new list, so removing from redDotEvents inside
                            // forEach does not change the list being iterated.
                            gameViewModel.redDotEvents.filter {
                                it.isShow &&
                                        it.type == GameRedDotEvent.Type.clue
                            }.forEach { event ->
                                gameViewModel.redDotEvents.remove(event)
                                // Each post also reaches the observer registered below, which
                                // hides the clue badge once no matching event remains.
                                LiveEventBus.get(GameRedDotEvent::class.java)
                                    .post(event)
                            }
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                })
            super.initData()
            LiveEventBus.get(GameRedDotEvent::class.java)
                .observe(viewLifecycleOwner) {
                    updateClueDot()
                }
        }
    }

    override fun initWindow() {
        super.initWindow()
        mWindow.attributes = mWindow.attributes.apply {
            // A dim amount of zero leaves the screen behind the dialog undarkened.
            dimAmount = 0f
        }
    }

    override fun createPagerAdapter(): androidx.fragment.app.FragmentPagerAdapter {
        return TabPagerAdapter(childFragmentManager)
    }

    inner class TabPagerAdapter(fm: androidx.fragment.app.FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        /**
         * Any position other than 0 or 1 yields the story line page; getCount keeps positions
         * within 0 to 2.
         */
        override fun getItem(position: Int): Fragment {
            return when (position) {
                0 -> {
                    SceneTextFragment()
                }

                1 -> {
                    ClueFragment()
                }

                else -> {
                    StoryLineFragment()
                }
            }
        }
    }

    fun updateClueDot() {
        // True when at least one event is shown, belongs to the story tab and is a clue. For
        // example, a single such event shows the badge, and the badge hides after page 1 removes
        // that event.
        val hasDot = gameViewModel.redDotEvents.filter {
            it.isShow &&
                    it.tab == GameRedDotEvent.Tab.story &&
                    it.type == GameRedDotEvent.Type.clue }.isNotEmpty()
        requireView().findViewById<TabLayout>(R.id.tab_layout)
            .getTabAt(1)?.let { tab ->
                tab.customView?.let { customView ->
                    if (hasDot) {
                        TabBinding.bind(customView).badgeView.show()
                    } else {
                        TabBinding.bind(customView).badgeView.hide()
                    }
                }
            }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Refreshes the badge each time the dialog starts, so a dialog started again shows the
        // current red-dot state.
        if (::gameViewModel.isInitialized) {
            updateClueDot()
        }
    }
}
