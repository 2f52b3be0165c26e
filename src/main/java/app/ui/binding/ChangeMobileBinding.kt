/*
 * Binds a change-mobile-number screen to a ChangePhoneModel and turns its clicks into country
 * selection or a change-mobile request. Model notifications and invalidateAll only set bits in
 * dirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, reads only
 * the model values the bits touch and writes them into the views. Two inverse listeners copy typed
 * text back into the model. ItemClickHandler routes clicks to onItemClick with position 1 (country
 * code text) or 2 (get-code button).
 */
package app.ui.binding

import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.choosestatus.ChangeMobileConsumer
import app.choosestatus.ChangePhoneFragment.ChangePhoneModel
import app.choosestatus.CountryCodeSelector
import app.login.CountrySelectFragment
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.listener.ItemClickHandler
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.base.nav.NavActController
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * The mapped view array is split by slot: slots 3, 6 and 5 go to the superclass, which exposes
 * slot 3 as editInput, and slots 0, 1, 2 and 4 are assigned in the init block.
 */
class ChangeMobileBinding private constructor(
    e2: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    EditProgressBinding(
        e2,
        view,
        1,
        bindings[3] as EditText,
        bindings[6] as ProgressBar,
        bindings[5] as TextView
    ),
    ItemClickHandler.ItemClickListener {
    /**
     * Finds 7 views under the root; ID_INDEX_MAP places the views with ids text_get_code and
     * progress_bar in slots 5 and 6.
     */
    constructor(e2: DataBindingComponent?, view: View) : this(
        e2,
        view,
        ViewDataBinding.mapBindings(e2, view, 7, null, ID_INDEX_MAP)
    )

    /**
     * Bit 1 means the model was set or sent fieldId 0; bits 2, 4, 8 and 16 mean fieldIds 36, 52, 6
     * and 21; bit 32 means a full rebind. The -1 start value is replaced with 32 by invalidateAll
     * in init.
     */
    var dirtyFlags: Long = -1L
    /**
     * Cached across rebinds so that editInput keeps one watcher instance whose viewModel is
     * re-pointed at the current model.
     */
    var changeListener: TextChangeListener? = null
    /**
     * Attached to editInput, so text typed there is written to the model's verifyCode, not its
     * phone.
     */
    val mobileListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val editInputtext = TextViewBindingAdapter.getTextString(editInput)
            val model: ChangePhoneModel? = inputModel
            // the setter also refreshes the submittable state
            model?.verifyCode = editInputtext
        }
    }
    /**
     * Attached to mobileInput, so text typed there is written to the model's phone.
     */
    val codeListener: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val mobileInputtext = TextViewBindingAdapter.getTextString(mobileInput)
            val model: ChangePhoneModel? = inputModel
            // the setter also refreshes the submittable state
            model?.phone = mobileInputtext
        }
    }
    val rootLayout: LinearLayout
    val titleText: TextView
    val mobileInput: EditText
    val getCodeButton: Button
    val mCallback43: View.OnClickListener
    val mCallback44: View.OnClickListener
    /**
     * The flags are copied and cleared under the lock, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        var inputModelPhone: String? = null
        var inputModelVerifyCode: String? = null
        var inputModelCountryCode: String? = null
        var inputModelSubmittable = false
        var changeListener: TextChangeListener? = null
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val inputModel: ChangePhoneModel? = inputModel
        // Each mask is 32 | 1 | one field bit. For example, 37 = 32 + 4 + 1, so phone is re-read
        // on a full rebind, on a model swap or on fieldId 52.
        if (dirtyFlags and 63L != 0L) {
            if (dirtyFlags and 37L != 0L && inputModel != null) {
                inputModelPhone = inputModel.phone
            }
            if (dirtyFlags and 49L != 0L && inputModel != null) {
                inputModelSubmittable = inputModel.submittable
            }
            if (dirtyFlags and 41L != 0L && inputModel != null) {
                inputModelVerifyCode = inputModel.verifyCode
            }
            if (dirtyFlags and 35L != 0L && inputModel != null) {
                inputModelCountryCode = inputModel.countryCode
            }
            // Runs only on a full rebind or model swap. The cached listener is created once and
            // then reused with the new model.
            if (dirtyFlags and 33L != 0L && inputModel != null) {
                val nullOrCacheValue = this.changeListener
                changeListener = nullOrCacheValue ?: TextChangeListener().also { this.changeListener = it }
                changeListener.viewModel = inputModel
            }
        }
        if (dirtyFlags and 41L != 0L) {
            TextViewBindingAdapter.setText(editInput, inputModelVerifyCode)
        }
        // If inputModel is null here, changeListener stays null, and the watcher is installed with
        // no after-text callback, only the inverse listener.
        if (dirtyFlags and 33L != 0L) {
            TextViewBindingAdapter.setTextWatcher(
                editInput, null, null, changeListener,
                mobileListener
            )
        }
        if (dirtyFlags and 35L != 0L) {
            TextViewBindingAdapter.setText(titleText, inputModelCountryCode)
        }
        // Bit 32 is set only by invalidateAll, so the click handlers and the mobileInput watcher
        // are wired just once, not on every field change.
        if (dirtyFlags and 32L != 0L) {
            ViewUtils.onClick(titleText, mCallback43)
            TextViewBindingAdapter.setTextWatcher(
                mobileInput, null, null, null,
                codeListener
            )
            ViewUtils.onClick(getCodeButton, mCallback44)
        }
        // Example: typing in mobileInput runs codeListener, which sets phone. If the model then
        // reports fieldId 52, bit 4 is set, and 4 & 37 is nonzero, so this setText runs. The
        // adapter skips text that is already equal, which stops a write-back loop.
        if (dirtyFlags and 37L != 0L) {
            TextViewBindingAdapter.setText(mobileInput, inputModelPhone)
        }
        if (dirtyFlags and 49L != 0L) {
            getCodeButton.isEnabled = inputModelSubmittable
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
        synchronized(this) { dirtyFlags = 32L }
        requestRebind()
    }

    /**
     * Only local field 0, the model registered in setInputModel, is observed; any other id reports
     * no change.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeInputModel(
                observable as ChangePhoneModel?,
                fieldId
            )
        }
        return false
    }

    // fieldId values are the generated BR ids
    private fun onChangeInputModel(
        changePhoneModel: ChangePhoneModel?,
        fieldId: Int
    ): Boolean {
        // Returning true tells the base class that a rebind is needed; unknown fieldIds return
        // false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 1L }
            return true
        } else if (fieldId == 36) {
            synchronized(this) { dirtyFlags = dirtyFlags or 2L }
            return true
        } else if (fieldId == 52) {
            synchronized(this) { dirtyFlags = dirtyFlags or 4L }
            return true
        } else if (fieldId == 6) {
            synchronized(this) { dirtyFlags = dirtyFlags or 8L }
            return true
        } else if (fieldId == 21) {
            synchronized(this) { dirtyFlags = dirtyFlags or 16L }
            return true
        }
        return false
    }

    /**
     * Registration comes first, so later notifications from this model reach onFieldChange as
     * local field 0 and the previous model is dropped. Bit 1 then forces every model value to be
     * re-read.
     */
    override fun setInputModel(changePhoneModel: ChangePhoneModel?) {
        updateRegistration(0, changePhoneModel)
        inputModel = changePhoneModel
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        notifyPropertyChanged(16)
        super.requestRebind()
    }

    /**
     * Positions come from the ItemClickHandler instances built in init: 1 for titleText, 2 for
     * getCodeButton. Both do nothing while no model is set.
     */
    override fun onItemClick(position: Int, sender: View?) {
        when (position) {
            //点击事件1
            1 -> {
                val model: ChangePhoneModel? = inputModel
                if (model != null) {
                    val countrySelectFragment = CountrySelectFragment()
                    countrySelectFragment.addCallback(
                        CountryCodeSelector(
                            model
                        )
                    )
                    // If no nav controller is found for the model's fragment, the country picker
                    // is silently not shown.
                    val actController: NavActController? =
                        ViewUtils.findNavController(model.fragment)
                    actController?.pushFragment(countrySelectFragment)
                }
            }
            //点击事件2
            2 -> {
                val changePhoneModel: ChangePhoneModel? = inputModel
                if (changePhoneModel != null) {
                    val changeMobileReq: NetworkRequest.MyChangeMobileReq =
                        NetworkRequest.MyChangeMobileReq()
                    changeMobileReq.newMobile = changePhoneModel.phone
                    // Drops the first character of countryCode, e.g. "+86" becomes "86", so
                    // countryCode must hold at least one character.
                    changeMobileReq.langCode =
                        changePhoneModel.countryCode.substring(1)
                    changeMobileReq.messageCode =
                        changePhoneModel.verifyCode
                    changeMobileReq.verificationCode =
                        changePhoneModel.fragment.verificationCode
                    // The result is handled by ChangeMobileConsumer wrapped in SafeObserver; this
                    // method returns before the response arrives.
                    RequestSender.sendRequest(
                        changeMobileReq,
                        NetworkResponse.MyChangeMobileResp::class.java
                    )
                        .subscribe(SafeObserver(ChangeMobileConsumer(changePhoneModel)))
                }
            }
        }
    }

    /**
     * viewModel must be set before the first text change. executeBindings assigns it before
     * passing this listener to setTextWatcher.
     */
    class TextChangeListener : TextViewBindingAdapter.AfterTextChanged {
        lateinit var viewModel: ChangePhoneModel

        override fun afterTextChanged(editable: Editable?) {
            viewModel.updateSubmittable()
        }

    }

    companion object {
        /**
         * Filled once per process; maps view ids to binding slots for views located by id.
         */
        val ID_INDEX_MAP: SparseIntArray = SparseIntArray()

        init {
            ID_INDEX_MAP.put(R.id.text_get_code, 5)
            ID_INDEX_MAP.put(R.id.progress_bar, 6)
        }
    }

    /**
     * Runs after the field initializers above, so the final invalidateAll replaces the -1 flags
     * with 32 and schedules the first full bind.
     */
    init {
        editInput.setTag(null)
        rootLayout = bindings[0] as LinearLayout
        rootLayout.setTag(null)
        titleText = bindings[1] as TextView
        titleText.setTag(null)
        mobileInput = bindings[2] as EditText
        mobileInput.setTag(null)
        getCodeButton = bindings[4] as Button
        getCodeButton.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback43 = ItemClickHandler(this, 1)
        mCallback44 = ItemClickHandler(this, 2)
        invalidateAll()
    }
}
