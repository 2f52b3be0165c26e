/*
 * Runs the account settings screen. It hides the default title bar and leaves the status and
 * navigation bars untouched. A logout item opens a confirmation dialog whose confirm step is
 * handled by LogoutConfirmListener. A news switch is kept in the "switch_news" preference and
 * turns push on or off through PushManager.
 */
package app.choosestatus

import android.widget.Switch
import app.ui.binding.SwitchItemBinding
import app.push.PushManager
import app.push.net.ViewUtils
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import com.jubens.R
import com.yy.comm.R as CommR
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.TextItemView
import com.yy.eco.R as EcoR

class AccountSettingFragment : ImmersionFragment(R.layout.fragment_account_setting), CommonActivity.StatusBarHandler{

    /**
     * The empty body leaves the status and navigation bars exactly as the hosting activity already
     * set them.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {
        // 留空
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * This object is handed to the binding as its model in initData, which gives layout
     * expressions a route back to this fragment.
     */
    var clickHandler: AccountSettingClickHandler = AccountSettingClickHandler()

    inner class AccountSettingClickHandler {
        val fragment: AccountSettingFragment get() = this@AccountSettingFragment
    }

    override fun initData() {
        initTitle("系统设置", true)
        (getBinding() as SwitchItemBinding).model = clickHandler

        // A new confirmation dialog is built on each click, and its text colour is set before
        // show() so it is drawn with that colour.
        ViewUtils.onClick(requireView().findViewById<TextItemView>(EcoR.id.tiv_logout)) {
            val dialog = ViewUtils.getActivity(this@AccountSettingFragment).showConfirmDialog("退出", "是否确定退出登录？",
                    AppUtils.getString2(CommR.string.ok), LogoutConfirmListener(this@AccountSettingFragment))
            dialog.textColor = AppUtils.getColor2(R.color.color_FB8A70)
            dialog.show()
        }

        // 默认开启
        val pushEnabled = ViewUtils.getBoolean(context, "switch_news", true)
        if (pushEnabled) {
            // The switch is checked here before its listener is attached, so restoring the saved
            // state does not write the preference again or call PushManager. A false value leaves
            // the layout's own initial state.
            requireView().findViewById<Switch>(EcoR.id.switch_news).isChecked = pushEnabled
        }
        requireView().findViewById<Switch>(EcoR.id.switch_news)
                .setOnCheckedChangeListener { buttonView, isChecked ->
                    ViewUtils.putBoolean(context, "switch_news", isChecked)
                    // The preference is saved before the push call, so the stored value follows
                    // the switch even when the fragment has no context and no push call is made.
                    if (isChecked) {
                        context?.run { PushManager.enablePush(this) }
                    } else {
                        context?.run { PushManager.disablePush(this) }
                    }

                }
    }

}
