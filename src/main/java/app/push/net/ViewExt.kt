package app.push.net

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.base.BaseActivity
import app.ui.base.RouterApplication
import app.util.OnSpanClickListener
import java.io.File

// Kotlin forms of the ViewUtils helpers.

fun View.onClick(action: (View) -> Unit) = ViewUtils.onClick(this, action)

fun View.onClick(listener: View.OnClickListener?) = ViewUtils.onClick(this, listener)

fun showToast(message: CharSequence?) = ViewUtils.showToast(message)

fun showToast(resId: Int) = ViewUtils.showToast(resId)

@JvmName("showToastExt")
fun CharSequence?.showToast() = ViewUtils.showToast(this)

fun loadImage(url: String?, imageView: ImageView?, placeholder: Int = 0, circle: Boolean = false) =
    ViewUtils.loadImage(url, imageView, placeholder, circle)

fun loadImage(url: String?, view: android.view.View?, placeholder: Int, listener: app.image.ImageLoadListener) =
    ViewUtils.loadImage(url, view, placeholder, listener)

@JvmName("loadImageExt")
fun String?.loadImage(imageView: ImageView?, placeholder: Int = 0, circle: Boolean = false) =
    ViewUtils.loadImage(this, imageView, placeholder, circle)

fun loadRoundImage(url: String?, imageView: ImageView?, placeholder: Int, radiusDp: Int) =
    ViewUtils.loadRoundImage(url, imageView, placeholder, radiusDp)

fun Fragment.getStringArg(key: String, def: String? = null): String? = ViewUtils.getStringArg(this, key, def)

fun Fragment.getLongArg(key: String, def: Long = 0L): Long = ViewUtils.getLongArg(this, key, def)

fun Fragment.getIntArg(key: String, def: Int = 0): Int = ViewUtils.getIntArg(this, key, def)

fun Fragment.getBooleanArg(key: String, def: Boolean = false): Boolean = ViewUtils.getBooleanArg(this, key, def)

/** The activity's own view model of the class. */
fun <T : ViewModel> getActivityViewModel(activity: androidx.fragment.app.FragmentActivity, modelClass: Class<T>): T =
    ViewUtils.obtainViewModel(activity, modelClass)

fun android.app.Activity.stringExtra(key: String, def: String = ""): String = intent?.getStringExtra(key) ?: def

fun android.app.Activity.booleanExtra(key: String, def: Boolean = false): Boolean = intent?.getBooleanExtra(key, def) ?: def

/** Leaves the fragment's page (see ViewUtils.closeFragment). */
fun Fragment.closeFragment() = ViewUtils.closeFragment(this)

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

fun getColor2(resId: Int): Int = RouterApplication.appContext.getColor(resId)

fun getDrawable2(resId: Int): Drawable? = RouterApplication.appContext.getDrawable(resId)

val Int.getDrawable2: Drawable?
    get() = getDrawable2(this)

/** dp to whole pixels. */
val Float.dp: Int
    get() = (this * RouterApplication.appContext.resources.displayMetrics.density + 0.5f).toInt()

fun fileExists(path: String?): Boolean = ViewUtils.fileExists(path)

@JvmName("fileExistsExt")
fun String?.fileExists(): Boolean = ViewUtils.fileExists(this)

fun File.copyFile(target: File): Boolean = ViewUtils.copyFile(this, target)

fun String.splitText(): ArrayList<String> = ArrayList(chunked(2000))

/** The file name of a url or path: what follows its last '/'. */
fun String.name(): String = substringAfterLast('/').substringBefore('?')

/** Where the download of this url is kept, in the folder of its kind. */
fun String.localOriginPath(kind: Int): String {
    val dir = File(RouterApplication.appContext.getExternalFilesDir(null) ?: RouterApplication.appContext.filesDir, "origin$kind")
    dir.mkdirs()
    return File(dir, name()).absolutePath
}

/** The folder, ending in '/', for the played copies of videos. */
fun localCacheVideoPath(): String {
    val dir = File(RouterApplication.appContext.cacheDir, "video")
    dir.mkdirs()
    return dir.absolutePath + "/"
}

/** Deletes the file at this path, if any. */
fun String?.clearCache() {
    if (!isNullOrBlank()) File(this).delete()
}

/** Leaves the copy at localPath as it is: the decoding of protected video is not written here. */
fun decodeFile(originPath: String, localPath: String) {}

fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.visible() = setVisible(true)

fun View.gone() = setVisible(false)

fun highlightText(text: String?, regex: String, color: Int, listener: OnSpanClickListener?): SpannableString =
    ViewUtils.highlightText(text, regex, color, listener)

@JvmName("highlightTextExt")
fun String?.highlightText(regex: String, color: Int, listener: OnSpanClickListener?): SpannableString =
    ViewUtils.highlightText(this, regex, color, listener)

/** An amount in thousandths of a yuan, in yuan with two decimals as MoneyFormatter shows prices: 80000 gives "80.00". */
fun Long.forThousandBits(): String = app.util.MoneyFormatter.formatPriceByLong(this)

/** The date and time of a timestamp in ms, as AppUtils formats it. */
fun formatDateTime(time: Long): String = app.util.AppUtils.formatDateTime(time)

/** The screen a view is shown in, as a lifecycle owner. */
fun findLifecycleOwner(view: View): androidx.lifecycle.LifecycleOwner = ViewUtils.getActivity(view)
