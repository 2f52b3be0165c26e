package app.push.net

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.database.Cursor
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.net.socket.Dispatcher
import app.net.socket.EventType
import app.net.socket.SocketDispatcher
import app.net.socket.SocketEvent
import app.ui.base.RouterApplication
import app.util.PrefScope
import com.alibaba.fastjson.JSON
import com.yy.imm.bean.LFile
import com.yy.imm.bean.LMessage
import java.io.Closeable
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.TimeUnit

/**
 * The app's shared helpers: preferences, socket events, the message table's rows, files, toasts,
 * click listeners that drop a second tap within 500 ms, and fragment arguments.
 */
object ViewUtils {

    // ---- preferences: the default scope unless one is named ----
    private fun prefs(context: Context?, scope: PrefScope = PrefScope.DEFAULT): SharedPreferences =
        (context ?: RouterApplication.appContext).getSharedPreferences(scope.prefName, Context.MODE_PRIVATE)

    @JvmStatic fun getBoolean(context: Context?, key: String, def: Boolean) = prefs(context).getBoolean(key, def)
    @JvmStatic fun getBooleanPref(context: Context?, key: String, def: Boolean) = getBoolean(context, key, def)
    @JvmStatic fun putBoolean(context: Context?, key: String, value: Boolean) = prefs(context).edit().putBoolean(key, value).apply()
    @JvmStatic fun putBooleanPref(context: Context?, key: String, value: Boolean) = putBoolean(context, key, value)
    @JvmStatic fun putBooleanValue(context: Context?, key: String, value: Boolean) = putBoolean(context, key, value)

    @JvmStatic fun getPrefString(context: Context?, key: String, def: String?): String? = prefs(context).getString(key, def)
    @JvmStatic fun getPrefString(scope: PrefScope, context: Context?, key: String, def: String?): String? = prefs(context, scope).getString(key, def)
    @JvmStatic fun getString(context: Context?, key: String, def: String?) = getPrefString(context, key, def)
    @JvmStatic fun getString(scope: PrefScope, context: Context?, key: String, def: String?) = getPrefString(scope, context, key, def)
    @JvmStatic fun getStringPref(context: Context?, key: String, def: String?) = getPrefString(context, key, def)
    @JvmStatic fun getPreferenceString(context: Context?, key: String, def: String?) = getPrefString(context, key, def)
    @JvmStatic fun putPrefString(scope: PrefScope, context: Context?, key: String, value: String?) = prefs(context, scope).edit().putString(key, value).apply()
    @JvmStatic fun putString(scope: PrefScope, context: Context?, key: String, value: String?) = putPrefString(scope, context, key, value)
    @JvmStatic fun saveString(scope: PrefScope, context: Context?, key: String, value: String?) = putPrefString(scope, context, key, value)
    @JvmStatic fun putStringPref(context: Context?, key: String, value: String?) = putPrefString(PrefScope.DEFAULT, context, key, value)
    @JvmStatic fun removePref(scope: PrefScope, context: Context?, key: String) = prefs(context, scope).edit().remove(key).apply()
    @JvmStatic fun removeKey(scope: PrefScope, context: Context?, key: String) = removePref(scope, context, key)

    @JvmStatic fun getLongPref(context: Context?, key: String, def: Long) = prefs(context).getLong(key, def)
    @JvmStatic fun getLongValue(context: Context?, key: String, def: Long) = getLongPref(context, key, def)
    @JvmStatic fun putLong(context: Context?, key: String, value: Long) = prefs(context).edit().putLong(key, value).apply()
    @JvmStatic fun putLongPref(context: Context?, key: String, value: Long) = putLong(context, key, value)
    @JvmStatic fun putLongValue(context: Context?, key: String, value: Long) = putLong(context, key, value)
    @JvmStatic fun getPreferenceInt(context: Context?, key: String, def: Int) = prefs(context).getInt(key, def)
    @JvmStatic fun putInt(context: Context?, key: String, value: Int) = prefs(context).edit().putInt(key, value).apply()
    @JvmStatic fun putIntPref(context: Context?, key: String, value: Int) = putInt(context, key, value)

