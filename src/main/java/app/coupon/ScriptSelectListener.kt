/*
 * Handles the choice of script scope. It records the scope in the form and updates the scope
 * label. For scope 1 it opens ScriptSelectDialog, seeded with the form's current list. On confirm,
 * the selection is copied into the form, shown in the list with its count, and the rule text is
 * rebuilt.
 */
package app.coupon

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import com.yy.eco.R
import app.coupon.dialog.ScriptSelectDialog
import app.ui.base.dialog.BottomItemDialog.GenderSelectCallback

/**
 * 剧本选择回调
 */
class ScriptSelectListener(val couponForm: CreateCouponFragment.CouponForm) :
    app.ui.base.dialog.BottomItemDialog.GenderSelectCallback {
    override fun onSelected(scriptType: Int, name: String) {
        couponForm.scriptScope = scriptType
        val textSelectScript: TextView = couponForm.owner.requireView().findViewById(R.id.text_select_script)
        when(scriptType) {
            0 -> textSelectScript.text = "所有剧本"
            1 -> textSelectScript.text = "指定剧本"
            2 -> textSelectScript.text = "所有城限本"
            3 -> textSelectScript.text = "所有盒装本"
        }

        couponForm.notifyChange()

        // Any scope other than 1 hides the selected-script list, but the form keeps its earlier
        // selection.
        if (scriptType != 1) { // 非指定剧本
            val selectedList: LinearLayout = couponForm.owner.requireView().findViewById(R.id.layout_select_scripts)
            selectedList.isVisible = false
        } else {
            fun showSelectScriptDialog() {

                ScriptSelectDialog().apply {
                    selectedScripts = couponForm.selectedScripts
                    onConfirm = { selectedScripts ->
                        val selectedList: LinearLayout = couponForm.owner.requireView().findViewById(R.id.layout_select_scripts)
                        selectedList.isVisible = true
                        val textScriptNum:TextView =  couponForm.owner.requireView().findViewById(R.id.text_script_num)
                        textScriptNum.text =  StringBuilder("已选").append(selectedScripts!!.size).toString()

                        couponForm.selectedScripts.clear()
                        couponForm.selectedScripts.addAll(selectedScripts)
                        couponForm.owner.scriptAdapter.apply {
                            items = selectedScripts
                            notifyDataSetChanged()
                        }
                        couponForm.notifyChange()
                        couponForm.updateCouponDesc()
                    }
                    show(couponForm.owner.childFragmentManager, "SelectPlayScriptDialog")
                }
            }
            showSelectScriptDialog()
        }
        // Runs right after the dialog is shown, not after confirm. Choosing scope 1 with no
        // scripts yet therefore clears the rule text until the dialog confirms.
        couponForm.updateCouponDesc()
    }

}
