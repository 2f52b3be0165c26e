package app.push.net

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.base.BaseActivity
import app.ui.base.RouterApplication
import app.util.AppUtils

// Kotlin forms of the ViewUtils helpers.

fun View.onClick(action: (View) -> Unit) = ViewUtils.onClick(this, action)

fun View.onClick(listener: View.OnClickListener?) = ViewUtils.onClick(this, listener)

fun showToast(message: CharSequence?) = ViewUtils.showToast(message)

fun showToast(resId: Int) = ViewUtils.showToast(resId)

@JvmName("showToastExt")
fun CharSequence?.showToast() = ViewUtils.showToast(this)

fun loadImage(url: String?, imageView: ImageView?, placeholder: Int = 0, circle: Boolean = false) =
    ViewUtils.loadImage(url, imageView, placeholder, circle)

fun String?.loadImage(imageView: ImageView?) = ViewUtils.loadImage(this, imageView)

fun loadRoundImage(url: String?, imageView: ImageView?, placeholder: Int, radiusDp: Int) =
    ViewUtils.loadRoundImage(url, imageView, placeholder, radiusDp)

fun Fragment.getStringArg(key: String, def: String? = null): String? = ViewUtils.getStringArg(this, key, def)

fun Fragment.getLongArg(key: String, def: Long = 0L): Long = ViewUtils.getLongArg(this, key, def)

fun Fragment.getIntArg(key: String, def: Int = 0): Int = ViewUtils.getIntArg(this, key, def)

fun <T : ViewModel> ViewModelStoreOwner.getViewModel(modelClass: Class<T>): T = ViewUtils.obtainViewModel(this, modelClass)

fun <T : ViewModel> Any.obtainViewModel(store: ViewModelStoreOwner, modelClass: Class<T>): T =
    ViewUtils.obtainViewModel(this, store, modelClass)

fun getActivity(owner: Any?): BaseActivity = ViewUtils.getActivity(owner)

fun View.findActivity(): BaseActivity = ViewUtils.getActivity(this)

fun android.app.Dialog.findActivity(): BaseActivity = ViewUtils.getActivity(context)

val View.hostActivity: BaseActivity
    get() = ViewUtils.getActivity(this)

val Fragment.hostActivity: BaseActivity
    get() = ViewUtils.getActivity(this)

val Context.getScreenHeight: Int
    get() = resources.displayMetrics.heightPixels

val Context.getScreenWidth: Int
    get() = resources.displayMetrics.widthPixels

val Float.dp: Int
    get() = AppUtils.dpToPxStatic(this)

fun getColor2(resId: Int): Int = RouterApplication.appContext.getColor(resId)

fun getDrawable2(resId: Int): Drawable? = RouterApplication.appContext.getDrawable(resId)

val Int.getDrawable2: Drawable?
    get() = getDrawable2(this)

fun formatDateMinute(time: Long): String = AppUtils.formatDateMinute(time)