    /** The signed-in user as JSON under "userJson", which UserCenter.init reads back. */
    @JvmStatic fun saveUser(context: Context?, user: Any) = putPrefString(PrefScope.USER, context, "userJson", JSON.toJSONString(user))

    // ---- socket events: (delay in seconds, hard, cause, note) ----
    @JvmStatic fun scheduleReconnect(dispatcher: Dispatcher, delay: Int, hard: Boolean, event: SocketEvent, info: String) =
        (dispatcher as SocketDispatcher).schedule(EventType.SocketReconnectServer, delay.toLong(), TimeUnit.SECONDS, hard, event, info)
    @JvmStatic fun scheduleEvent(dispatcher: Dispatcher, delay: Int, hard: Boolean, event: SocketEvent, info: String) = scheduleReconnect(dispatcher, delay, hard, event, info)
    @JvmStatic fun postSocketEvent(dispatcher: Dispatcher, delay: Int, hard: Boolean, event: SocketEvent, info: String) = scheduleReconnect(dispatcher, delay, hard, event, info)
    @JvmStatic fun sendSocketEvent(dispatcher: Dispatcher, delay: Int, hard: Boolean, event: SocketEvent, info: String) = scheduleReconnect(dispatcher, delay, hard, event, info)
    @JvmStatic fun scheduleReHandshake(dispatcher: Dispatcher, delay: Int, hard: Boolean, info: String) =
        (dispatcher as SocketDispatcher).schedule(EventType.SocketReHandshake, delay.toLong(), TimeUnit.SECONDS, hard, info)
    /** The socket is up but the session is not: a handshake is asked for again. */
    @JvmStatic fun postConnectState(dispatcher: Dispatcher, delay: Int, hard: Boolean, info: String) = scheduleReHandshake(dispatcher, delay, hard, info)

    // ---- LMESSAGE and LFILE rows ----
    @JvmStatic fun messageToValues(m: LMessage) = ContentValues().apply {
        put("LOCAL_ID", m.localId); put("DIALOG_ID", m.dialogId); put("ASSOCIATE_ID", m.associateId)
        put("READ_STATE", m.readState); put("SEND_STATE", m.sendState); put("RECEIVE_STATE", m.receiveState)
        put("UNDISPOSED_FLAG", m.undisposedFlag); put("DECRYPT_FAIL_FLAG", m.decryptFailFlag); put("MSG_ID", m.msgId)
        put("MSG_STATUS", m.msgStatus); put("SRC_UIN", m.srcId); put("DEST_UIN", m.destId); put("IS_OUT", m.isOut)
        put("SENDER_CATEGORY", m.senderCategory); put("MSG_CATEGORY", m.msgCategory)
        put("MSG_PRE_CONTENT", m.msgPreContent); put("MSG_POST_CONTENT", m.msgPostContent)
        put("MEDIA_FLAG", m.mediaFlag); put("UPLOAD_FLAG", m.uploadFlag); put("MEDIA_CONSTRUCTOR", m.mediaConstructor)
        put("MEDIA_ATTRIBUTE", m.mediaAttribute); put("MSG_SEND_TIME", m.msgSendTime)
        put("BURN_AFTER_READING_FLAG", m.burnAfterReadingFlag); put("AT_FLAG", m.atFlag); put("REPLY_FLAG", m.replyFlag)
        put("REFERENCE_FLAG", m.referenceFlag); put("MSG_ID_REFERENCED", m.msgIdReferenced)
        put("REFERENCE_MSG_JSON", m.referenceMsgJson); put("IS_RECORD_ENCRYPT", m.isRecordEncrypt)
        put("GROUP_MSG_SEQNO", m.groupMsgSeqno); put("SHARING_GROUP_FLAG", m.sharingGroupFlag)
    }
    @JvmStatic fun toContentValues(m: LMessage) = messageToValues(m)

