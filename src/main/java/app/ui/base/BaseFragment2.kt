package app.ui.base

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.ConfirmDialog
import app.ui.LoadingDialog
import com.yy.comm.base.nav.NavActController
import com.trello.rxlifecycle3.LifecycleTransformer
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.subjects.BehaviorSubject

/**
 * Fragment base: the view is the content layout, under a title bar when showDefaultTitleBar()
 * says so. After the view is made, initImmersionBar() and then initData() run; onVisible() runs on
 * each resume and onInvisible() on each pause.
 */
abstract class BaseFragment2(private val contentLayoutId: Int) : Fragment() {

    private var titleView: TextView? = null
    private var backView: TextView? = null
    private var rightView: TextView? = null
    private var contentView: View? = null
    private var loadingDialog: LoadingDialog? = null

    /** Shows child fragments in the containers of this fragment's view. */
    val navFragController: NavActController by lazy {
        NavActController(activity as androidx.appcompat.app.AppCompatActivity, childFragmentManager)
    }

    /** The title bar's toolbar, where a screen puts one; the default title bar has none. */
    var mHeaderToolbar: androidx.appcompat.widget.Toolbar? = null

    /** The default title bar. */
    lateinit var mHeaderView: View

    open fun initData() {}

    open fun initImmersionBar() {}

    open fun showDefaultTitleBar(): Boolean = true

    open fun fitsSystemWindows(): Boolean = false

    private var goingBack = false

    /**
     * Goes back as the activity's Back does and returns true; the activity's own call to it while
     * this runs gets false. An override returning true without going back keeps the user here.
     */
    open fun onBackPressed(): Boolean {
        if (goingBack) return false
        goingBack = true
        try {
            activity?.onBackPressed()
        } finally {
            goingBack = false
        }
        return true
    }

    open fun onVisible() {}

    open fun onInvisible() {}

    /** The content view; by default the content layout inflated. */
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(contentLayoutId, container, false)

    open val titleTopPadding: Int
        get() = 0

    /** The fragment's lifecycle events, for streams that end with it. */
    val lifecycleSubject: BehaviorSubject<FragmentEvent> = BehaviorSubject.create()

    fun <T> bindUntilEvent(event: FragmentEvent): LifecycleTransformer<T> = RxLifecycle.bindUntilEvent(lifecycleSubject, event)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(FragmentEvent.START)
    }

    override fun onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP)
        super.onStop()
    }

    override fun onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val content = createContentView(inflater, container, savedInstanceState)
        contentView = content
        if (!showDefaultTitleBar()) {
            // A screen with its own header_view gets the title and back arrow there.
            mHeaderToolbar = content.findViewById(com.jubens.R.id.toolbar)
            titleView = (mHeaderToolbar?.parent as? View)?.findViewById(com.jubens.R.id.title_text)
            rightView = (mHeaderToolbar?.parent as? View)?.findViewById<View>(com.jubens.R.id.right_view) as? TextView
            content.fitsSystemWindows = fitsSystemWindows()
            return content
        }
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        root.fitsSystemWindows = fitsSystemWindows()
        val bar = FrameLayout(context).also { mHeaderView = it }
        bar.setPadding(0, titleTopPadding, 0, 0)
        val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48f, resources.displayMetrics).toInt()
        fun barText(gravity: Int, size: Float) = TextView(context).also {
            it.gravity = Gravity.CENTER_VERTICAL
            it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
            it.setTextColor(Color.BLACK)
            it.setPadding(height / 3, 0, height / 3, 0)
            bar.addView(it, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height, gravity))
        }
        backView = barText(Gravity.START, 16f).also {
            it.text = "‹"
            it.visibility = View.GONE
            it.setOnClickListener { activity?.onBackPressed() }
        }
        titleView = barText(Gravity.CENTER, 17f).also { it.ellipsize = TextUtils.TruncateAt.END }
        rightView = barText(Gravity.END, 15f).also { it.visibility = View.GONE }
        root.addView(bar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(content, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW)
        initImmersionBar()
        initData()
    }

    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(FragmentEvent.RESUME)
        onVisible()
    }

    override fun onPause() {
        lifecycleSubject.onNext(FragmentEvent.PAUSE)
        super.onPause()
        onInvisible()
    }

    override fun onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW)
        super.onDestroyView()
        hideLoadingProgressDialog()
        titleView = null
        mHeaderToolbar = null
        backView = null
        rightView = null
        contentView = null
    }

    /** The data binding of the content layout, made on first call. */
    fun getBinding(): ViewDataBinding? {
        val content = contentView ?: return null
        return DataBindingUtil.getBinding(content) ?: DataBindingUtil.bind(content)
    }

    fun initTitle(title: String?, showBack: Boolean) {
        titleView?.text = title
        backView?.visibility = if (showBack) View.VISIBLE else View.GONE
        mHeaderToolbar?.takeIf { showBack }?.let {
            it.setNavigationIcon(com.jubens.R.drawable.ic_back_black)
            it.setNavigationOnClickListener { onBackPressed() }
        }
    }

    /** Shows the text at the right of the title bar; an empty text hides it. */
    fun initTitleRightText(text: String?, listener: View.OnClickListener?): TextView? {
        val view = rightView ?: return null
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        view.setOnClickListener(listener)
        return view
    }

    fun showLoadingProgressDialog(message: String?) = showLoadingProgressDialog(true, false, message)

    fun showLoadingProgressDialog(cancelable: Boolean, touchOutside: Boolean, message: String?) {
        val dialog = loadingDialog ?: LoadingDialog().also { loadingDialog = it }
        dialog.setMessage(message)
        dialog.isCancelable = cancelable
        if (!dialog.isAdded) dialog.show(childFragmentManager, "LoadingDialog")
    }

    fun hideLoadingProgressDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }

    fun showMessage(message: String?) = app.push.net.ViewUtils.showToast(message)

    /** A toast with the icon above the message. */
    fun showToast(context: android.content.Context, iconResId: Int, message: String?) =
        app.push.net.ViewUtils.showToast(context, iconResId, message)

    fun showAlertDialog(message: String?): ConfirmDialog =
        ConfirmDialog(requireContext(), "", message, getString(android.R.string.ok), null, null, null).also { it.showWithoutCancel() }

    fun showAlertDialogOnlyOkBtn(message: String?, listener: ConfirmDialog.ConfirmListener?): ConfirmDialog =
        ConfirmDialog(requireContext(), "", message, getString(android.R.string.ok), null, null, listener).also { it.showWithoutCancel() }
}
