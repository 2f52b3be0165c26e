/*
 * Single-choice click handler for SelectScriptDialog rows, matched by id. Tapping the script that
 * is already selected re-checks its box, so it cannot be unticked. Tapping another script stores
 * it and redraws the list so the rows show the new choice.
 */
package app.room.dialog

import android.view.View
import app.ui.binding.CheckBoxBinding
import com.yy.eco.model.http.bean.NetworkResponse

class ScriptClickListener(
    private val owner: SelectScriptDialog,
    private val script: NetworkResponse.ScriptBasicVO,
    private val holder: CheckBoxBinding?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (null != owner.selectedScript && owner.selectedScript!!.id == script.id) {
            holder?.checkBox?.isChecked = true
        } else {
            owner.selectedScript = script
            owner.adapter?.notifyDataSetChanged()
        }
    }
}