    @JvmStatic fun cursorToMessage(c: Cursor): LMessage {
        fun l(n: String) = c.getLong(c.getColumnIndexOrThrow(n))
        fun i(n: String) = c.getInt(c.getColumnIndexOrThrow(n))
        fun b(n: String) = c.getInt(c.getColumnIndexOrThrow(n)) != 0
        fun s(n: String): String? = c.getString(c.getColumnIndexOrThrow(n))
        return LMessage().apply {
            id = l("_id"); localId = l("LOCAL_ID"); dialogId = l("DIALOG_ID"); associateId = l("ASSOCIATE_ID")
            readState = i("READ_STATE"); sendState = i("SEND_STATE"); receiveState = i("RECEIVE_STATE")
            undisposedFlag = b("UNDISPOSED_FLAG"); decryptFailFlag = b("DECRYPT_FAIL_FLAG"); msgId = l("MSG_ID")
            msgStatus = i("MSG_STATUS").toByte(); srcId = l("SRC_UIN"); destId = l("DEST_UIN"); isOut = b("IS_OUT")
            senderCategory = i("SENDER_CATEGORY").toByte(); msgCategory = i("MSG_CATEGORY").toByte()
            msgPreContent = s("MSG_PRE_CONTENT"); msgPostContent = s("MSG_POST_CONTENT")
            mediaFlag = b("MEDIA_FLAG"); uploadFlag = b("UPLOAD_FLAG"); mediaConstructor = i("MEDIA_CONSTRUCTOR")
            mediaAttribute = s("MEDIA_ATTRIBUTE"); msgSendTime = l("MSG_SEND_TIME")
            burnAfterReadingFlag = b("BURN_AFTER_READING_FLAG"); atFlag = b("AT_FLAG"); replyFlag = b("REPLY_FLAG")
            referenceFlag = b("REFERENCE_FLAG"); msgIdReferenced = l("MSG_ID_REFERENCED")
            referenceMsgJson = s("REFERENCE_MSG_JSON"); isRecordEncrypt = b("IS_RECORD_ENCRYPT")
            groupMsgSeqno = l("GROUP_MSG_SEQNO"); sharingGroupFlag = b("SHARING_GROUP_FLAG")
        }
    }
    @JvmStatic fun messageFromCursor(c: Cursor) = cursorToMessage(c)
    @JvmStatic fun readMessage(c: Cursor) = cursorToMessage(c)

    @JvmStatic fun fileFromCursor(c: Cursor) = LFile().apply {
        id = c.getLong(c.getColumnIndexOrThrow("_id")); dialogId = c.getLong(c.getColumnIndexOrThrow("DIALOG_ID"))
        msgLocalId = c.getLong(c.getColumnIndexOrThrow("MSG_LOCAL_ID"))
        originalKey = c.getString(c.getColumnIndexOrThrow("ORIGINAL_KEY")); smallKey = c.getString(c.getColumnIndexOrThrow("SMALL_KEY"))
        encryptKey = c.getString(c.getColumnIndexOrThrow("ENCRYPT_KEY"))
        burnAfterReadingFlag = c.getInt(c.getColumnIndexOrThrow("BURN_AFTER_READING_FLAG")) != 0
        category = c.getInt(c.getColumnIndexOrThrow("CATEGORY")).toByte(); createTime = c.getLong(c.getColumnIndexOrThrow("CREATE_TIME"))
        extension = c.getString(c.getColumnIndexOrThrow("EXTENSION"))
    }

