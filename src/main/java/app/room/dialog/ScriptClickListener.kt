package app.room.dialog

import android.view.View
import app.ui.binding.SelectItemBinding
import com.yy.eco.model.http.bean.NetworkResponse

class ScriptClickListener(
    private val owner: ScriptListAdapter,
    private val script: NetworkResponse.ScriptBasicVO,
    private val holder: SelectItemBinding?
) : View.OnClickListener {
    /**
     * Tapping the already selected script re-checks its box, so a selection can never be toggled
     * off.
     */
    override fun onClick(v: View?) {
        if (null != owner.dialog.selectedScript && owner.dialog.selectedScript!!.id == script.id) {
            holder?.checkBox?.isChecked = true
        } else {
            owner.dialog.selectedScript = script
            // Changing the selection redraws the whole list so the old item's checkbox clears.
            owner.dialog.adapter.notifyDataSetChanged()
        }
    }
}
