/*
 * Shows part of a user's homepage: a four-column grid of script covers and two wrapping rows of
 * text labels, all filled from homepageData of a UserHomepageViewModel obtained through the
 * hosting activity. initData wires the grid adapter first, then observes homepageData; each
 * emission replaces the grid items, toggles the grid and its title, and rebuilds both label rows
 * through addLabelViews. When viewModel.isSelf() is false, the add-label buttons are hidden and
 * empty rows give way to their empty-state texts. Two click handlers open label dialogs that work
 * on the list held by the current homepage value.
 */
package app.choosestatus

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.comm.web.list.decoration.SpaceItemDecoration
import app.index.GenericListAdapter
import app.mine.labels.PersonLabelDialog
import app.mine.labels.WantKnowFragment
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.BaseFragment2
import app.util.AppUtils
import com.google.android.flexbox.FlexboxLayout
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse.ScriptBasicVO
import com.yy.eco.ui.mine.UserHomepageViewModel

class UserHomepageFragment : BaseFragment2(R.layout.fragment_resource) {

    /**
     * Set only in initData, so any access before initData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UserHomepageViewModel
    /**
     * Stays null until initData assigns it; the observer writes grid items through this reference.
     */
    var adapter: GenericListAdapter<ScriptBasicVO>? = null


    override fun initData() {
        // The fragment must be hosted by a FragmentActivity, or this cast throws
        // ClassCastException.
        viewModel = ViewUtils.obtainViewModel(context as FragmentActivity, UserHomepageViewModel::class.java)

        val rvResource = requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Four columns, matching the span count of 4 passed to the spacing decoration with an
            // 8dp gap.
            layoutManager = GridLayoutManager(context, 4)
            addItemDecoration(
                SpaceItemDecoration(
                    4,
                    AppUtils.dpToPxStatic(8f),
                    false
                )
            )
        }


        val rvAdapter: GenericListAdapter<ScriptBasicVO> =
            StringHelper.createResultWrapper(rvResource, "recycler_view", rvResource, "recyclerView", null) as GenericListAdapter<ScriptBasicVO>
        (rvResource.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
        (rvResource.itemAnimator as SimpleItemAnimator?)?.changeDuration = 0
        if (rvResource.layoutManager == null) {
            rvResource.layoutManager = LinearLayoutManager(rvResource.context)
        }
        rvAdapter.layoutResId = R.layout.item_love_script
        // Each item view must be a FrameLayout that contains R.id.image, otherwise binding throws
        // NullPointerException or ClassCastException.
        rvAdapter.bindItem = { view: View, itemData: ScriptBasicVO, position: Int ->
            val image = view.findViewById<ImageView>(R.id.image)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.image))
            ViewUtils.loadRoundImage(itemData.coverUrl, image, R.drawable.ic_script_empty, 6)
            ViewUtils.onClick(view as FrameLayout, ScriptItemClickAction(this, itemData))
        }

        rvResource.adapter = rvAdapter
        // The adapter's data loader is registered only when one is present.
        rvAdapter.dataLoader?.let { StringHelper.registerCallback(rvAdapter, it) }
        adapter = rvAdapter

        // Bound to viewLifecycleOwner so updates stop once the view is destroyed; null emissions
        // change nothing.
        viewModel.homepageData.observe(viewLifecycleOwner, Observer {
            it?.let {
                adapter?.items = it.loveScriptList

                // An empty or null script list hides both the title and the grid. They are shown
                // again when a later emission brings scripts.
                if (it.loveScriptList.isNullOrEmpty()) {
                    requireView().findViewById<RelativeLayout>(R.id.layout_love_title).visibility = View.GONE
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.GONE
                } else {
                    requireView().findViewById<RelativeLayout>(R.id.layout_love_title).visibility = View.VISIBLE
                    requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                }

                // Both rows are rebuilt from scratch on every emission, so stale labels from an
                // earlier value do not remain.
                addLabelViews(requireView().findViewById<FlexboxLayout>(R.id.flex_box), it.personalityLabelList)
                addLabelViews(requireView().findViewById<FlexboxLayout>(R.id.flex_box_think), it.wantKnowLabelList)
                if (!viewModel.isSelf()) {
                    requireView().findViewById<FlexboxLayout>(R.id.flex_box).apply {
                        // Hides the trailing add-label button that addLabelViews keeps at the end,
                        // so other users' pages cannot add labels. The button stays in place as
                        // the last child, so a repeated emission finds it there again.
                        getChildAt(childCount - 1).visibility = View.GONE
                    }

                    requireView().findViewById<FlexboxLayout>(R.id.flex_box_think).apply {
                        getChildAt(childCount - 1).visibility = View.GONE
                    }

                    // Only on other users' pages does an empty list swap its row for the matching
                    // empty-state text.
                    if (it.personalityLabelList.isNullOrEmpty()) {
                        requireView().findViewById<FlexboxLayout>(R.id.flex_box).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.text_personal_no).visibility = View.VISIBLE
                    }

                    if (it.wantKnowLabelList.isNullOrEmpty()) {
                        requireView().findViewById<FlexboxLayout>(R.id.flex_box_think).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.text_know_no).visibility = View.VISIBLE
                    }

                }
            }
        })

        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_add_type)) {
            // Does nothing until homepageData holds a value. A null label list is replaced by a
            // new empty list that is first stored back on homepage, so the dialog gets the same
            // list object the homepage value holds.
            viewModel.homepageData.value?.let { homepage ->
                val personalLabelDialog = PersonLabelDialog(homepage.personalityLabelList ?: ArrayList<String>().apply {
                    homepage.personalityLabelList = this
                })
                personalLabelDialog.onConfirm = UpdateTagsFunction(this@UserHomepageFragment)
                personalLabelDialog.show(childFragmentManager, "SelectPersonalLabelDialog")
            }
        }

        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_add_type_2)) {
            viewModel.homepageData.value?.let { homepage ->
                val personalLabelDialog = WantKnowFragment(homepage.wantKnowLabelList ?: ArrayList<String>().apply {
                    homepage.wantKnowLabelList = this
                })
                personalLabelDialog.onConfirm = TagsUpdater(this@UserHomepageFragment)
                // Both dialogs are shown with the same fragment tag, "SelectPersonalLabelDialog".
                personalLabelDialog.show(childFragmentManager, "SelectPersonalLabelDialog")
            }
        }
    }

    /**
     * Keeps the row's last child, the add-label button, drops every other child, then inserts one
     * TextView per label before it. For ["a", "b"] the children end as a, b, button. The row needs
     * at least one child: with none, getChildAt returns null and addView(null) throws.
     */
    fun addLabelViews(flex_box: FlexboxLayout, list: List<String>?) {
        val addLabel = flex_box.getChildAt(flex_box.childCount - 1)// 添加标签按钮
        flex_box.removeAllViews()
        flex_box.addView(addLabel)
        if (list == null || list.isEmpty()) return

        // Inserting at each label's index keeps labels in list order with the button staying last.
        list.forEachIndexed { index, s ->
            TextView(context).apply {
                textSize = 12f
                paint.isFakeBoldText = true
                setBackgroundResource(R.drawable.bg_efffc9_color_round_6)
                setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
                // 9dp horizontal and 4dp vertical padding around each label's text.
                val px1 = AppUtils.dpToPxStatic(9f)
                val px2 = AppUtils.dpToPxStatic(4f)
                setPadding(px1, px2, px1, px2)
                text = s
                flex_box.addView(this, index)
            }
        }
    }

    override fun showDefaultTitleBar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
