/*
 * A call confirmation dialog: the phone number (or an empty string for null) is the title, the OK
 * button reads 立即呼叫 with no background, and a phone icon sits left of the title.
 */
package app.room.dialog

import android.widget.TextView
import app.util.AppUtils
import com.yy.eco.R

/** 立即呼叫 */
class CallPromptDialog: ConfirmDialog() {

    fun setPhone(phone: String?) = setTitle(phone ?: "")

    override fun initData() {
        okText = "立即呼叫"
        okBackground = null
        super.initData()
        requireView().findViewById<TextView>(R.id.text_title).setCompoundDrawablesWithIntrinsicBounds(AppUtils.getDrawable2(com.jubens.R.drawable.ic_phone_4), null, null, null)
    }

}
