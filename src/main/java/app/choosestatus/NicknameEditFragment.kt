/*
 * Nickname edit screen: prefills the field with the stored nickname, toggles the clear icon and
 * the title's done button as the text changes, and hands the typed text to onConfirm when done is
 * tapped. Saving the name is left to whoever sets onConfirm.
 */
package app.choosestatus

import android.view.View
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.util.AppUtils
import app.util.SafeObserver
import com.yy.comm.base.CommonActivity
import com.yy.eco.R
import com.yy.eco.model.user.UserCenter
import com.jakewharton.rxbinding3.widget.textChanges
import kotlinx.android.synthetic.main.fragment_change_nickname.*

class NicknameEditFragment : BaseFragment2(R.layout.fragment_change_nickname),
    CommonActivity.StatusBarHandler {

    // Set by the caller before done is tapped; while it is null, tapping done does nothing.
    var onConfirm: ((String) -> Unit)? = null

    override fun setStatusAndNavBar(mActivity: CommonActivity) {
    }

    override fun initData() {
        initTitle("设置昵称", true)
        mHeaderView.setBackgroundColor(AppUtils.getColor2(R.color.white))
        val rightText = initTitleRightText("完成") {
            onConfirm?.invoke(edit_name.text.toString())
        }
        edit_name.setText(UserCenter.getInstance().nickName)
        ViewUtils.onClick(image_clear) {
            edit_name.setText("")
        }
        // RxBinding's textChanges emits the current text on subscribe, so the icon and button
        // states are set right after the prefill.
        edit_name.textChanges()
            .subscribe(SafeObserver {
                if (it.isNullOrBlank()) {
                    image_clear.visibility = View.GONE
                } else {
                    image_clear.visibility = View.VISIBLE
                }
                // Done is enabled only for non-empty text that differs from the stored nickname:
                // with "Ann" stored, typing "Ann" keeps it disabled. Text of spaces alone hides
                // the clear icon above yet still enables this button.
                rightText?.isEnabled = !it.isNullOrEmpty() && UserCenter.getInstance().nickName != it.toString()
            })
    }

    override fun fitsSystemWindows(): Boolean {
        return true;
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
