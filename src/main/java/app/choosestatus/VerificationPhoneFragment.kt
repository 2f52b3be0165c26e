/*
 * Identity check screen that shows the bound phone masked and lets the user request a verification
 * code for it. Tapping get-code swaps the label for a spinner, sends the request, and feeds
 * responses that pass SendCodeResultFilter into a countdown whose ticks, errors and completion go
 * to the three handlers given to SafeObserver. The mode value is read by VerifyCodeConsumer to
 * choose the next screen, and an UpdateProfileEvent with ordinal 3 closes this screen.
 */
package app.choosestatus

import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.trello.rxlifecycle3.android.FragmentEvent
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.TextItemView
import app.ui.binding.SettingItemBinding
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.util.SafeObserver
import app.push.net.ViewUtils
import app.network.api.RequestSender
import io.reactivex.android.schedulers.AndroidSchedulers

class VerificationPhoneFragment(val mode: Int = 0) : ImmersionFragment(R.layout
.fragment_verification_phone), CommonActivity.StatusBarHandler {
    override fun initData() {
        initTitle("身份验证", true)
        (getBinding() as SettingItemBinding).setItem(PhoneViewModel())

        requireView().findViewById<TextView>(R.id.text_phone).text = "已绑定手机号 " + AppUtils
            .maskPhoneNumber(com.yy.eco.model.user.UserCenter.getInstance().phone)
        ViewUtils.onClick(requireView().findViewById<TextItemView>(R.id.tiv_code).rightTextView) {
            requireView().findViewById<TextItemView>(R.id.tiv_code).rightTextView.visibility = View.GONE
            requireView().findViewById<TextItemView>(R.id.tiv_code).rightProgressBar.visibility = View.VISIBLE
            var mobile = com.yy.eco.model.user.UserCenter.getInstance().phone
            var langCode = com.yy.eco.model.user.UserCenter.getInstance().langCode
            // The request reuses the signed-in user's phone and langCode, not typed input; the
            // chain is disposed when the fragment reaches DESTROY.
            RequestSender.sendRequest(NetworkRequest.SendMsgReq().also {
                it.mobile = mobile
                it.langCode = langCode
            }, NetworkResponse.SendMsgResp::class.java)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .filter(SendCodeResultFilter(this@VerificationPhoneFragment))
                .concatMap(ExpireCountdownMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SafeObserver(CountdownTextConsumer(this), CodeButtonResetConsumer(this),
                    CodeButtonResetAction(this)))
        }

        // Observed with the view lifecycle owner, so no events arrive after the view is gone; a
        // null type or any ordinal other than 3 is ignored.
        LiveEventBus.get(UpdateProfileEvent::class.java).observe(viewLifecycleOwner, object : Observer<UpdateProfileEvent> {
            override fun onChanged(o: UpdateProfileEvent?) {
                val type = (o as UpdateProfileEvent).type
                if (type != null && type.ordinal == 3) {
                    onBackPressed()
                }
            }
        })
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    override fun setStatusAndNavBar(activity: CommonActivity?) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Inner class so bound layouts can reach the fragment; inputText and enabled are plain fields
     * that send no change notifications when set.
     */
    inner class PhoneViewModel : BaseObservable() {

        val fragment: VerificationPhoneFragment
            get() = this@VerificationPhoneFragment

        var inputText: String = ""
        var enabled = false
    }
}