    // ---- files ----
    @JvmStatic fun fileExists(path: String?) = !path.isNullOrEmpty() && File(path).exists()
    @JvmStatic fun pathExists(path: String?) = fileExists(path)
    @JvmStatic fun exists(path: String?) = fileExists(path)
    @JvmStatic fun isFileExists(path: String?) = fileExists(path)
    @JvmStatic fun deleteFile(path: String?) = !path.isNullOrEmpty() && File(path).delete()
    @JvmStatic fun deleteFile(file: File?) = file != null && file.delete()
    @JvmStatic fun deleteLocalFile(path: String?) = deleteFile(path)
    @JvmStatic fun closeQuietly(c: Closeable?) { try { c?.close() } catch (ignored: Exception) { } }
    @JvmStatic fun copyFile(src: File, dst: File): Boolean = try { dst.parentFile?.mkdirs(); src.copyTo(dst, true); true } catch (e: Exception) { false }
    @JvmStatic fun moveFile(src: String, dst: String) = copyFile(File(src), File(dst)) && File(src).delete()
    @JvmStatic fun readFileBytes(path: String): ByteArray = File(path).readBytes()
    @JvmStatic fun readBytes(path: String) = readFileBytes(path)
    @JvmStatic fun readStringFromFile(path: String?): String? = try { File(path!!).readText() } catch (e: Exception) { null }
    @JvmStatic fun readFile(path: String?) = readStringFromFile(path)
    @JvmStatic fun readFileText(path: String?) = readStringFromFile(path)
    @JvmStatic fun writeFile(path: String, text: String): Boolean = try { File(path).apply { parentFile?.mkdirs() }.writeText(text); true } catch (e: Exception) { false }
    @JvmStatic fun writeToFile(path: String, text: String) = writeFile(path, text)
    @JvmStatic fun createFile(path: String?): File? = path?.let { File(it).apply { parentFile?.mkdirs(); if (!exists()) createNewFile() } }
    @JvmStatic fun getFileName(path: String?) = path?.substringAfterLast('/') ?: ""
    @JvmStatic fun getFileExtension(path: String?) = getFileName(path).substringAfterLast('.', "")

    private fun dir(parent: File?, name: String) = File(parent ?: File(System.getProperty("java.io.tmpdir")), name).apply { mkdirs() }.absolutePath
    /** The app's own storage root; every other folder lies inside it. */
    @JvmStatic fun getStoragePath(): String = dir(RouterApplication.appContext?.getExternalFilesDir(null) ?: RouterApplication.appContext?.filesDir, "data")
    @JvmStatic fun getStorageDir() = getStoragePath()
    @JvmStatic fun getCacheDirPath(): String = dir(RouterApplication.appContext?.cacheDir, "cache") + File.separator
    @JvmStatic fun cacheDirPath() = getCacheDirPath()
    @JvmStatic fun getTempDirPath(): String = dir(File(getStoragePath()), "temp") + File.separator
    @JvmStatic fun getAppCachePath(): String = dir(RouterApplication.appContext?.cacheDir, "webcache")
    @JvmStatic fun appCacheDir() = getAppCachePath()
    @JvmStatic fun getDownloadDirectory(): String = dir(File(getStoragePath()), "download")

