/*
 * Click handler for one row of the role choice list: it marks that row as selected in
 * chooseDialog, redraws the list and enables the confirm button.
 */
package app.game.dialog

import android.view.View
import android.widget.Button
import com.yy.eco.R

class ItemSelectClick(private val owner: RoleSelectDialog, private val position: Int) : Function1<View, Unit> {
    override fun invoke(view: View) {
        owner.run {
            chooseDialog.selectedIndex = position
            chooseDialog.adapter.notifyDataSetChanged()
            val btnOk: Button = chooseDialog.requireView().findViewById(R.id.btn_ok)
            btnOk.isEnabled = true
        }
    }
}
