/*
 * Writes the chosen text into the owner's text_exp view and stores position plus one in
 * owner.career, so position 0 becomes 1.
 */
package app.choosestatus

import android.widget.TextView
import app.ui.base.dialog.BottomItemDialog
import com.yy.eco.R

class CareerExpListener(private val owner: DmApplyFragment): BottomItemDialog.GenderSelectCallback {

    override fun onSelected(position: Int, text: String) {
        val v = owner.requireView().findViewById<TextView>(R.id.text_exp)
        v.text = (text)

        owner.career = position + 1

    }

}
