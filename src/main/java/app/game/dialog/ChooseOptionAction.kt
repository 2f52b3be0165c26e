/*
 * Click handler for one option in a GameQuestionDialog: it stores the option's text and its index
 * on the dialog, refreshes the dialog's adapter so rows can redraw from the new index, and enables
 * the OK button.
 */
package app.game.dialog

import android.view.View
import android.widget.Button
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import kotlin.jvm.internal.Lambda

class ChooseOptionAction(
    private val dialog: GameQuestionDialog,
    private val option: NetworkResponse.Option,
    private val index: Int
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p1: View) {
        dialog.answer.answer = option.option
        dialog.selectedIndex = index
        dialog.adapter.notifyDataSetChanged()
        dialog.view!!.findViewById<Button>(R.id.btn_ok).isEnabled = true
    }
}
