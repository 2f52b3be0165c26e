/*
 * Full-height picker for script types taken from a fixed list of eight, returning the chosen list
 * through onConfirm. selectedTypes and refreshSelectedTags are public, and each type view gets a
 * TagToggleListener built from this dialog, the type text and the view itself. The top flex_box is
 * redrawn from selectedTypes on each refresh.
 */
package app.mine.labels

import app.push.net.onClick
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import com.google.android.flexbox.FlexboxLayout
import com.yy.eco.R

/**
 * 剧本类型
 *
 */
open class ScriptTypeDialog(selects: List<String>) : BaseDialog2() {

    var onConfirm: ((list: MutableList<String>) -> Unit)? = null

    /**
     * Copied from the constructor argument so the caller's list is not changed.
     */
    val selectedTypes = ArrayList<String>(selects)

    override fun getContentHeight(): Int {
        // 95% of the screen height; for example, a 2000 px screen gives 1900.
        return (AppUtils.getScreenHeight(context) * .95).toInt()
    }

    // 已选类型只做展示，不可点击
    fun refreshSelectedTags() {
        // Clearing first keeps the row equal to selectedTypes, with no repeated tags.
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
        // A preselected type that is not in this list still shows in the top row but gets no
        // toggle view.
        val types = listOf("情感", "推理本", "密室", "武侠", "玄幻", "欢乐", "恐怖", "谍战")

        // Drawn before the type views are built, so preselected types appear first.
        refreshSelectedTags()

        types.forEach {
            findViewById<FlexboxLayout>(R.id.flex_box_types).addView(TextView(context).apply {
                setBackgroundResource(R.drawable.selector_text_type)
                setTextColor(AppUtils.getColorStateList2(R.color.selector_theme_color_text))
                val padding = AppUtils.dpToPxStatic(12F)
                val paddingBottom = AppUtils.dpToPxStatic(6F)
                setPadding(padding, paddingBottom, padding, paddingBottom)
                text = it
                // A type view starts selected when its text is already in selectedTypes, which
                // matches the top row.
                isSelected = selectedTypes.contains(it)
                onClick(TagToggleListener(this@ScriptTypeDialog, it, this@apply))
            })
        }
        findViewById<Button>(R.id.btn_ok).onClick {
            // Passes the live list, not a copy; when onConfirm is null, OK only dismisses.
            onConfirm?.invoke(selectedTypes)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId() = R.layout.dialog_script_type

}
