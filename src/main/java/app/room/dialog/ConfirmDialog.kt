/*
 * Shows a generic confirm pop-up with an optional title, one or two description lines, and OK and
 * cancel buttons. Callers set the public fields or the chainable setters before showing it.
 * initData then reads them once to fill the views, hiding any text view whose content is blank.
 * Cancel always dismisses, while OK runs onOkCallback when one is set and leaves the dismissing to
 * that callback.
 */
package app.room.dialog

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import com.yy.eco.R

open class ConfirmDialog : BaseDialogFragment() {
    @set:JvmSynthetic var title: String = ""
    @set:JvmSynthetic var desc: String = ""
    var desc2: String = ""
    /**
     * When set, this is shown instead of desc.
     */
    var descSpannable: Spannable? = null
    /**
     * These hold colour resource ids, not colour values, and the default of descColor also means
     * that the layout's own colour is kept.
     */
    var descColor = com.jubens.R.color.color_7D7D7D
    var desc2Color = com.jubens.R.color.color_ACB0D0
    var onOkCallback: ((dialog: ConfirmDialog) -> Unit)? = null
    var okText: String = ""
    var cancelText: String = ""
    /**
     * -1 means the layout's gravity is kept; any other value is applied to the description view as
     * gravity flags.
     */
    var descGravity = -1

    fun setDesc(desc: String): ConfirmDialog {
        this.desc = desc
        return this
    }


    fun setOkCallback(okCallback: (dialog: ConfirmDialog) -> Unit): ConfirmDialog {
        this.onOkCallback = okCallback
        return this
    }

    var okBackground: Drawable? = null

    fun setTitle(title: String): ConfirmDialog {
        this.title = title
        return this
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_comm_pop
    }

    override fun initData() {
        val titleView: TextView = requireView().findViewById(R.id.text_title)
        if (title.isBlank()) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = title
            titleView.visibility = View.VISIBLE
        }
        val contentView: TextView = requireView().findViewById(R.id.text_desc)
        if (null == descSpannable && desc.isBlank()) {
            contentView.visibility = View.GONE
        } else {
            contentView.text = descSpannable ?: desc
            contentView.visibility = View.VISIBLE
        }
        if (descColor != com.jubens.R.color.color_7D7D7D) {
            contentView.setTextColor(AppUtils.getColor2(descColor))
        }
        if (descGravity != -1) {
            contentView.gravity = descGravity
        }

        val content2View: TextView = requireView().findViewById(R.id.text_desc2)
        if (desc2.isBlank()) {
            content2View.visibility = View.GONE
        } else {
            content2View.text = desc2
            content2View.visibility = View.VISIBLE
            // Unlike desc, desc2 always has its colour applied, even when it is the default.
            content2View.setTextColor(AppUtils.getColor2(desc2Color))
        }

        if (okText.isNotBlank()) {
            // A blank text keeps the button label from the layout.
            requireView().findViewById<Button>(R.id.btn_ok).text = okText
        }
        if (cancelText.isNotBlank()) {
            requireView().findViewById<Button>(R.id.btn_cancel).text = cancelText
        }
        ViewUtils.onClick(requireView().findViewById(R.id.btn_cancel)) {
            this.dismissAllowingStateLoss()
        }

        if (okBackground != null) {
            requireView().findViewById<Button>(R.id.btn_ok).background = okBackground
        }
        // The callback is read at tap time, so setting it after the dialog is shown still takes
        // effect.
        ViewUtils.onClick(requireView().findViewById(R.id.btn_ok)) {
            val clickListener = onOkCallback
            if (clickListener != null) {
                clickListener.invoke(this)
            } else {
                this.dismissAllowingStateLoss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
