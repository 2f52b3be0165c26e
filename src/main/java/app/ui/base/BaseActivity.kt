package app.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import app.ui.ConfirmDialog
import com.trello.rxlifecycle3.android.ActivityEvent
import io.reactivex.subjects.BehaviorSubject
import app.ui.LoadingDialog
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.base.nav.NavActController

/**
 * Screen base: onCreate runs initStatusBar, createViewModel, setPortraitOrientation, createBinding (set
 * as the content view when given), initData and initView, in that order.
 */
open class BaseActivity : AppCompatActivity() {

    private var viewBinding: ViewBinding? = null

    private var baseViewModel: BaseViewModelKt? = null

    open val binding: ViewBinding?
        get() = viewBinding

    /** Made on first use, so screens may fill it before the base onCreate runs. */
    open val viewModel: BaseViewModelKt?
        get() = baseViewModel ?: createViewModel().also { baseViewModel = it }

    /** The screen's lifecycle events, for streams that end with the screen. */
    val lifecycleSubject: BehaviorSubject<ActivityEvent> = BehaviorSubject.create()

    val navController: NavActController by lazy { NavActController(this, supportFragmentManager) }

    val fragmentHelper: NavActController
        get() = navController

    private var loadingDialog: LoadingDialog? = null

    open fun createBinding(): ViewBinding? = null

    open fun createViewModel(): BaseViewModelKt? = null

    open fun initStatusBar() {}

    open fun initData() {}

    open fun initView() {}

    open fun setPortraitOrientation() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
        initStatusBar()
        if (baseViewModel == null) baseViewModel = createViewModel()
        setPortraitOrientation()
        createBinding()?.let {
            viewBinding = it
            setContentView(it.root)
        }
        initData()
        initView()
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }

    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }

    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
    }

    fun setHeaderTitle(title: String?, showBack: Boolean) {
        setTitle(title)
        findViewById<android.widget.TextView?>(com.jubens.R.id.title_text)?.text = title
    }

    /** Shows the shared loading dialog with the message; a second call only changes the message. */
    fun showLoadingDialog(cancelable: Boolean, touchOutside: Boolean, message: String?) {
        val dialog = loadingDialog ?: LoadingDialog().also { loadingDialog = it }
        dialog.setMessage(message)
        dialog.isCancelable = cancelable
        if (!dialog.isAdded) dialog.show(supportFragmentManager, "LoadingDialog")
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    /** Shows a confirm dialog with a cancel button and returns it. */
    fun showConfirmDialog(title: String?, message: String?, confirmText: String?, cancelText: String?,
                          cancelListener: ConfirmDialog.CancelListener?, confirmListener: ConfirmDialog.ConfirmListener?): ConfirmDialog =
        ConfirmDialog(this, title, message, confirmText, cancelText, cancelListener, confirmListener).also { it.show() }

    fun showConfirmDialog(title: String?, message: String?, confirmText: String?, confirmListener: ConfirmDialog.ConfirmListener?): ConfirmDialog =
        showConfirmDialog(title, message, confirmText, getString(android.R.string.cancel), null, confirmListener)

    /** A confirm dialog with the default cancel text; cancelable and touchOutside say how else it may close. */
    fun showConfirmDialog(title: String?, message: String?, confirmText: String?, cancelListener: ConfirmDialog.CancelListener?,
                          confirmListener: ConfirmDialog.ConfirmListener?, cancelable: Boolean, touchOutside: Boolean): ConfirmDialog =
        showConfirmDialog(title, message, confirmText, getString(android.R.string.cancel), cancelListener, confirmListener).also {
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(touchOutside)
        }

    fun showAlertDialog(title: String?, message: String?, message2: String?, confirmText: String?, cancelText: String?,
                        cancelListener: ConfirmDialog.CancelListener?, confirmListener: ConfirmDialog.ConfirmListener?): ConfirmDialog =
        ConfirmDialog(this, title, message, message2, confirmText, cancelText, cancelListener, confirmListener).also { it.show() }

    /** A message with only the confirm button. */
    fun showMessageDialog(title: String?, message: String?, confirmText: String?, confirmListener: ConfirmDialog.ConfirmListener?): ConfirmDialog =
        ConfirmDialog(this, title, message, confirmText, null, null, confirmListener).also { it.showWithoutCancel() }

    /** A message with only the confirm button; cancelable and touchOutside say how else it may close. */
    @JvmOverloads
    fun showAlert(title: String?, message: String?, confirmText: String?, confirmListener: ConfirmDialog.ConfirmListener?,
                  cancelable: Boolean = true, touchOutside: Boolean = true): ConfirmDialog =
        ConfirmDialog(this, title, message, confirmText, null, null, confirmListener).also {
            it.setCancelable(cancelable)
            it.setCanceledOnTouchOutside(touchOutside)
            it.showWithoutCancel()
        }

    fun showConfirm(title: String?, message: String?, confirmText: String?, cancelText: String?,
                    cancelListener: ConfirmDialog.CancelListener?, confirmListener: ConfirmDialog.ConfirmListener?): ConfirmDialog =
        showConfirmDialog(title, message, confirmText, cancelText, cancelListener, confirmListener)

    /** The alert the screen shows now, if any. */
    var alertDialog: android.app.Dialog? = null

    fun dismissAlertDialog() {
        alertDialog?.dismiss()
    }

    /** The screen's bar settings. */
    fun immersionBar(): com.gyf.immersionbar.ImmersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
}
