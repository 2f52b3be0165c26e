/*
 * Shows a game room's materials in a full-height dialog with four tabbed pages and a title that
 * names the selected act. initData wires everything in order: the tab list, the room view model,
 * the act catalogue, the pager adapter, the custom tab views, the starting page, the title popup
 * and the red-dot badges. selectedIndex is shared state. The popup changes it, each new page reads
 * it, and refreshBadges uses it to choose which tab badges to light. In DM mode, clues are loaded
 * for all players and badges are skipped.
 */
package app.game.dialog

import app.push.net.onClick
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.game.dialog.CataloguePopup.CatalogueItem
import app.game.ui.GameRoomHelper
import app.game.ui.MaterialClueFragment
import app.game.ui.MaterialTypeFragment
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.TabBinding
import app.util.AppUtils
import com.google.android.material.tabs.TabLayout
import com.gyf.immersionbar.ImmersionBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.widget.BadgeView
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.ui.game.GameViewModel

class GameMaterialDialog : BaseDialog2 {

    private var dmFlag: Boolean
    private var initialTab: Int

    constructor() {
        this.dmFlag = false
        this.initialTab = 0
    }

    constructor(dmFlag: Boolean, initialTab: Int) {
        this.dmFlag = dmFlag
        this.initialTab = initialTab
    }

    /**
     * Act ids that have a shown material red dot; refreshBadges clears and refills this same list
     * object, which is passed to each CataloguePopup that is opened.
     */
    private val actIds: ArrayList<Long> = arrayListOf()

    /**
     * Set in initData before the adapter is attached, because getCount and getPageTitle read it.
     */
    lateinit var tabs: List<String>

    var gameViewModel: GameViewModel? = null

