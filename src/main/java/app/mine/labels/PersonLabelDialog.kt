/*
 * Full-height picker for personal labels. The server supplies the candidate labels, the user
 * toggles up to three, and OK passes the chosen list to onConfirm. selectedTypes is the shared
 * state: each toggle updates it and redraws the top flex_box from it, while each candidate view in
 * flex_box_types keeps its own selected flag.
 */
package app.mine.labels

import app.push.net.onClick
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.network.api.RequestSender
import app.push.net.showToast
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import app.util.SafeObserver
import com.google.android.flexbox.FlexboxLayout
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * 个人标签
 *
 */
open class PersonLabelDialog(selects: List<String>) : BaseDialog2() {

    /**
     * Receives selectedTypes itself, not a copy; when it is null, OK only dismisses.
     */
    var onConfirm: ((list: MutableList<String>) -> Unit)? = null

    /**
     * Copied from the constructor argument so toggles never change the caller's list; insertion
     * order is the order shown.
     */
    private val selectedTypes = ArrayList<String>(selects)

    override fun getContentHeight(): Int {
        // 95% of the screen height; for example, a 2000 px screen gives 1900.
        return (AppUtils.getScreenHeight(context) * .95).toInt()
    }

    // 已选标签只做展示，不可点击
    private fun refreshSelectedTags() {
        // Clearing first makes each refresh show exactly the current list, with no repeated tags.
        findViewById<FlexboxLayout>(R.id.flex_box).removeAllViews()
        selectedTypes.forEach {
            findViewById<FlexboxLayout>(R.id.flex_box).addView(TextView(context).apply {
                setBackgroundResource(R.drawable.selector_text_type)
                setTextColor(AppUtils.getColorStateList2(R.color.selector_theme_color_text))
                val padding = AppUtils.dpToPxStatic(12F)
                val paddingBottom = AppUtils.dpToPxStatic(6F)
                setPadding(padding, paddingBottom, padding, paddingBottom)
                text = it
                isSelected = true
            })
        }
    }

    override fun initView() {
        findViewById<ImageView>(R.id.image_close).onClick {
            dismissAllowingStateLoss()
        }
        refreshSelectedTags()
        findViewById<Button>(R.id.btn_ok).onClick {
            onConfirm?.invoke(selectedTypes)
            dismissAllowingStateLoss()
        }
        // Runs after the selected row is drawn; candidate tags arrive asynchronously when the
        // reply comes back.
        loadData()
    }

    fun createTagView(type: String) = TextView(context).apply {
        setBackgroundResource(R.drawable.selector_text_type)
        setTextColor(AppUtils.getColorStateList2(R.color.selector_theme_color_text))
        val padding = AppUtils.dpToPxStatic(12F)
        val paddingBottom = AppUtils.dpToPxStatic(6F)
        setPadding(padding, paddingBottom, padding, paddingBottom)
        text = type
        // A candidate starts selected when its text is already in selectedTypes.
        isSelected = selectedTypes.contains(type)
        onClick {
            when {
                selectedTypes.contains(type) -> {
                    isSelected = false
                    selectedTypes.remove(type)
                    refreshSelectedTags()
                }
                // The cap is checked only when adding: with three selected, tapping a fourth shows
                // a toast, while tapping a selected tag still removes it.
                selectedTypes.size == 3 -> showToast("最多只能选择3个")
                else -> {
                    isSelected = true
                    selectedTypes.add(type)
                    refreshSelectedTags()
                }
            }
        }
    }

    open fun loadData() {
        RequestSender.sendRequest(NetworkRequest.GetPersonLabelReq(), NetworkResponse.GetPersonLabelResp::class.java)
            .subscribe(SafeObserver(Consumer<NetworkResponse.GetPersonLabelResp> {
                if (it.errorCode == 0) {
                    // A non-zero errorCode or a null list adds nothing, leaving the candidate area
                    // empty.
                    it.systemUserPersonalLabelVO?.forEach { label ->
                        findViewById<FlexboxLayout>(R.id.flex_box_types).addView(createTagView(label.tag))
                    }
                }
            }))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId() = R.layout.dialog_persion_label

}