    // ---- toasts, shown on the main thread ----
    private val main = Handler(Looper.getMainLooper())
    @JvmStatic fun showToast(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(RouterApplication.appContext, text, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else main.post(show)
    }
    @JvmStatic fun showToast(resId: Int) = showToast(RouterApplication.appContext.getString(resId))
    @JvmStatic fun toast(text: CharSequence?) = showToast(text)
    @JvmStatic fun toast(resId: Int) = showToast(resId)
    @JvmStatic fun showToastOnMain(text: CharSequence?) = showToast(text)
    @JvmStatic fun showErrorToast(text: CharSequence?) = showToast(text)
    @JvmStatic fun showLongToast(text: CharSequence?) = showToast(text)
    @JvmStatic fun showMessage(text: CharSequence?) = showToast(text)
    @JvmStatic fun showWarning(text: CharSequence?) = showToast(text)
    @JvmStatic fun showWarningToast(text: CharSequence?) = showToast(text)
    @JvmStatic fun showTip(text: CharSequence?) = showToast(text)
    @JvmStatic fun showError(text: CharSequence?) = showToast(text)
    @JvmStatic fun logError(e: Throwable?) { Log.e("ViewUtils", e?.message, e) }

    // ---- clicks: a second tap on the same view within 500 ms is dropped ----
    private val lastClicks = WeakHashMap<View, Long>()
    private fun guard(action: (View) -> Unit) = View.OnClickListener { v ->
        val now = System.currentTimeMillis()
        val last = synchronized(lastClicks) { lastClicks.put(v, now) }
        if (last == null || now - last >= 500) action(v)
    }
    @JvmStatic fun setOnClick(view: View?, action: (View) -> Unit) { view?.setOnClickListener(guard(action)) }
    @JvmStatic fun setOnClick(view: View?, listener: View.OnClickListener?) { view?.setOnClickListener(listener?.let { l -> guard { l.onClick(it) } }) }
    @JvmStatic fun setClickListener(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setClickListener(view: View?, listener: View.OnClickListener?) = setOnClick(view, listener)
    @JvmStatic fun bindClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun bindClick(view: View?, listener: View.OnClickListener?) = setOnClick(view, listener)
    @JvmStatic fun onClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun click(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun clicks(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun doClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setOnSafeClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun onSafeClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun SafeClickListen(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setSafeClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setOnClickListener(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setOnClickAction(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setViewClickAction(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setThrottledClickListener(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setOnViewClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun onSimpleClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun onSingleClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmStatic fun setOnSingleClickListener(view: View?, action: (View) -> Unit) = setOnClick(view, action)
    @JvmName("setClickActionOn") fun View.setClickAction(action: (View) -> Unit) = setOnClick(this, action)
    @JvmName("setOnSafeClickOn") fun View.setOnSafeClick(action: (View) -> Unit) = setOnClick(this, action)
    @JvmName("bindClickOn") fun View.bindClick(action: (View) -> Unit) = setOnClick(this, action)
    @JvmName("setClickListenerOn") fun View.setClickListener(action: (View) -> Unit) = setOnClick(this, action)
    @JvmName("clickOn") fun View.click(action: (View) -> Unit) = setOnClick(this, action)

    // ---- fragment arguments and intent extras ----
    @JvmStatic @JvmOverloads fun getLongArg(f: Fragment, key: String, def: Long = 0L) = f.arguments?.getLong(key, def) ?: def
    @JvmStatic fun getLongArgument(f: Fragment, key: String) = getLongArg(f, key)
    @JvmStatic fun argumentLong(f: Fragment, key: String) = getLongArg(f, key)
    @JvmStatic fun getLongArgDefault(f: Fragment, key: String, def: Long) = getLongArg(f, key, def)
    @JvmStatic @JvmOverloads fun getIntArg(f: Fragment, key: String, def: Int = 0) = f.arguments?.getInt(key, def) ?: def
    @JvmStatic fun getIntArgDefault(f: Fragment, key: String, def: Int) = getIntArg(f, key, def)
    @JvmStatic @JvmOverloads fun getBooleanArg(f: Fragment, key: String, def: Boolean = false) = f.arguments?.getBoolean(key, def) ?: def
    @JvmStatic fun getStringArg(f: Fragment, key: String): String? = f.arguments?.getString(key)
    @JvmStatic fun getStringArgument(f: Fragment, key: String) = getStringArg(f, key)
    @JvmStatic fun getArgString(f: Fragment, key: String) = getStringArg(f, key)
    @JvmStatic fun arg(f: Fragment, key: String) = getStringArg(f, key)
    @JvmStatic fun getStringArgDefault(f: Fragment, key: String, def: String) = getStringArg(f, key) ?: def
    @JvmStatic fun getStringExtra(intent: Intent?, key: String): String? = intent?.getStringExtra(key)
    @JvmStatic fun getIntentString(intent: Intent?, key: String) = getStringExtra(intent, key)
    @JvmStatic fun getLongExtra(intent: Intent?, key: String, def: Long) = intent?.getLongExtra(key, def) ?: def
    @JvmStatic fun getBooleanExtra(intent: Intent?, key: String, def: Boolean) = intent?.getBooleanExtra(key, def) ?: def

    @JvmStatic fun hasBroadcastReceiver(context: Context, intent: Intent) =
        context.packageManager.queryBroadcastReceivers(intent, 0).isNotEmpty()
}