    /**
     * Position in offlineActList of the act being shown. It starts at the room's current act and
     * changes only through the title popup.
     */
    var selectedIndex: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // DM mode and the first tab come back from onSaveInstanceState, because the no-arg
            // constructor used on re-creation leaves them at false and 0.
            dmFlag = it.getBoolean("dmFlag")
            initialTab = it.getInt("initialTab")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("dmFlag", dmFlag)
        outState.putInt("initialTab", initialTab)
        super.onSaveInstanceState(outState)
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_material
    }

    override fun getContentHeight(): Int {
        // For example, a 2000 px screen height gives a 1900 px content height.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .navigationBarColor(com.jubens.R.color.color_EEE9DC)
            .statusBarDarkFont(false, 0.2f)
            .navigationBarDarkIcon(true, 0.2f)
            .init()
    }

    override fun initData() {
        super.initData()

        tabs = listOf("剧情", "线索", "机制", "视图")

        val imageClose = requireView().findViewById<ImageView>(R.id.image_close)
        imageClose.onClick {
            dismissAllowingStateLoss()
        }

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // A tab with no custom view yet gets one inflated in the given state; otherwise only
            // its root's selected flag is toggled, which the tab background can react to.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                (tab?.customView)?.let {
                    TabBinding.bind(it).root.isSelected = true
                } ?: setTabView(tab!!, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                (tab?.customView)?.let {
                    TabBinding.bind(it).root.isSelected = false
                } ?: setTabView(tab!!, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        gameViewModel = context?.let {
            GameRoomHelper.getGameViewModel(it)
        }
        // The DM's rows show who holds each material (clueLive)
        if (dmFlag) gameViewModel?.loadAllPlayerClues()

        val items = arrayListOf<CatalogueItem>()

        // Each act becomes one catalogue item. If several acts match currentAct, the last one
        // wins; if none matches, selectedIndex keeps its value, 0 by default.
        GameRoomHelper.cachedScriptResp?.offlineActList?.forEachIndexed { index, actVO ->
            if (actVO.id == gameViewModel?.roomLiveData?.value?.currentAct) {
                selectedIndex = index
            }
            items.add(CatalogueItem(actVO.name, actVO.id))
        }

        // With no acts the generic title is used and its drawables are removed, and the title
        // click below also does nothing.
        if (items.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.text_title).text = items[selectedIndex].text
        } else {
            requireView().findViewById<TextView>(R.id.text_title).text = "线索素材"
            requireView().findViewById<TextView>(R.id.text_title).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }

        val tabPagerAdapter = TabPagerAdapter(childFragmentManager)
        requireView().findViewById<NoScrollViewPager>(R.id.view_pager).adapter = tabPagerAdapter
        // setupWithViewPager rebuilds the tabs from getPageTitle, so resetTabViews must run after
        // it to give every tab its custom view.
        requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById(R.id.view_pager))

        resetTabViews()

        // Page 0 is already shown by default, so only later pages need the jump, made without
        // animation.
        if (initialTab > 0) {
            requireView().findViewById<NoScrollViewPager>(R.id.view_pager).setCurrentItem(initialTab, false)
        }

        val textTitle = requireView().findViewById<TextView>(R.id.text_title)
        textTitle.onClick {
            if (items.isNotEmpty()) {
                context?.let {
                    val popupWindow = CataloguePopup(it, items, selectedIndex, actIds) { index ->
                        selectedIndex = index
                        textTitle.text = items[index].text
                        // Since getItemPosition returns POSITION_NONE, this rebuilds every page
                        // with the new selectedAct argument.
                        tabPagerAdapter.notifyDataSetChanged()

                        refreshBadges()
                    }
                    // The x offset centres a 160 dp popup under the title; for example, a 300 px
                    // title with 160 dp at 480 px gives (300 - 480) / 2 = -90.
                    popupWindow.showAsDropDown(textTitle, (textTitle.width - AppUtils.dpToPxStatic(160f)) / 2, 0)
                }
            }
        }

        refreshBadges()

        // Observed with viewLifecycleOwner, so the observer is removed along with the dialog's
        // view.
        LiveEventBus.get(GameRedDotEvent::class.java).observe(viewLifecycleOwner) {
            refreshBadges()
        }

        gameViewModel?.roomLiveData?.value?.let {
            // For roomType 0 the text_cur_hj label is hidden; other room types keep it.
            if (it.roomType == 0) {
                requireView().findViewById<TextView>(R.id.text_cur_hj).visibility = View.GONE
            }
        }
    }

    private fun refreshBadges() {
        // In DM mode nothing is cleared or shown, so actIds stays as it is and no badge appears.
        if (dmFlag) {
            return
        }

        actIds.clear()

        // The title badge counts shown material red dots for any act, not just the selected one.
        val materialEvents = gameViewModel?.redDotEvents?.filter {
            it.isShow && it.tab == GameRedDotEvent.Tab.material
        }
        if (materialEvents.isNullOrEmpty()) {
            requireView().findViewById<BadgeView>(R.id.badge_title).hide()
        } else {
            materialEvents.forEach { item ->
                actIds.add(item.actId)
            }
            requireView().findViewById<BadgeView>(R.id.badge_title).show()
        }

        val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
        // Every tab badge is hidden first, so a tab whose red dot has gone does not keep its
        // badge.
        for (i in 0 until tabLayout.tabCount) {
            requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)?.customView?.run {
                TabBinding.bind(this).badgeView.hide()
            }
        }

        gameViewModel?.redDotEvents?.filter {
            it.isShow && it.tab == GameRedDotEvent.Tab.material
        }?.forEach {
            val actId = it.actId
            // Only red dots for the act at selectedIndex light tab badges; an index past the list
            // gives null and matches nothing.
            val act = GameRoomHelper.cachedScriptResp?.offlineActList?.getOrNull(selectedIndex)?.id
            if (actId == act) {
                // Red dot type (by ordinal) to the tab that shows it
                val index = when (it.type?.ordinal) {
                    0 -> 0
                    1 -> 1
                    2 -> 3
                    else -> null
                }

                val redView = index?.let {
                    tabLayout.getTabAt(index)?.customView
                }?.let { TabBinding.bind(it) }

                redView?.badgeView?.show()
            }
        }
    }

    private fun setTabView(tab: TabLayout.Tab, isSelected: Boolean) {
        // Builds the tab's custom view with the semicircle background and the tab's own text; the
        // selected state is applied last.
        val binding = TabBinding.inflate(LayoutInflater.from(context))
        binding.root.background = AppUtils.getDrawable2(com.jubens.R.drawable.bg_game_tab_d0c1a9_semicircle)
        binding.textTab.text = tab.text
        tab.setCustomView(binding.root)
        binding.root.isSelected = isSelected
    }

    private fun resetTabViews() {
        for (i in 0 until requireView().findViewById<TabLayout>(R.id.tab_layout).tabCount) {
            requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)?.let {
                setTabView(it, false)
            }
        }
    }

    inner class TabPagerAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

        override fun getCount(): Int = tabs.size

        override fun getPageTitle(position: Int): CharSequence = tabs[position]

        /**
         * Each page gets a type code chosen by its position, plus the current act index and the DM
         * flag. Page 1 uses MaterialClueFragment and all other pages use MaterialTypeFragment.
         */
        override fun getItem(position: Int): Fragment = Bundle().apply {
            putInt("type", when (position) {
                0 -> 4
                1 -> 101
                2 -> 29
                3 -> -9
                else -> 0
            })
            // selectedIndex is read only when a page is created; choosing an act from the popup
            // rebuilds the pages through notifyDataSetChanged.
            putInt("selectedAct", selectedIndex)
            putBoolean("dmFlag", dmFlag)
        }.let {
            when (position) {
                1 -> MaterialClueFragment().apply {
                    arguments = it
                }
                else -> MaterialTypeFragment().apply {
                    arguments = it
                }
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            super.destroyItem(container, position, item)
            // Besides the base handling of the fragment, the fragment's view is also removed from
            // the pager container.
            container.removeView((item as Fragment).view)
        }

        /**
         * Every item reports POSITION_NONE, so every notifyDataSetChanged destroys and recreates
         * all pages instead of reusing them.
         */
        override fun getItemPosition(item: Any): Int = POSITION_NONE
    }
}
