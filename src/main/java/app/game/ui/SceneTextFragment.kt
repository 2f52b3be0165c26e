/*
 * Hosts the script reader for the current player: a catalogue of scenes beside a ViewPager2 with
 * one SceneTextContentFragment per scene. initData groups the player's held details by sceneId
 * into sceneMap and, when the room status is 3, adds one negated key for each end-truth entry. The
 * catalogue rows and the pager pages both follow the key order of sceneMap, and selectedIndex ties
 * the highlighted row to the current page. Scrolling a page's content hides the catalogue card.
 */
package app.game.ui

import androidx.cardview.widget.CardView
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.index.GenericListAdapter
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.text.StringHelper
import app.ui.binding.ItemTextCatalogBinding
import app.push.net.ViewUtils
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel

/**
 * 剧本Fragment，中具体撒个内容发Fragment
 */
class SceneTextFragment : BaseFragment2(com.jubens.R.layout.fragment_scene_text) {

    /**
     * Insertion-ordered, so position i in the catalogue and in the pager refer to the same key;
     * negative keys are negated end-truth ids with empty detail lists.
     */
    val sceneMap = linkedMapOf<Long, ArrayList<NetworkResponse.BasicDetailInfo>>()
    /**
     * Catalogue row to highlight; updated from the pager's selected page.
     */
    var selectedIndex = 0
    override fun initData() {
        val gameViewModel =
            ViewUtils.obtainViewModel(this, context as FragmentActivity, GameViewModel::class.java)
        val currentPlayer = gameViewModel.findSelfPlayerOrNull()!!


        // Groups held details by scene, keeping the order in which each sceneId first appears.
        currentPlayer.basicList?.forEach {
            sceneMap.getOrPut(it.sceneId) { ArrayList() }.add(it)
        }
        val roomData = gameViewModel.roomLiveData.value!!
        // 最后的真相内容
        if (roomData.status == 3) {
            val responseData = GameRoomHelper.cachedScriptResp
            responseData?.endTruthList?.forEach {
                sceneMap[-it.id] = arrayListOf()
            }
        }

        // The catalogue label toggles the catalogue card between visible and gone.
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_catalog)) {
            if (requireView().findViewById<CardView>(R.id.card_view_catalog).visibility == View.VISIBLE) {
                requireView().findViewById<CardView>(R.id.card_view_catalog).visibility = View.GONE
            } else {
                requireView().findViewById<CardView>(R.id.card_view_catalog).visibility = View.VISIBLE
            }
        }
        // The empty layout is shown only when there are neither scenes nor end-truth entries.
        if (sceneMap.size > 0) {
            requireView().findViewById<FrameLayout>(R.id.layout_empty).visibility = View.GONE
        } else {
            requireView().findViewById<FrameLayout>(R.id.layout_empty).visibility = View.VISIBLE
        }
        // 剧本目录最多显示5个item 多的话滑动
        if (sceneMap.keys.size > 5) {
            requireView().findViewById<RecyclerView>(R.id.recycler_view_catalog).layoutParams.height =
                AppUtils.dpToPxStatic(150f)
        }
        val catalogView = requireView().findViewById<RecyclerView>(R.id.recycler_view_catalog)
        val catalogAdapter = GenericListAdapter<Long>(null)
        // Change animations are turned off so the full rebind on every page change redraws the
        // rows without animating them.
        catalogView.itemAnimator?.let {
            val animator = it as SimpleItemAnimator
            animator.supportsChangeAnimations = false
            animator.changeDuration = 0L
        }
        if (catalogView.layoutManager == null) {
            catalogView.layoutManager = LinearLayoutManager(catalogView.context)
        }
        catalogAdapter.layoutResId = com.jubens.R.layout.item_text_catalog
        // Rows are the sceneMap keys, in the same order the pager uses.
        catalogAdapter.items = sceneMap.keys.toList()
        catalogAdapter.bindItem = { itemView: View, item: Long, index: Int ->
            val binding = ItemTextCatalogBinding.bind(itemView)
            if (item < 0) {
                GameRoomHelper.cachedScriptResp?.endTruthList?.filter {
                    it.id == -item
                }?.let { list ->
                    binding.textName.text = list[0].name
                }

            } else {
                val scriptResp = GameRoomHelper.cachedScriptResp!!
                scriptResp.sceneElementMap[item]?.let {
                    binding.textName.text = "${it.actName}-${it.sceneName}"
                }
            }

            if (selectedIndex == index) {
                binding.imageCheck.visibility = View.VISIBLE
                binding.textName.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_3F2713))
                binding.root.setBackgroundColor(AppUtils.getColor2(com.jubens.R.color.color_E9DDC5))
            } else {
                binding.imageCheck.visibility = View.INVISIBLE
                binding.textName.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_5B554C))
                //设置背景
                binding.root.background = null
            }

            ViewUtils.onClick(binding.root, ChapterSelectListener(this@SceneTextFragment, index))
        }
        catalogView.adapter = catalogAdapter
        catalogAdapter.dataLoader?.let { StringHelper.registerCallback(catalogAdapter, it) }
        requireView().findViewById<ViewPager2>(R.id.view_pager_text)
            .setAdapter(SceneStatePagerAdapter(childFragmentManager))
        requireView().findViewById<ViewPager2>(R.id.view_pager_text)
            .registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                // Keeps the highlight in step with swiping by rebinding every catalogue row.
                override fun onPageSelected(position: Int) {
                    selectedIndex = position
                    view?.findViewById<RecyclerView>(R.id.recycler_view_catalog)
                        ?.adapter?.notifyDataSetChanged()
                }
            })
    }

    /**
     * 按场景分页的FragmentAdapter
     */
    inner class SceneStatePagerAdapter(fragmentManager: FragmentManager) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Builds the page for a position by passing the key at that position as the sceneId
         * argument.
         */
        override fun createFragment(position: Int): Fragment {
            val bundle = Bundle();
            val sceneId = sceneMap.keys.toList()[position]
            bundle.putLong("sceneId", sceneId)
            val fragment = SceneTextContentFragment()
            // Any scroll inside the page hides the catalogue card if it is open.
            fragment.scrollCallback = {dx: Int, dy: Int ->
                if (requireView().findViewById<CardView>(R.id.card_view_catalog).visibility == View.VISIBLE) {
                    requireView().findViewById<CardView>(R.id.card_view_catalog).visibility = View.GONE
                }
            }
            fragment.arguments = bundle
            return fragment
        }

        /**
         * One page per sceneMap key.
         */
        override fun getItemCount(): Int = sceneMap.keys.size



    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
