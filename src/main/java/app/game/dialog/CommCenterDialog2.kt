/*
 * Base dialog that puts each subclass's content inside one shared pop-up frame layout, by
 * inflating the layout from getContentLayoutId into the frame's ViewStub. initData does the
 * inflation, and initTitle sets the title and the close button, which calls close(); subclasses
 * can override close().
 */
package app.game.dialog

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.TextView
import app.push.net.ViewUtils
import com.yy.eco.R

abstract class CommCenterDialog2 : GameBaseDialog() {

    /**
     * Holds the inflated content view; it stays null until initData inflates the stub.
     */
    var stubView: View? = null

    fun initTitle(title: String = "", shouldCloseButtonVisible: Boolean = true) {
        val textPopTitle = requireView().findViewById<TextView>(R.id.text_pop_title)
        textPopTitle.text = title
        if (shouldCloseButtonVisible) {
            val imageClose = requireView().findViewById<ImageView>(R.id.image_close)
            imageClose.visibility = View.VISIBLE
        } else {
            val imageClose = requireView().findViewById<ImageView>(R.id.image_close)
            imageClose.visibility = View.GONE
        }

        // The click handler is attached even when the button is GONE, so showing it later needs no
        // rewiring.
        val imageClose = requireView().findViewById<ImageView>(R.id.image_close)
        ViewUtils.onClick(imageClose) {
            close()
        }
    }

    open fun close() {
        dismissAllowingStateLoss()
    }

    override fun initData() {
        super.initData()
        // The null check means a dialog instance inflates its stub only once, because after
        // inflate() the ViewStub is no longer in the view tree.
        if (stubView == null) {
            val stub = view!!.findViewById<ViewStub>(R.id.view_stub)
            stub.layoutResource = getContentLayoutId()

            val cv = view!!.findViewById<ViewStub>(R.id.view_stub).inflate()
            stubView = cv
        }
    }

    abstract fun getContentLayoutId(): Int

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_comm_center_pop
    }

}
