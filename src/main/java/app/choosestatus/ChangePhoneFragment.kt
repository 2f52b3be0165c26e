/*
 * Lets the user request an SMS code for a new phone number and shows the result through a
 * data-bound ChangePhoneModel. initData binds the model to the layout and wires the get-code
 * button. The click reads the phone and country code from the model and sends a SendMsgReq, with
 * the subscription tied to the fragment's DESTROY event. On the main thread, a success passes into
 * CountdownMapper through concatMap, and the three countdown callbacks built on this fragment
 * receive its output. A failure restores the button, shows the server message and goes no further.
 */
package app.choosestatus

import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BaseObservable
import app.util.AppUtils
import app.util.SafeObserver
import app.network.api.RequestSender
import app.ui.base.ImmersionFragment
import app.push.net.ViewUtils
import com.jubens.R.layout
import com.yy.comm.base.CommonActivity
import com.yy.eco.R
import app.ui.binding.ChangeMobileBinding
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import app.login.CountdownMapper

/**
 * 修改手机号Fragment
 * 提供修改手机号功能的界面
 */
class ChangePhoneFragment(val verificationCode: String) : ImmersionFragment(layout.fragment_change_phone), CommonActivity.StatusBarHandler {

    /**
     * One model per fragment instance: initData binds it to the layout, and the click handler
     * reads phone and countryCode from it.
     */
    val model = ChangePhoneModel(this)

    @Override
    override fun initData() {
        initTitle("更换手机号", true)
        (getBinding() as ChangeMobileBinding).setInputModel(model)

        val textView = view?.findViewById<View>(R.id.text_get_code) as TextView
        ViewUtils.onClick(textView) {
            // isBlank also rejects input that is only whitespace; returning here leaves every view
            // unchanged.
            if (model.phone.isBlank()) {
                ViewUtils.showToast("请先输入新手机号")
                return@onClick
            }
            // Hides the send button and shows progress while the request is in flight.
            val getCodeView = view?.findViewById<View>(R.id.text_get_code) as TextView?
            getCodeView?.setVisibility(View.GONE)
            val progressBar = view?.findViewById<View>(R.id.progress_bar) as ProgressBar?
            progressBar?.setVisibility(View.VISIBLE)
            val phone = model.phone
            // Drops the leading character of the code, e.g. the default "+86" becomes "86",
            // matching the "+" that CountryCodeSelector prepends.
            val substring = model.countryCode.substring(1)
            val sendMsgReq = NetworkRequest.SendMsgReq()
            sendMsgReq.mobile = phone
            sendMsgReq.langCode = substring
            // Responses switch to the main thread before the filter because the filter touches
            // views.
            RequestSender.sendRequest(sendMsgReq, NetworkResponse.SendMsgResp::class.java).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).observeOn(
                AndroidSchedulers.mainThread()
            ).filter { obj -> 
                val sendMsgResp = obj as NetworkResponse.SendMsgResp
                // On success the button is disabled and the SMS field gets the keyboard; the
                // response then continues to the countdown.
                if (sendMsgResp.errorCode == 0) {
                    val getCodeViewSent = view?.findViewById<View>(R.id.text_get_code) as TextView?
                    if (getCodeViewSent != null) {
                        getCodeViewSent.setEnabled(false)
                    }
                    AppUtils.showKeyboard(view?.findViewById<EditText>(R.id.edit_sms))
                    return@filter true
                }
                // Failure path: undoes the hiding done before the request so the user can retry.
                val progressBar2 = view?.findViewById<View>(R.id.progress_bar) as ProgressBar?
                if (progressBar2 != null) {
                    progressBar2.setVisibility(View.GONE)
                }
                val getCodeViewRetry = view?.findViewById<View>(R.id.text_get_code) as TextView?
                if (getCodeViewRetry != null) {
                    getCodeViewRetry.setVisibility(View.VISIBLE)
                }
                ViewUtils.showToast(sendMsgResp.errorMessage)
                // Returning false drops the response, so concatMap never starts a countdown for a
                // failed send.
                false
            }.concatMap(CountdownMapper).observeOn(AndroidSchedulers.mainThread()).subscribe(SafeObserver(CountdownConsumer(this), CountdownErrorConsumer(this), CountdownFinishAction(this)))
        }
    }

    @Override
    override fun fitsSystemWindows(): Boolean {
        return true
    }

    @Override
    public override fun onDestroyView() {
        super.onDestroyView()
    }

    @Override
    override fun setStatusAndNavBar(commonActivity: CommonActivity) {
    }


    /**
     * Observable form state for the change-phone layout; the binding and CountryCodeSelector write
     * it, and the fragment reads it when sending.
     */
    class ChangePhoneModel(val fragment: ChangePhoneFragment) : BaseObservable() {
        var phone: String = ""
        var countryCode: String = "+86"
        var verifyCode: String = ""
        var submittable: Boolean = false

        /**
         * submittable is true only when both phone and verifyCode are non-empty; notifying id 21
         * makes the binding re-read the bound property.
         */
        fun updateSubmittable(): Boolean {
            submittable = phone.isNotEmpty() && verifyCode.isNotEmpty()
            notifyPropertyChanged(21)
            return submittable
        }
    }
}
