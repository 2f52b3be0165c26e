/*
 * Shows a profile's script-leading statistics, its script-type tags and its lead-script history,
 * all driven by the homepageData LiveData of a UserHomepageViewModel taken from the hosting
 * activity. Each emission of that data copies the totals into the bound ProgressInfo, replaces the
 * selected tags, rebuilds the tag views and fills or hides the history list. For viewers other
 * than the profile owner, the add button at the end of the tag box is hidden. Tapping
 * text_add_type opens ScriptTypeDialog with the current selection. On confirm, the new tags are
 * sent with the profile's id, and they are redrawn locally only after a zero errorCode.
 */
package app.choosestatus

import app.push.net.onClick
import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.index.GenericListAdapter
import app.index.applyAdapter
import app.mine.labels.ScriptTypeDialog
import app.network.api.RequestSender
import app.push.net.getViewModel
import app.push.net.loadImage
import app.push.net.showToast
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.SafeObserver
import com.jubens.R
import app.ui.binding.FlexTagsBinding3
import app.ui.binding.ItemScriptRecordBinding
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mine.UserHomepageViewModel
import kotlinx.android.synthetic.main.fragment_career.*

class CareerFragment : BaseFragment2(R.layout.fragment_career) {

    // Obtained from the hosting activity rather than this fragment, so the homepage data comes
    // from whatever loads it for that activity.
    lateinit var viewModel: UserHomepageViewModel

    private var leadScriptAdapter: GenericListAdapter<NetworkResponse.LeadScriptVO>? = null

    // Bound through setInfo; its fields are plain JvmFields, so the layout only sees new values
    // after notifyChange.
    val stats = ProgressInfo()

    // Holds the tags currently shown, and is also handed to ScriptTypeDialog as its starting
    // selection; it is replaced on each emission and after a successful save.
    val selectedTypes = ArrayList<String>()

    class ProgressInfo: BaseObservable() {

        @JvmField var totalNum: Int = 0

        @JvmField var rate: Int = 0

    }

    override fun showDefaultTitleBar(): Boolean = false

    override fun initData() {
        // Throws if the context is not a FragmentActivity.
        viewModel = (context as FragmentActivity).getViewModel(UserHomepageViewModel::class.java)

        val binding = getBinding() as FlexTagsBinding3
        binding.setInfo(stats)

        recycler_view.applyAdapter<NetworkResponse.LeadScriptVO>(R.layout.item_script_record) {
            bindItem = { itemView, itemData, _ ->
            val binding = ItemScriptRecordBinding.bind(itemView)
            itemData.iconUrl.loadImage(binding.image)
            binding.textTimes.text = "带本${itemData.num}场"
            binding.textName.text = itemData.scriptTitle
            }
        }.apply {
            // Kept so that later emissions can swap in new history items.
            leadScriptAdapter = this
        }

        viewModel.homepageData.observe(viewLifecycleOwner, Observer<NetworkResponse.DMVO?> { dmvo ->
            dmvo?.apply {
                stats.totalNum = dmvo.leadScriptTotalNum
                stats.rate = dmvo.rate
                stats.notifyChange()
                // A null tag list is replaced with an empty one so that addAll and showTypes below
                // never receive null.
                if (dmvo.tag == null) {
                    dmvo.tag = ArrayList<String>()
                }
                // Replaces the selection with the tags of the latest emission.
                selectedTypes.clear()
                selectedTypes.addAll(dmvo.tag)
                showTypes(dmvo.tag)
                // If the history is null or empty, both its title and the list are hidden.
                if (dmvo.leadScriptHistoryList.isNullOrEmpty()) {
                    text_lead_title.visibility = View.GONE
                    recycler_view.visibility = View.GONE
                } else {
                    leadScriptAdapter?.items = dmvo.leadScriptHistoryList
                    leadScriptAdapter?.notifyDataSetChanged()
                }

                // Runs on every emission; the trailing child is hidden rather than removed so that
                // showTypes still finds it.
                if (!viewModel.isSelf()) {
                    // the last child is the add button, which only the owner may use
                    flex_box.getChildAt(flex_box.childCount - 1).visibility = View.GONE
                    // Only for other viewers: with no tags there is nothing to show, so the box
                    // gives way to the no-tags text.
                    if (dmvo.tag.isNullOrEmpty()) {
                        flex_box.visibility = View.GONE
                        text_tag_no.visibility = View.VISIBLE
                    }
                }
            }
        })

        text_add_type.onClick {
            // Without loaded data there is no id for the request, so the tap is ignored.
            if (viewModel.homepageData.value == null) {
                return@onClick
            }

            ScriptTypeDialog(selectedTypes).apply {
                onConfirm = { tags ->
                    RequestSender.sendRequest(
                        NetworkRequest.ChangeDMScriptTypeReq().apply {
                            // The value is read when the user confirms, not when the dialog
                            // opened.
                            dmVO.dmId = viewModel.homepageData.value!!.id
                            dmVO.tag = tags
                        },
                        NetworkResponse.ChangeDMScriptTypeResp::class.java
                    ).subscribe(SafeObserver {
                        // On success the local selection is replaced and redrawn directly, without
                        // waiting for homepageData to emit again.
                        if (it.errorCode == 0) {
                            this@CareerFragment.selectedTypes.clear()
                            this@CareerFragment.selectedTypes.addAll(tags)
                            showTypes(this@CareerFragment.selectedTypes)
                        } else {
                            showToast(it.errorMessage)
                        }
                    })
                }
            }.show(childFragmentManager, "ScriptTypeDialog")
        }
    }

    // Needs flex_box to hold at least one child, the add button. For example, with a button and
    // two old tags, types A, B, C leave A, B, C at indices 0 to 2 and the button at 3.
    fun showTypes(types: List<String>) {
        // keep the trailing add button and rebuild the tag views before it
        val last = flex_box.getChildAt(flex_box.childCount - 1)

        // All views are removed, including the old tags, and then the saved button is put back as
        // the only child.
        flex_box.removeAllViews()
        flex_box.addView(last)
        // Each tag is inserted at its own index, so the tags keep the list order and stay ahead of
        // the button.
        types.forEachIndexed { index, type ->
            flex_box.addView(TextView(context).apply {
                textSize = 12f
                paint.isFakeBoldText = true
                setBackgroundResource(R.drawable.bg_f3f6f7_color_round_8)
                setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
                // Padding is given in dp and converted to pixels, 9 horizontal and 4 vertical.
                val hPadding = AppUtils.dpToPxStatic(9f)
                val vPadding = AppUtils.dpToPxStatic(4f)
                setPadding(hPadding, vPadding, hPadding, vPadding)
                text = type
            }, index)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
