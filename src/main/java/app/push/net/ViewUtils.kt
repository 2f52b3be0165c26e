package app.push.net

import app.net.socket.Dispatcher
import app.net.socket.EventType
import app.net.socket.SocketDispatcher
import app.net.socket.SocketEvent
import com.alibaba.fastjson.JSON
import java.util.concurrent.TimeUnit
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.ui.base.BaseActivity
import app.ui.base.RouterApplication
import app.util.AppUtils
import app.util.ClickSpan
import app.util.OnSpanClickListener
import app.util.PrefScope
import app.util.ToastRunnable
import com.yy.comm.base.nav.NavActController
import java.io.Closeable
import java.io.File
import java.net.URL
import java.util.WeakHashMap
import java.util.concurrent.Executors

/**
 * The app's helpers for views, toasts, images, screens, arguments, preferences and files.
 */
object ViewUtils {

    /** Taps on one view closer together than this are dropped. */
    const val CLICK_INTERVAL_MS = 500L

    private val lastClicks = WeakHashMap<View, Long>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val imageExecutor = Executors.newFixedThreadPool(3)
    private val imageRequests = WeakHashMap<ImageView, String>()

    /** The video cache proxy all VideoPreloaders share, made by the first one. */
    @JvmField
    var videoProxy: d.f.a.f? = null

    // ---- clicks ----

    @JvmStatic
    fun onClick(view: View?, action: (View) -> Unit) {
        view?.setOnClickListener { v ->
            val now = android.os.SystemClock.uptimeMillis()
            val last = lastClicks[v]
            if (last == null || now - last >= CLICK_INTERVAL_MS) {
                lastClicks[v] = now
                action(v)
            }
        }
    }

    @JvmStatic
    fun onClick(view: View?, listener: View.OnClickListener?) {
        if (listener == null) view?.setOnClickListener(null) else onClick(view) { listener.onClick(it) }
    }

    // ---- toasts ----

    @JvmStatic
    fun showToast(message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        val toast = ToastRunnable(message.toString())
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else mainHandler.post(toast)
    }

    @JvmStatic
    fun showToast(resId: Int) = showToast(RouterApplication.appContext.getString(resId))

