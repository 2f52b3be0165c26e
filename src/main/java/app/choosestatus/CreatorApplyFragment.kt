/*
 * Collects a phone number, country code and verification code for a creator application. The
 * layout binding gets the inner ApplyForm, whose fields both click handlers read. One handler
 * requests a code and runs the reply through a filter and concatMap into SafeObserver. The other
 * submits all three fields and hands the reply to AddWriterResultConsumer.
 */
package app.choosestatus

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BaseObservable
import app.push.net.ViewUtils
import app.network.api.RequestSender
import app.ui.base.ImmersionFragment
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.base.CommonActivity
import app.ui.binding.LoginFormBinding
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers

class CreatorApplyFragment:ImmersionFragment(R.layout.fragment_creator_apply),CommonActivity.StatusBarHandler {
    val form=ApplyForm()
    override fun initData() {
        initTitle("创作管理", true)
        val btnOk = requireView().findViewById<Button>(R.id.btn_ok)
        btnOk.isEnabled = false
        val binding = getBinding()
        (binding as LoginFormBinding).info = form
        ViewUtils.onClick(requireView().findViewById(R.id.text_get_code)) { view: View? ->
            val txt = requireView().findViewById<EditText>(R.id.edit_phone).getText()
            // Emptiness is checked on the EditText itself, not on form.phone.
            if (txt.length == 0) {
                ViewUtils.showToast(R.string.enterPhone)
            } else {
                // The progress bar replaces the get-code link while the request runs.
                requireView().findViewById<ProgressBar>(R.id.progress_bar).setVisibility(View.VISIBLE)
                requireView().findViewById<TextView>(R.id.text_get_code)
                        .setVisibility(View.GONE)
                val phoneNo = form.phone
                // The default "+86" becomes "86"; an empty countryCode would make substring(1)
                // throw.
                var countryCode = form.countryCode
                // drop the leading "+"
                countryCode = countryCode.substring(1)
                val req = NetworkRequest.SendMsgReq()
                req.mobile = phoneNo
                req.langCode = countryCode
                // Binding to DESTROY drops replies that arrive after the fragment is destroyed;
                // the second observeOn returns to the main thread because the concatMapped stream
                // may emit on another thread.
                RequestSender.sendRequest(req, NetworkResponse.SendMsgResp::class.java)
                        .compose(bindUntilEvent(FragmentEvent.DESTROY))
                        .observeOn(AndroidSchedulers.mainThread())
                        .filter(SendCodeResultPredicate<Any>(this))
                        .concatMap(ResendCountdownMapper)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(SafeObserver(CountdownConsumer2(this), GetCodeErrorConsumer(this), GetCodeResetAction(this)))
            }
        }
        ViewUtils.onClick(requireView().findViewById(R.id.btn_ok)) { view: View? ->
            val req = NetworkRequest.AddWriterReq()
            req.phoneNum = form.phone
            req.code = form.code
            var countryCode = form.countryCode
            // Same "+" stripping as the code request, with the same non-empty precondition.
            countryCode = countryCode.substring(1)
            req.langCode = countryCode
            RequestSender.sendRequest(req, NetworkResponse.AddWriterResp::class.java).subscribe(
                    SafeObserver(AddWriterResultConsumer(this)))
        }
    }

    override fun showDefaultTitleBar(): Boolean = false

    override fun initImmersionBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.fitsSystemWindows(false)
        bar.navigationBarColor(R.color.white)
        bar.navigationBarDarkIcon(true, 0.2f)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    /**
     * Left empty; bar styling happens in initImmersionBar.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {
    }
    /**
     * Plain properties raise no change events themselves; CountryCodeUpdater calls
     * notifyPropertyChanged after changing countryCode.
     */
    inner class ApplyForm: BaseObservable() {
        val fragment get() = this@CreatorApplyFragment
        var phone=""
        /**
         * Must keep its leading "+", because both requests drop the first character.
         */
        var countryCode="+86"
        var code=""
    }
}
