/*
 * Shows the account and security screen, filling a masked phone number and a verified or
 * unverified label from UserCenter and wiring three click targets. The fragment passes itself to
 * each listener, and the listeners reach back through it for the activity and the nav controller.
 * Index 0 and index 1 both push VerificationPhoneFragment, each with its own mode, and the logout
 * row opens a confirmation dialog. An UpdateProfileEvent observer re-reads the same two labels
 * from UserCenter whenever a matching event type arrives.
 */
package app.choosestatus

import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.TextItemView
import com.yy.eco.R.id
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.user.UserCenter
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.push.net.ViewUtils

class AccountSafetyFragment :
    ImmersionFragment(R.layout.fragment_account_safety), CommonActivity.StatusBarHandler {
    override fun initData() {
        initTitle("账号和安全", true)
        view!!.findViewById<TextView>(com.yy.eco.R.id.text_phone).let {
            // The raw number is never shown here: it always passes through
            // AppUtils.maskPhoneNumber first.
            it.text = AppUtils.maskPhoneNumber(UserCenter.getInstance().phone)
        }
        view!!.findViewById<TextView>(com.yy.eco.R.id.text_auth).let {
            it.text = if (UserCenter.getInstance().verifiedFlag) "已认证" else "未认证"
        }
        view!!.findViewById<TextView>(com.yy.eco.R.id.text_change_phone).let {
            // The index passed here becomes the VerificationPhoneFragment mode: 0 for this row, 1
            // for the auth row below.
            ViewUtils.onClick(it, AccountSafetyNavClickListener(0, this))
        }
        view!!.findViewById<TextView>(com.yy.eco.R.id.text_go_auth).let {
            ViewUtils.onClick(it, AccountSafetyNavClickListener(1, this))
        }
        view!!.findViewById<TextItemView>(com.yy.eco.R.id.text_logout_account).let {
            ViewUtils.onClick(it, AccountSafetyLogoutClickListener(this))
        }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so the
        // view!! lookups inside run only while a view exists.
        LiveEventBus.get(UpdateProfileEvent::class.java).observe(viewLifecycleOwner, Observer {
            // Events are matched by ordinal: 5 refreshes the phone text and 3 refreshes the auth
            // label, and every other type is ignored.
            when(it.type?.ordinal){
                5 -> {
                    view!!.findViewById<TextView>(com.yy.eco.R.id.text_phone).let {
                        it.text = AppUtils.maskPhoneNumber(UserCenter.getInstance().phone)
                    }
                }
                3 -> {
                    view!!.findViewById<TextView>(com.yy.eco.R.id.text_auth).let {
                        it.text = if (UserCenter.getInstance().verifiedFlag) "已认证" else "未认证"
                    }
                }
                else -> {}
            }
        })

    }

    override fun setStatusAndNavBar(activity: CommonActivity?) {
    }

    /**
     * Returns false, so the base class draws no default title bar and the layout's own title from
     * initTitle is used.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
