/*
 * Binds a phone-and-code login form to a PhoneLoginForm and turns its clicks into country
 * selection or a login request. Model notifications and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits and pushes only the affected
 * values into the two inputs, the country text and the submit button. Inverse listeners write
 * typed phone and code back into the form. ItemClickHandler sends hintText clicks to position 1
 * and submitButton clicks to position 2 of onItemClick.
 */
package app.ui.binding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.login.CountryCodeUpdater
import app.login.CountrySelectFragment
import app.login.LoginSuccessConsumer
import app.login.PhoneCodeLoginResultMapper
import app.login.PhoneLoginFragment.PhoneLoginForm
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.listener.ItemClickHandler
import app.util.AppUtils
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.base.nav.NavActController
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.schedulers.Schedulers

/**
 * The mapped view array fills the superclass fields: slot 4 is submitButton, 2 is nameEdit, 3 is
 * codeEdit and 1 is hintText; slot 0, the root, is kept here.
 */
class PhoneLoginBinding private constructor(
    e2: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    LoginFormBinding2(
        e2,
        view,
        1,
        bindings[4] as Button,
        bindings[2] as EditText,
        bindings[3] as EditText,
        bindings[5] as LinearLayout,
        bindings[6] as LinearLayout,
        bindings[8] as ProgressBar,
        bindings[7] as TextView,
        bindings[1] as TextView
    ),
    ItemClickHandler.ItemClickListener {
    /**
     * Finds 9 views under the root; ID_INDEX_MAP places the four id-located views in slots 5 to 8.
     */
    constructor(e2: DataBindingComponent?, view: View) : this(
        e2,
        view,
        ViewDataBinding.mapBindings(e2, view, 9, null, ID_INDEX_MAP)
    )

    /**
     * Bit 1 means the form was set or sent fieldId 0; bits 2, 4 and 8 mean fieldIds 36, 52 and 70;
     * bit 16 means a full rebind. The -1 start value is replaced with 16 by invalidateAll in init.
     */
    var dirtyFlags: Long = -1L
    /**
     * Attached to nameEdit; copies its text into the form's phone and does nothing while no form
     * is set.
     */
    val phoneListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val nameEditInput = TextViewBindingAdapter.getTextString(nameEdit)
            val states: PhoneLoginForm? = formState
            if (states != null) {
                states.phone = nameEditInput
            }
        }
    }
    /**
     * Attached to codeEdit; copies its text into the form's code.
     */
    val passcodeListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val codeEdit = TextViewBindingAdapter.getTextString(codeEdit)
            val states: PhoneLoginForm? = formState
            if (states != null) {
                // the setter also updates the login button's enabled state
                states.code = codeEdit
            }
        }
    }
    val rootLayout: RelativeLayout
    val loginClickListener: View.OnClickListener
    val backClickListener: View.OnClickListener
    /**
     * The flags are taken and cleared under the lock, so changes made during this pass are queued
     * for the next one.
     */
    public override fun executeBindings() {
        var formStateCountryCode: String? = null
        var formStateCode: String? = null
        var formStatePhone: String? = null
        var formStateSubmitEnabled = false
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val formState: PhoneLoginForm? = formState
        // Each mask is 16 | 1 | one field bit. For example, 25 = 16 + 8 + 1, so code is re-read on
        // a full rebind, a form swap or fieldId 70.
        if (dirtyFlags and 31L != 0L) {
            if (dirtyFlags and 21L != 0L && formState != null) {
                formStatePhone = formState.phone
            }
            if (dirtyFlags and 19L != 0L && formState != null) {
                formStateCountryCode = formState.countryCode
            }
            if (dirtyFlags and 25L != 0L && formState != null) {
                formStateCode = formState.code
            }
            // Mask 17 holds only the full-rebind and form-level bits, so isFormValid is re-checked
            // only on those, not when phone, code or countryCode report a change.
            if (dirtyFlags and 17L != 0L) {
                if (formState != null) {
                    formStateSubmitEnabled = formState.isFormValid()
                }
                if (dirtyFlags and 17L != 0L) {
                    dirtyFlags =
                        if (formStateSubmitEnabled) dirtyFlags or 64L else dirtyFlags or 32L
                }
            }
        }
        // With no form set, the button is disabled, since formStateSubmitEnabled keeps its false
        // default.
        if (dirtyFlags and 17L != 0L) {
            submitButton.isEnabled = formStateSubmitEnabled
        }
        // Bit 16 comes only from invalidateAll, so listeners and watchers are attached once rather
        // than on every rebind.
        if (dirtyFlags and 16L != 0L) {
            submitButton.setOnClickListener(loginClickListener)
            TextViewBindingAdapter.setTextWatcher(
                nameEdit, null, null, null, phoneListener
            )
            TextViewBindingAdapter.setTextWatcher(
                codeEdit, null, null, null, passcodeListener
            )
            ViewUtils.onClick(hintText, backClickListener)
        }
        // Example: a fieldId 52 change sets bit 4; 4 & 21 is nonzero, so nameEdit receives the
        // current phone.
        if (dirtyFlags and 21L != 0L) {
            TextViewBindingAdapter.setText(nameEdit, formStatePhone)
        }
        if (dirtyFlags and 25L != 0L) {
            TextViewBindingAdapter.setText(codeEdit, formStateCode)
        }
        if (dirtyFlags and 19L != 0L) {
            TextViewBindingAdapter.setText(hintText, formStateCountryCode)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 16L }
        requestRebind()
    }

    /**
     * Only local field 0, the form registered in setFormState, is observed.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeFormState(
                observable as PhoneLoginForm?,
                fieldId
            )
        }
        return false
    }

    // fieldId values are the generated BR ids
    private fun onChangeFormState(
        phoneLoginForm: PhoneLoginForm?,
        fieldId: Int
    ): Boolean {
        // Maps each reported fieldId to its dirty bit; any other fieldId returns false and
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        } else if (fieldId == 36) {
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            return true
        } else if (fieldId == 52) {
            synchronized(this) { dirtyFlags = dirtyFlags or 4L }
            return true
        } else if (fieldId == 70) {
            synchronized(this) { dirtyFlags = dirtyFlags or 8L }
            return true
        }
        return false
    }

    /**
     * Registering before storing the form moves change observation to the new form. Bit 1 then
     * makes the next pass re-read every value, including isFormValid.
     */
    override fun setFormState(form: PhoneLoginForm?) {
        updateRegistration(0, form)
        formState = form
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Position 1 comes from hintText and opens the country picker; position 2 comes from
     * submitButton and sends the login request.
     */
    override fun onItemClick(position: Int, p: View) {
        when (position) {
            //点击事件1
            1 -> {
                val loginState: PhoneLoginForm? = formState
                if (loginState != null) {
                    val countrySelectFragment =
                        CountrySelectFragment()
                    countrySelectFragment.addCallback(
                        CountryCodeUpdater(
                            loginState
                        )
                    )
                    val actController: NavActController? =
                        ViewUtils.findNavController(loginState.fragment)
                    if (actController != null) {
                        actController.pushFragment(countrySelectFragment)
                    }
                }
            }
            //点击事件2
            2 -> {
                val state: PhoneLoginForm? = formState
                // The return inside let leaves onItemClick, so a click that isFastClick rejects
                // sends nothing.
                state?.let {
                    if (AppUtils.isFastClick()) {
                        return
                    }
                    val phone: String = state.phone
                    val countryCode: String = state.countryCode
                    // Drops the first character of countryCode, e.g. "+86" becomes "86", so
                    // countryCode must hold at least one character.
                    val countryCodePre: String = countryCode.substring(1)
                    val code: String = state.code
                    val loginReq: NetworkRequest.PhoneNumAndCodeLoginReq =
                        NetworkRequest.PhoneNumAndCodeLoginReq()
                    loginReq.messageCode = code
                    loginReq.mobile = phone
                    loginReq.langCode = countryCodePre
                    // The request is subscribed on the io scheduler, its response is mapped by
                    // PhoneCodeLoginResultMapper, and LoginSuccessConsumer receives the form and
                    // the clicked view.
                    RequestSender.sendRequest(loginReq, NetworkResponse.PhoneNumAndCodeLoginResp::class.java)
                        .subscribeOn(Schedulers.io()).map(
                            PhoneCodeLoginResultMapper
                        )
                        .subscribe(SafeObserver(LoginSuccessConsumer(state, p)))
                }
            }
        }
    }

    companion object {
        /**
         * Filled once per process with the four views found by id rather than by binding tag.
         */
        val ID_INDEX_MAP: SparseIntArray = SparseIntArray()

        init {
            ID_INDEX_MAP.put(R.id.layout_account, 5)
            ID_INDEX_MAP.put(R.id.layout_password, 6)
            ID_INDEX_MAP.put(R.id.text_get_code, 7)
            ID_INDEX_MAP.put(R.id.progress_bar, 8)
        }
    }

    /**
     * Clears the binding tags on the bound views, links the root to this binding, builds the two
     * click handlers and schedules the first full bind.
     */
    init {
        submitButton.setTag(null)
        nameEdit.setTag(null)
        codeEdit.setTag(null)
        rootLayout = bindings[0] as RelativeLayout
        rootLayout.setTag(null)
        hintText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        loginClickListener = ItemClickHandler(this, 2)
        backClickListener = ItemClickHandler(this, 1)
        invalidateAll()
    }
}
