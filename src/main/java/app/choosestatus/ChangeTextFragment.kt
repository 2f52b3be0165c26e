/*
 * Hosts a single-field text editor whose Save button passes the typed text to the caller's
 * onConfirm callback. The title and starting text come from the "title" and "defTxt" arguments.
 * maxLength and onConfirm are set by the caller before initData runs.
 */
package app.choosestatus

import android.text.InputFilter
import android.view.View
import android.widget.TextView
import com.jakewharton.rxbinding3.widget.textChanges
import com.jubens.R
import com.yy.comm.base.CommonActivity
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import app.push.net.getStringArg
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.fragment_change_text.*

class ChangeTextFragment : BaseFragment2(R.layout.fragment_change_text), CommonActivity.StatusBarHandler {

    private var saveButton: TextView? = null
    // -1 means no length limit. It only takes effect if set before initData runs.
    var maxLength: Int = -1
    // Receives the edited text when Save is tapped. If it is null, Save does nothing.
    var onConfirm: ((String) -> Unit)? = null

    override fun initData() {
        initTitle(getStringArg("title"), true)
        val defTxt = getStringArg("defTxt")
        // The text is read at click time, so it includes any filtering applied by the length
        // limit.
        saveButton = initTitleRightText(getString(R.string.Save), View.OnClickListener {
            onConfirm?.invoke(edit_txt.text.toString())
        })
        if (maxLength != -1) {
            // Assigning the array replaces any filters the field already had.
            edit_txt.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }
        // Disabled before setText, so the starting text can never be saved unchanged.
        saveButton?.isEnabled = false
        edit_txt.setText(defTxt)
        // RxBinding emits the current text on subscribe, so the first value is defTxt and the
        // button stays off. With defTxt "Tom", typing "Tony" enables it; "" or "Tom" disables it.
        edit_txt.textChanges().observeOn(AndroidSchedulers.mainThread())
                .map {
                    saveButton?.isEnabled = it.isNotEmpty() && it.toString() != defTxt
                    it
                }.subscribe(SafeObserver())
    }

    override fun initImmersionBar() {
        with(com.gyf.immersionbar.ImmersionBar.with(this)) {
            statusBarColor(R.color.theme_background)
            fitsSystemWindows(true)
            navigationBarColor(R.color.theme_background)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar(): Boolean {
        return true
    }
}
