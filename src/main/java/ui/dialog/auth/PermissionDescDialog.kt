/*
 * Shows a dialog with a title and a description, both empty by default. It is set in initData, and
 * in onStart its window fills the screen width, wraps its content height, sits at the top of the
 * screen and has a transparent background with no dimming.
 */
package ui.dialog.auth

import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import app.ui.base.RouterApplication
import app.ui.base.dialog.BaseDialog2
import com.yy.eco.R
import androidx.core.content.ContextCompat

class PermissionDescDialog(
    val title: String = "",
    val desc: String = "",
) : BaseDialog2() {

    override fun setLayoutId() = com.jubens.R.layout.dialog_permission_desc

    override fun initData() {
        super.initData()

        requireView().findViewById<TextView>(R.id.text_title).text = title
        requireView().findViewById<TextView>(R.id.text_desc).text = desc
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The window changes are made here, after super.onStart, rather than in initData.
     */
    override fun onStart() {
        super.onStart()
        //针对窗体设置布局
        mWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        mWindow.setBackgroundDrawable(ContextCompat.getDrawable(RouterApplication.appContext, com.jubens.R.drawable.transparent))
        val attributes = mWindow.attributes
        // A dim amount of zero leaves the content behind the dialog undimmed.
        attributes.dimAmount = 0f
        attributes.gravity = Gravity.TOP
        mWindow.attributes = attributes
    }
}