    /** A centred toast with the icon above the message. */
    @JvmStatic
    fun showToast(context: Context, iconResId: Int, message: CharSequence?) {
        if (message.isNullOrEmpty()) return
        val text = android.widget.TextView(context).apply {
            text = message
            gravity = android.view.Gravity.CENTER
            setTextColor(android.graphics.Color.WHITE)
            setBackgroundColor(0xCC000000.toInt())
            setPadding(40, 30, 40, 30)
            setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0)
        }
        android.widget.Toast(context).apply {
            @Suppress("DEPRECATION")
            view = text
            duration = android.widget.Toast.LENGTH_SHORT
            setGravity(android.view.Gravity.CENTER, 0, 0)
        }.show()
    }

    private val loadingScreens = WeakHashMap<Any, java.lang.ref.WeakReference<BaseActivity>>()

    /**
     * The loading dialog of the owner's screen (see getActivity). The screen is remembered for the
     * owner, so a dialog that has closed in the meantime still finds it to hide the loading.
     */
    @JvmStatic
    fun showLoading(owner: Any) = LoadingHandle(loadingScreens[owner]?.get()
        ?: getActivity(owner).also { loadingScreens[owner] = java.lang.ref.WeakReference(it) })

    /** Shows and hides a screen's loading dialog. */
    class LoadingHandle(private val activity: BaseActivity) {
        fun show(cancelable: Boolean, touchOutside: Boolean, message: String?) =
            activity.showLoadingDialog(cancelable, touchOutside, message)

        fun dismiss() = activity.hideLoadingDialog()
    }

    /** Whether some receiver on the device takes the broadcast. */
    @JvmStatic
    fun hasBroadcastReceiver(context: Context, intent: Intent): Boolean =
        context.packageManager.queryBroadcastReceivers(intent, 0).isNotEmpty()

    /** The text with every match of regex shown in color, clickable when a listener is given. */
    @JvmStatic
    fun highlightText(text: String?, regex: String, color: Int, listener: OnSpanClickListener?): SpannableString {
        val spannable = SpannableString(text ?: "")
        for (match in Regex(regex).findAll(spannable)) {
            if (match.value.isEmpty()) continue
            spannable.setSpan(ClickSpan(match.value, color, listener), match.range.first, match.range.last + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    // ---- images ----

    /** Shows the placeholder, then the image from a URL, an asset, a file URI or a path. */
    @JvmStatic
    @JvmOverloads
    fun loadImage(url: String?, imageView: ImageView?, placeholder: Int = 0, circle: Boolean = false) =
        load(url, imageView, placeholder, if (circle) CIRCLE else 0f)

    /** Loads the image for the listener: onSuccess with the bitmap, else onFailure with the placeholder. */
    @JvmStatic
    fun loadImage(url: String?, view: View?, placeholder: Int, listener: app.image.ImageLoadListener) {
        val context = (view?.context ?: RouterApplication.appContext).applicationContext
        imageExecutor.execute {
            val bitmap = try { url?.let { decode(context, it) } } catch (e: Exception) { null }
            mainHandler.post {
                if (bitmap != null) listener.onSuccess(url, bitmap)
                else listener.onFailure(url, if (placeholder != 0) context.getDrawable(placeholder) else null)
            }
        }
    }

    /** The cache key an image stored under the storage key is kept by. */
    @JvmStatic
    fun resolveKey(key: String?): String? = key

    /** An image source: where it is fetched from, the key it is cached by and the key it is encrypted with. */
    @JvmStatic
    fun buildImageSource(cacheKey: String?, encryptKey: String?, url: String?) = app.image.glide.fetch.ImageCacheKey().also {
        it.cacheKey = cacheKey
        it.encryptKey = encryptKey
        it.url = url
    }

    /** Loads the source's image for the listener, as loadImage does for a URL: the file at its cacheKey when there is one. */
    @JvmStatic
    fun loadImageSource(source: app.image.glide.fetch.ImageCacheKey, view: View?, width: Int, height: Int, listener: app.image.ImageLoadListener) =
        loadImage(if (fileExists(source.cacheKey)) source.cacheKey else source.url, view, 0, listener)

    /** Shows the source's image through the app's loader, which keeps a download at the source's cacheKey. */
    @JvmStatic
    fun loadImage(source: app.image.glide.fetch.ImageCacheKey?, imageView: ImageView, placeholder: Int, radiusDp: Int, listener: app.image.ImageLoadListener?) {
        source ?: return loadRoundImage(null, imageView, placeholder, radiusDp)
        requestManager(imageView.context).asBitmap().load(source).placeholder(placeholder).error(placeholder)
            .transform(com.bumptech.glide.load.resource.bitmap.RoundedCorners(maxOf(1, (radiusDp * imageView.resources.displayMetrics.density).toInt())))
            .into(bitmapTarget(app.image.ImageViewLoadTarget(imageView, listener, source)))
    }

    /** Shows the GIF's first frame as loadImage does, keeping a download at the source's cacheKey, where ImageGifActivity reads it. */
    @JvmStatic
    fun loadGif(imageView: ImageView, source: app.image.glide.fetch.ImageCacheKey, placeholder: Int, listener: app.image.ImageLoadListener?) =
        loadImage(source, imageView, placeholder, 0, listener)

    /** The image shown as a backdrop, edge to edge. */
    @JvmStatic
    fun loadBackgroundImage(url: String?, imageView: ImageView?, placeholder: Int) = load(url, imageView, placeholder, 0f)

    /** Shows the placeholder as the view's background, then the image from the URL stretched over it. */
    @JvmStatic
    fun loadBackground(url: String?, view: View?, placeholder: Int) {
        view ?: return
        if (placeholder != 0) view.setBackgroundResource(placeholder)
        if (url.isNullOrEmpty()) return
        val context = view.context.applicationContext
        imageExecutor.execute {
            val bitmap = try { decode(context, url) } catch (e: Exception) { null }
            if (bitmap != null) mainHandler.post { view.background = android.graphics.drawable.BitmapDrawable(view.resources, bitmap) }
        }
    }

    /** A black on white QR code of the content, width by height pixels. */
    @JvmStatic
    fun createQrBitmap(content: String, width: Int, height: Int): Bitmap {
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height)
        val pixels = IntArray(width * height) { if (matrix.get(it % width, it / width)) 0xFF000000.toInt() else 0xFFFFFFFF.toInt() }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** The text of the QR or bar code in the bitmap, or "" when none is read. */
    @JvmStatic
    fun decodeBitmap(bitmap: Bitmap): String {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = com.google.zxing.RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        val hints = mapOf(com.google.zxing.DecodeHintType.TRY_HARDER to true)
        return try {
            com.google.zxing.MultiFormatReader().decode(com.google.zxing.BinaryBitmap(com.google.zxing.common.HybridBinarizer(source)), hints).text
        } catch (e: com.google.zxing.ReaderException) {
            ""
        }
    }

    /** Like loadImage, with the corners rounded by radiusDp. */
    @JvmStatic
    fun loadRoundImage(url: String?, imageView: ImageView?, placeholder: Int, radiusDp: Int) =
        load(url, imageView, placeholder, radiusDp * (imageView?.resources?.displayMetrics?.density ?: 1f))

    /** Like loadImage, with each corner rounded by its own radius in dp. */
    @JvmStatic
    fun loadCornerImage(url: String?, imageView: ImageView?, placeholderResId: Int, topLeftRadius: Float,
                        topRightRadius: Float, bottomLeftRadius: Float, bottomRightRadius: Float) {
        val density = imageView?.resources?.displayMetrics?.density ?: 1f
        // Path radii run clockwise from the top left, an x and a y for each corner.
        val radii = floatArrayOf(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius)
            .flatMap { listOf(it * density, it * density) }.toFloatArray()
        load(url, imageView, placeholderResId, 0f, radii)
    }

    /** Like loadImage, with the corners rounded by radiusDp. */
    @JvmStatic
    fun loadImage(url: String?, imageView: ImageView?, placeholder: Int, radiusDp: Int) =
        loadRoundImage(url, imageView, placeholder, radiusDp)

    private const val CIRCLE = -1f

    private fun load(url: String?, imageView: ImageView?, placeholder: Int, corner: Float, radii: FloatArray? = null) {
        imageView ?: return
        if (placeholder != 0) imageView.setImageResource(placeholder)
        if (url.isNullOrEmpty()) {
            imageRequests.remove(imageView)
            return
        }
        imageRequests[imageView] = url
        val context = imageView.context.applicationContext
        imageExecutor.execute {
            val bitmap = try { decode(context, url) } catch (e: Exception) { null }
            mainHandler.post {
                if (bitmap != null && imageRequests[imageView] == url) {
                    imageView.setImageBitmap(if (radii != null) shape(bitmap, radii) else if (corner == 0f) bitmap else shape(bitmap, corner))
                }
            }
        }
    }

    /** A file's address for an intent. */
    @JvmStatic
    fun getFileUri(context: Context, file: File): android.net.Uri = getUriForFile(context, file)

    /** The shared image request manager (Glide) for a context. */
    @JvmStatic
    fun requestManager(context: Context) = com.bumptech.glide.Glide.with(context) as app.image.glide.ImageRequestManager

    /** A cache key of an image: its cached object key, the key that decrypts it, and its address. */
    @JvmStatic
    fun createCacheKey(cacheKey: String?, encryptKey: String?, url: String?) = app.image.glide.fetch.ImageCacheKey().also {
        it.cacheKey = cacheKey
        it.encryptKey = encryptKey
        it.url = url
    }

    @JvmStatic
    fun createCacheKey(cacheKey: String?, url: String?) = createCacheKey(cacheKey, null, url)

    /** The storage object key of an image address (its path), or the value itself when it is no address. */
    @JvmStatic
    fun getObjectKey(url: String?): String? =
        if (url != null && android.webkit.URLUtil.isNetworkUrl(url)) android.net.Uri.parse(url).path?.removePrefix("/") else url

    /** A bitmap request for the cache key, made for the view's screen. */
    @JvmStatic
    fun buildImageRequest(key: app.image.glide.fetch.ImageCacheKey, view: View): com.bumptech.glide.RequestBuilder<Bitmap> = requestManager(view.context).asBitmap().load(key)

    /** Shows the image at url in the view, decoded at the given size. */
    @JvmStatic
    fun loadSizedImage(url: String?, imageView: ImageView, width: Int, height: Int) =
        loadKeyedImage(createCacheKey(null, url), imageView, width, height, url)

    /** Shows the image of the cache key in the view, decoded at the given size. */
    @JvmStatic
    @JvmOverloads
    fun loadKeyedImage(key: app.image.glide.fetch.ImageCacheKey, imageView: ImageView, width: Int, height: Int, model: Any? = key) {
        requestManager(imageView.context).asBitmap().load(model).override(width, height).into(bitmapTarget(app.image.ImageViewLoadTarget(imageView, null, key)))
    }

    /** The app's bitmap targets are declared without their type. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun bitmapTarget(target: com.bumptech.glide.request.target.Target<*>) = target as com.bumptech.glide.request.target.Target<Bitmap>

    /** The image at a URL, asset, file URI or path, read on the calling thread; null when it can't be read. */
    @JvmStatic
    fun loadBitmapSync(url: String?): Bitmap? =
        if (url.isNullOrEmpty()) null else try { decode(RouterApplication.appContext, url) } catch (e: Exception) { null }

    private fun decode(context: Context, url: String): Bitmap? = when {
        url.startsWith("file:///android_asset/") ->
            context.assets.open(url.removePrefix("file:///android_asset/")).use { BitmapFactory.decodeStream(it) }
        url.startsWith("http://") || url.startsWith("https://") ->
            URL(url).openStream().use { BitmapFactory.decodeStream(it) }
        else -> BitmapFactory.decodeFile(url.removePrefix("file://"))
    }

    private fun shape(source: Bitmap, radii: FloatArray): Bitmap {
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val path = android.graphics.Path()
        path.addRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), radii, android.graphics.Path.Direction.CW)
        Canvas(out).drawPath(path, paint)
        return out
    }

    private fun shape(source: Bitmap, corner: Float): Bitmap {
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(out)
        if (corner == CIRCLE) {
            val r = minOf(source.width, source.height) / 2f
            canvas.drawCircle(source.width / 2f, source.height / 2f, r, paint)
        } else {
            canvas.drawRoundRect(RectF(0f, 0f, source.width.toFloat(), source.height.toFloat()), corner, corner, paint)
        }
        return out
    }

    // ---- socket events: (dispatcher, delay in seconds, hard, cause, note) ----

    @JvmStatic
    fun scheduleReconnect(dispatcher: Dispatcher, delay: Int, hard: Boolean, event: SocketEvent, info: String) =
        (dispatcher as SocketDispatcher).schedule(EventType.SocketReconnectServer, delay.toLong(), TimeUnit.SECONDS, hard, event, info)

    /** Asks for a new handshake, also when the socket is up but the session is not. */
    @JvmStatic
    fun scheduleReHandshake(dispatcher: Dispatcher, delay: Int, hard: Boolean, info: String) =
        (dispatcher as SocketDispatcher).schedule(EventType.SocketReHandshake, delay.toLong(), TimeUnit.SECONDS, hard, info)

    /** The signed-in user as JSON under "userJson", which UserCenter.init reads back. */
    @JvmStatic
    fun saveUser(context: Context, user: Any) = putString(PrefScope.USER, context, "userJson", JSON.toJSONString(user))

    /** A pushed data message: logged, as the other push receivers do with theirs. */
    @JvmStatic
    fun handlePushData(data: String?) = app.util.Logger.d("PushMessageReceiver", data)

    @JvmStatic
    fun logError(error: Throwable?) = android.util.Log.e("ViewUtils", android.util.Log.getStackTraceString(error))

    // ---- screens ----

    /** The activity a view, fragment or context belongs to. */
    @JvmStatic
    fun <T> requestService(service: String, method: String, req: com.yy.eco.model.http.bean.NetworkRequest, clazz: Class<T>) =
        app.network.api.RequestSender.sendRequest(service, method, req, clazz)

    @JvmStatic
    fun getActivity(owner: Any?): BaseActivity {
        var context: Any? = when (owner) {
            is Fragment -> owner.activity
            is View -> owner.context
            else -> owner
        }
        while (context is ContextWrapper && context !is BaseActivity) context = context.baseContext
        return context as BaseActivity
    }

    /** The lower-case hex digest of text (UTF-8) under algorithm, e.g. "SHA-256". */
    @JvmStatic
    fun hash(text: String, algorithm: String): String =
        java.security.MessageDigest.getInstance(algorithm).digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** The dialogs shown over the screen of owner (a fragment, view or context). */
    @JvmStatic
    fun dialogs(owner: Any?): Dialogs = Dialogs(getActivity(owner))

    class Dialogs(val activity: BaseActivity) {
        /** A confirm dialog with the default cancel text, not shown yet: the caller shows it. */
        fun confirm(title: String?, message: String?, confirmText: String?, confirmListener: app.ui.ConfirmDialog.ConfirmListener?) =
            app.ui.ConfirmDialog(activity, title, message, confirmText, activity.getString(android.R.string.cancel), null, confirmListener)
    }

    @JvmStatic
    fun findNavController(fragment: Fragment?): NavActController? = (fragment?.activity as? BaseActivity)?.navController

    /** Leaves the fragment: pops it off its screen's back stack, or closes the screen when it is the first one. */
    @JvmStatic
    fun closeFragment(fragment: Fragment?) {
        fragment ?: return
        val controller = findNavController(fragment)
        val manager = controller?.fragmentManager
        if (manager == null || manager.fragments.indexOf(fragment) <= 0) fragment.activity?.finish() else controller.popBackStack()
    }

    /** Closes the screen the fragment is shown in. */
    @JvmStatic
    fun finish(fragment: Fragment?) {
        fragment?.activity?.finish()
    }

    /** Shows the view, or hides it without keeping its room. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        view?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Rebuilds the fragment's view, so its screen loads afresh. */
    @JvmStatic
    fun refreshFragment(fragment: Fragment) {
        fragment.fragmentManager?.beginTransaction()?.detach(fragment)?.attach(fragment)?.commitAllowingStateLoss()
    }

    @JvmStatic
    fun <T : ViewModel> obtainViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(owner).get(modelClass)

    /** The view model shared through the activity's store; the first owner is the asking screen. */
    @JvmStatic
    fun <T : ViewModel> obtainViewModel(owner: Any?, activity: ViewModelStoreOwner, modelClass: Class<T>): T =
        ViewModelProvider(activity).get(modelClass)

    @JvmStatic
    fun <T : ViewModel> obtainViewModel(owner: Any?, activity: ViewModelStoreOwner, key: String, modelClass: Class<T>): T =
        ViewModelProvider(activity).get(key, modelClass)

    // ---- arguments and extras ----

    @JvmStatic
    @JvmOverloads
    fun getStringArg(fragment: Fragment, key: String, def: String? = null): String? =
        fragment.arguments?.getString(key, def) ?: def

    @JvmStatic
    @JvmOverloads
    fun getLongArg(fragment: Fragment, key: String, def: Long = 0L): Long = fragment.arguments?.getLong(key, def) ?: def

    @JvmStatic
    @JvmOverloads
    fun getIntArg(fragment: Fragment, key: String, def: Int = 0): Int = fragment.arguments?.getInt(key, def) ?: def

    @JvmStatic
    @JvmOverloads
    fun getBooleanArg(fragment: Fragment, key: String, def: Boolean = false): Boolean =
        fragment.arguments?.getBoolean(key, def) ?: def

    /** A fragment's string argument (a screen's extras reach its fragment as arguments). */
    @JvmStatic
    @JvmOverloads
    fun getStringExtra(fragment: Fragment, key: String, def: String? = null): String? = getStringArg(fragment, key, def)

    @JvmStatic
    @JvmOverloads
    fun getStringExtra(activity: android.app.Activity, key: String, def: String? = null): String? =
        activity.intent?.getStringExtra(key) ?: def

    @JvmStatic
    fun getLongExtra(activity: android.app.Activity, key: String, def: Long): Long =
        activity.intent?.getLongExtra(key, def) ?: def

    // ---- preferences (PrefScope.DEFAULT unless a scope is given) ----

    @JvmStatic
    fun prefs(scope: PrefScope, context: Context): SharedPreferences =
        context.getSharedPreferences(scope.prefName, Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(scope: PrefScope, context: Context, key: String, def: String?): String? = prefs(scope, context).getString(key, def)

    @JvmStatic
    fun getString(context: Context, key: String, def: String?): String? = getString(PrefScope.DEFAULT, context, key, def)

    @JvmStatic
    fun putString(scope: PrefScope, context: Context, key: String, value: String?) =
        prefs(scope, context).edit().putString(key, value).apply()

    @JvmStatic
    fun putString(context: Context, key: String, value: String?) = putString(PrefScope.DEFAULT, context, key, value)

    @JvmStatic
    fun getBoolean(context: Context, key: String, def: Boolean): Boolean = prefs(PrefScope.DEFAULT, context).getBoolean(key, def)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) =
        prefs(PrefScope.DEFAULT, context).edit().putBoolean(key, value).apply()

    @JvmStatic
    fun getLong(context: Context, key: String, def: Long): Long = prefs(PrefScope.DEFAULT, context).getLong(key, def)

    @JvmStatic
    fun putLong(context: Context, key: String, value: Long) = prefs(PrefScope.DEFAULT, context).edit().putLong(key, value).apply()

    @JvmStatic
    fun getInt(context: Context, key: String, def: Int): Int = prefs(PrefScope.DEFAULT, context).getInt(key, def)

    @JvmStatic
    fun putInt(context: Context, key: String, value: Int) = prefs(PrefScope.DEFAULT, context).edit().putInt(key, value).apply()

    @JvmStatic
    fun remove(scope: PrefScope, context: Context, key: String) = prefs(scope, context).edit().remove(key).apply()

    // ---- files ----

    @JvmStatic
    fun fileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /** Makes the file and its folders; false when the path is empty or the file can't be made. */
    @JvmStatic
    fun createFile(path: String?): Boolean = !path.isNullOrEmpty() && try {
        File(path).run { parentFile?.mkdirs(); exists() || createNewFile() }
    } catch (e: Exception) {
        false
    }

    /** The part of the name after its last dot, without query; "" when it has none. */
    @JvmStatic
    fun getFileExtension(path: String?): String =
        path.orEmpty().substringBefore('?').substringAfterLast('/').substringAfterLast('.', "")

    /** Encrypts the file in place with the key (IsaacCipher); an empty key leaves it as it is. */
    @JvmStatic
    fun encryptFile(path: String, key: String?) {
        // The cipher's class loads a native library: it is only reached when there is a key.
        if (!key.isNullOrEmpty()) com.yy.comm.cryptography.IsaacCipher.encryptToFile(key, File(path), File(path))
    }

    @JvmStatic
    fun deleteFile(path: String?): Boolean = !path.isNullOrEmpty() && File(path).delete()

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: Exception) {
        }
    }

    @JvmStatic
    fun copyFile(source: File, target: File): Boolean = try {
        target.parentFile?.mkdirs()
        source.inputStream().use { input -> target.outputStream().use { input.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }

    /** Hands the package file to the system installer. */
    @JvmStatic
    fun installApk(activity: android.app.Activity, apk: File) = activity.startActivity(
        Intent(Intent.ACTION_VIEW).setDataAndType(getUriForFile(activity, apk), "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION))

    @JvmStatic
    fun readStringFromFile(path: String?): String? =
        if (fileExists(path)) try { File(path!!).readText() } catch (e: Exception) { null } else null

    @JvmStatic
    fun writeFile(path: String, text: String, append: Boolean) {
        val file = File(path)
        file.parentFile?.mkdirs()
        if (append) file.appendText(text) else file.writeText(text)
    }

    /** The "_data" column (a file path) of the first row a query of the uri gives, or null. */
    @JvmStatic
    fun getDataColumn(context: Context, uri: android.net.Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        if (uri == null) return null
        context.contentResolver.query(uri, arrayOf("_data"), selection, selectionArgs, null)?.use {
            if (it.moveToFirst()) return it.getString(it.getColumnIndexOrThrow("_data"))
        }
        return null
    }

    /** Writes the bitmap as a JPEG into the cache directory and returns the file. */
    @JvmStatic
    fun saveBitmap(context: Context, bitmap: Bitmap): File {
        val file = File(context.cacheDir, "${System.currentTimeMillis()}.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    /** The file's first three bytes in upper-case hex, its header to match against, or "" if unreadable. */
    @JvmStatic
    fun getFileType(path: String?): String = try {
        File(path!!).inputStream().use { input ->
            val head = ByteArray(3)
            head.take(maxOf(input.read(head), 0)).joinToString("") { "%02X".format(it) }
        }
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun readFileBytes(path: String?): ByteArray? =
        if (fileExists(path)) try { File(path!!).readBytes() } catch (e: Exception) { null } else null

    /** The app's own storage folder on external storage, or in internal storage without one. */
    @JvmStatic
    fun getStoragePath(): String =
        (RouterApplication.appContext.getExternalFilesDir(null) ?: RouterApplication.appContext.filesDir).absolutePath

    /** The folder downloads are kept in. */
    @JvmStatic
    fun getDownloadDirectory(): String = app.util.FileStorageManager.getInstance().getTypeDir(2)

    @JvmStatic
    fun getCacheDirPath(): String =
        (RouterApplication.appContext.externalCacheDir ?: RouterApplication.appContext.cacheDir).absolutePath

    @JvmStatic
    fun getAppCachePath(): String = RouterApplication.appContext.cacheDir.absolutePath

    /** A content address for a file of the app, to hand to another app. */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): android.net.Uri =
        androidx.core.content.FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)

    /** A folder for temporary files, with a trailing separator. */
    @JvmStatic
    fun getTempDirPath(): String = File(getCacheDirPath(), "temp").apply { mkdirs() }.absolutePath + File.separator

    /** Moves a file, copying it where a rename can't. */
    @JvmStatic
    fun moveFile(source: File, target: File): Boolean {
        target.parentFile?.mkdirs()
        return source.renameTo(target) || (copyFile(source, target) && source.delete())
    }

    // ---- chat messages ----

    /** Messages picked in the chat's multi-select mode. */
    @JvmField
    var selectedCount = 0

    /** The cell type of a media constructor: 100 text, 200 image, 300 audio, 1800 transfer, 10000 notification. */
    @JvmStatic
    fun getMessageType(constructor: Int): Int = when (constructor) {
        0 -> 100
        com.yy.imm.bean.SGMediaObject.Image.constructor, com.yy.imm.bean.SGMediaObject.GifImage.constructor -> 200
        com.yy.imm.bean.SGMediaObject.Audio.constructor -> 300
        com.yy.imm.bean.SGMediaObject.Transfer.constructor -> 1800
        else -> if (chat.notification.NotificationStore.getInstance().constructorMap.containsKey(constructor)) 10000 else Int.MAX_VALUE
    }

    @JvmStatic
    fun getMessageViewType(message: com.yy.imm.bean.LMessage): Int {
        if (!message.mediaFlag) return 100
        val type = getMessageType(message.mediaConstructor)
        return if (type != 10000) type else
            chat.notification.NotificationStore.getInstance().parse(message.mediaConstructor, message.msgPreContent)?.displayType ?: Int.MAX_VALUE
    }

    /** As the cell type, with 101 for a text that quotes another message. */
    @JvmStatic
    fun getMsgType(message: com.yy.imm.bean.LMessage): Int {
        val type = getMessageViewType(message)
        return if (type == 100 && message.referenceFlag) 101 else type
    }

    /** Only text, image and audio messages can be picked in multi-select mode. */
    @JvmStatic
    fun isSelectionBanned(message: com.yy.imm.bean.LMessage): Boolean = getMessageViewType(message) !in intArrayOf(100, 200, 300)

    /** An outgoing message of the current user to the dialog, with its local id. */
    @JvmStatic
    fun createMessage(dialogId: Long, text: String?) = com.yy.imm.bean.LMessage().apply {
        isOut = true
        srcId = com.yy.eco.model.user.UserCenter.getInstance().userId
        destId = dialogId
        msgPostContent = text
        msgSendTime = System.currentTimeMillis()
        initDialogIdAndLocalId()
    }

    @JvmStatic
    fun createTextMessage(dialogId: Long, text: String?) = createMessage(dialogId, text)

    @JvmStatic
    fun createUnreadMessage(dialogId: Long, notification: com.yy.imm.bean.LocalRPC.UnreadMsgNotification?) = com.yy.imm.bean.LMessage().apply {
        senderCategory = 1
        mediaFlag = true
        mediaConstructor = com.yy.imm.bean.LocalRPC.UnreadMsgNotification.constructor
        mediaAttribute = JSON.toJSONString(notification)
        destId = dialogId
        this.dialogId = dialogId
        localId = 2L
        msgId = 2L
        displayType = 11000
    }

    private fun mediaPath(dialogId: Long, type: Int, key: String?) =
        app.util.FileStorageManager.getInstance().getMediaPath(com.yy.eco.model.user.UserCenter.getInstance().userId, dialogId, type, key)

    private fun copyToDialog(source: String?, dialogId: Long, type: Int, key: String?, encryptKey: String?): Boolean {
        if (!fileExists(source)) return false
        val target = mediaPath(dialogId, type, key)
        if (!copyFile(File(source!!), File(target))) return false
        encryptFile(target, encryptKey)
        return true
    }

    @JvmStatic
    fun copyLocalToDialog(dialogId: Long, key: String?, source: String?, encryptKey: String?) = copyToDialog(source, dialogId, 4, key, encryptKey)

    @JvmStatic
    fun copyImageToDialog(dialogId: Long, key: String?, source: String?, encryptKey: String?) = copyToDialog(source, dialogId, 3, key, encryptKey)

    @JvmStatic
    fun copyFileToDialog(source: String?, dialogId: Long, key: String?, encryptKey: String?) = copyToDialog(source, dialogId, 6, key, encryptKey)

    @JvmStatic
    fun encryptVideo(source: String?, dialogId: Long, key: String?, encryptKey: String?) = copyToDialog(source, dialogId, 9, key, encryptKey)

    @JvmStatic
    fun encryptVideoThumb(source: String?, dialogId: Long, key: String?, encryptKey: String?): Boolean {
        val frame = android.media.ThumbnailUtils.createVideoThumbnail(source ?: return false, android.provider.MediaStore.Video.Thumbnails.MINI_KIND)
            ?: return false
        val target = mediaPath(dialogId, 4, key)
        createFile(target)
        File(target).outputStream().use { frame.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        encryptFile(target, encryptKey)
        return true
    }

    @JvmStatic
    fun toLocalName(key: String?): String = app.base.core.encoding.NameEncoder.encode(key.orEmpty())

    @JvmStatic
    fun writeMediaFile(source: String, dir: String, name: String, encryptKey: String?, thumbnail: Boolean): Boolean {
        val target = File(dir, name)
        if (thumbnail) {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(source, options)
            options.inSampleSize = maxOf(1, maxOf(options.outWidth, options.outHeight) / 360)
            options.inJustDecodeBounds = false
            val bitmap = BitmapFactory.decodeFile(source, options) ?: return false
            createFile(target.absolutePath)
            target.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        } else if (!copyFile(File(source), target)) {
            return false
        }
        encryptFile(target.absolutePath, encryptKey)
        return true
    }

    private fun buildFile(message: com.yy.imm.bean.LMessage, category: Int, smallKey: String?, originalKey: String?,
                          encryptKey: String?, extension: String?) = com.yy.imm.bean.LFile().apply {
        dialogId = message.dialogId
        msgLocalId = message.localId
        this.category = category.toByte()
        this.smallKey = smallKey
        this.originalKey = originalKey
        this.encryptKey = encryptKey
        this.extension = extension
        burnAfterReadingFlag = message.burnAfterReadingFlag
        createTime = System.currentTimeMillis()
    }

    @JvmStatic
    fun buildImageFile(message: com.yy.imm.bean.LMessage, media: com.yy.imm.bean.SGMediaObject.Image) =
        buildFile(message, 1, media.thumbnailObjectKey, media.originalObjectKey, media.encryptKey, media.extension)

    @JvmStatic
    fun buildAudioFile(message: com.yy.imm.bean.LMessage, media: com.yy.imm.bean.SGMediaObject.Audio) =
        buildFile(message, 2, media.audioObjectKey, null, media.encryptKey, media.extension)

    @JvmStatic
    fun buildVideoFile(message: com.yy.imm.bean.LMessage, media: com.yy.imm.bean.SGMediaObject.Video) =
        buildFile(message, 4, media.thumbnailObjectKey, media.videoObjectKey, media.encryptKey, media.extension)

    @JvmStatic
    fun buildGifFile(message: com.yy.imm.bean.LMessage, media: com.yy.imm.bean.SGMediaObject.GifImage) =
        buildFile(message, 9, null, media.originalObjectKey, media.encryptKey, media.extension)

    @JvmStatic
    fun buildLocationFile(message: com.yy.imm.bean.LMessage, media: com.yy.imm.bean.SGMediaObject.Location) =
        buildFile(message, 3, media.thumbnailObjectKey, null, media.encryptKey, null)

    @JvmStatic
    fun buildFileMessageFile(message: com.yy.imm.bean.LMessage, media: com.yy.imm.bean.SGMediaObject.File) =
        buildFile(message, 6, null, media.fileKey, null, media.extension)

    @JvmStatic
    fun buildThirdImgFile(message: com.yy.imm.bean.LMessage, media: com.yy.imm.bean.SGMediaObject.ThirdImg) =
        buildFile(message, 7, null, media.url, null, media.extension)

    @JvmStatic
    fun buildChatRecordFile(message: com.yy.imm.bean.LMessage): com.yy.imm.bean.LFile {
        val media = com.yy.imm.bean.SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false)
            as com.yy.imm.bean.SGMediaObject.ChatRecord
        return buildFile(message, 12, null, media.msgDataFileKey, media.encryptKey, null)
    }

    @JvmStatic
    fun writeToFile(path: String, text: String, append: Boolean) = writeFile(path, text, append)

    @JvmStatic
    fun readBytes(path: String?): ByteArray? = readFileBytes(path)

    @JvmStatic
    fun dp(size: Int) = dpSize(size)

    @JvmStatic
    fun createLinear(width: Int, height: Float) = android.widget.LinearLayout.LayoutParams(dpSize(width), dpSize(height.toInt()))

    @JvmStatic
    fun createLinearLayoutParams(width: Int, height: Float) = createLinear(width, height)

    /** Frame layout params with sizes and margins in dp; MATCH_PARENT and WRAP_CONTENT stay as they are. */
    @JvmStatic
    fun createGravityLayoutParams(width: Int, height: Int, gravity: Int, left: Int, top: Int, right: Int, bottom: Int) =
        android.widget.FrameLayout.LayoutParams(dpSize(width), dpSize(height), gravity).apply {
            setMargins(AppUtils.dpToPxStatic(left.toFloat()), AppUtils.dpToPxStatic(top.toFloat()),
                AppUtils.dpToPxStatic(right.toFloat()), AppUtils.dpToPxStatic(bottom.toFloat()))
        }

    @JvmStatic
    fun createLayoutParams(width: Int, height: Int) = android.widget.FrameLayout.LayoutParams(dpSize(width), dpSize(height))

    private fun dpSize(size: Int) = if (size < 0) size else AppUtils.dpToPxStatic(size.toFloat())
}
