/*
 * Dialog for entering a goods count. It shows the keyboard on the edit field and binds a view
 * model that starts from goodsNum. The send button is enabled only while the model's text is
 * non-empty. Its immersion bar listener dismisses the dialog when the keyboard hides and otherwise
 * moves the cursor to the end of the text. Views come from a per-dialog id cache that is cleared
 * when the view is destroyed.
 */
package app.game.dialog

import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import androidx.annotation.IdRes
import androidx.databinding.BaseObservable
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.DialogSetGoodsNumBinding
import app.util.AppUtils
import com.jubens.R

class SetGoodsNumDialog : BaseDialog2() {

    /**
     * Read only once, in initView, so it must be set before the view is built; later changes are
     * not copied into the model.
     */
    var goodsNum = 1

    val model = GoodsNumViewModel()

    override fun initView() {
        super.initView()
        AppUtils.showKeyboard(findCachedViewById(R.id.edit_msg) as EditText)
        val binding = DialogSetGoodsNumBinding.bind(mRootView)
        // Assigning here runs the setter, which looks up and casts btn_send, so the root view must
        // already exist.
        model.value = goodsNum.toString()
        binding.viewModel = model
    }

    override fun getContentHeight() = WindowManager.LayoutParams.MATCH_PARENT

    override fun initWindow() {
        super.initWindow()
        val lp: WindowManager.LayoutParams = mWindow.attributes
        // Zero dim amount leaves whatever is behind the dialog undarkened.
        lp.dimAmount = 0f
        mWindow.attributes = lp
    }

    inner class GoodsNumViewModel : BaseObservable() {
        val owner get() = this@SetGoodsNumDialog
        /**
         * Each assignment re-checks the send button: "" disables it, "3" enables it.
         */
        var value = ""
            set(value) {
                field = value
                val btnSend = findCachedViewById(R.id.btn_send) as Button
                btnSend.isEnabled = value.isNotEmpty()
            }
    }

    override fun initImmersionBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.navigationBarColor(R.color.theme_background)
        bar.keyboardEnable(true, 21)
        val keyboardListener = com.gyf.immersionbar.OnKeyboardListener { isPopup, keyboardHeight ->
            if(!isPopup) {
                // The keyboard closing is treated as the user leaving, so the dialog goes with it.
                dismissAllowingStateLoss()
            }else{
                (findCachedViewById(R.id.edit_msg) as EditText).setSelection(
                    (findCachedViewById(R.id.edit_msg) as EditText).text.length)
            }

        }
        // a keyboard listener is only set when none is registered yet
        bar.setOnKeyboardListener(keyboardListener)
        bar.init()
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_set_goods_num
    }

    private var cachedViews: HashMap<Int, View>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed view, so they are dropped to force fresh lookups in
        // the next view.
        cachedViews?.clear()
    }

    protected fun findCachedViewById(@IdRes viewId: Int): View? {
        val cache = cachedViews ?: HashMap<Int, View>().also { cachedViews = it }
        // Returns null before the view exists or for an absent id; null results are not cached, so
        // they are looked up again next time.
        return cache[viewId] ?: (this.view?.findViewById<View>(viewId))?.also { cachedViews?.put(viewId, it) }
    }
}
