/*
 * Drives a QR scanning screen. Once camera permission is granted it wires the camera manager,
 * viewfinder and surface callback, opens the camera when a surface exists and hands live decoding
 * to a CaptureHandler. onPause tears all of this down in a fixed order. Users can instead pick a
 * photo, which is decoded off the main thread by DecodeQrOnSubscribe and routed through
 * DecodeCallback. A network receiver, registered for the fragment's lifetime, toggles an offline
 * tip, and a LiveEventBus "reset" event restarts the preview.
 */
package app.qrcode

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Message
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.SurfaceHolder
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import app.ui.base.BaseActivity
import com.yy.comm.base.CommonActivity
import app.ui.base.ImmersionFragment
import com.yy.comm.zxing.view.ViewfinderView
import app.image.BitmapUtils
import app.comm.web.picker.ImagePicker
import app.comm.web.imagepicker.bean.ImageItem
import app.push.net.ViewUtils
import app.ui.ConfirmDialog
import app.util.SafeObserver
import app.scan.feedback.BeepManager
import app.zxing.FinishListener
import app.zxing.InactivityTimer
import app.scan.camera.CameraManager
import com.hjq.permissions.OnPermissionCallback
import d.l.a.i
import kotlinx.android.synthetic.main.fragment_scan_qr.*
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * 扫描二维码
 */
class ScanQrFragment : ImmersionFragment(R.layout.fragment_scan_qr), SurfaceHolder.Callback, ViewfinderView.OnTextClickListener,
  CommonActivity.StatusBarHandler {
  
  // 图片选择结果回调
  val imagePickerListener = object : ImagePicker.ImagePickerResultListener {
	override fun onCancel() {}
	
	// Only the first picked item is used, and only when its type is 1. The pipeline reads the file
	// on the io scheduler and waits one second; delay runs on RxJava's computation scheduler, so
	// the map step and its sleeps stay off the main thread. It then maps the text to a result
	// code.
	override fun onResult(list: List<ImageItem>?) {
	  if (list != null && list.isNotEmpty() && list[0].type == 1) {
		val imageItem = list[0]
		showLoadingProgressDialog(getString(R.string.QrCodeIdentifying))
		Observable.create(DecodeQrOnSubscribe(imageItem))
		  .subscribeOn(Schedulers.io())
		  .delay(1000L, TimeUnit.MILLISECONDS)
		  .map(DecodeCallback(this@ScanQrFragment))
		  .observeOn(AndroidSchedulers.mainThread())
		  .subscribe(SafeObserver(Consumer<Int> {
			// The progress dialog stays up on success; hiding it is left to the callback given to
			// handleQrCode.
			if (it == RESULT_FAILURE) {
			  hideLoadingProgressDialog()
			  showAlertDialog(getString(R.string.QrCodeCanNotRecognized))
			}
		  }, Consumer<Throwable> {
			// Any error thrown while decoding or mapping ends here and gets the same message as an
			// unreadable code.
			hideLoadingProgressDialog()
			showAlertDialog(getString(R.string.QrCodeCanNotRecognized))
		  }))
	  }
	}
  }
  
  /**
   * Created in initData. Its registered flag, read and written while holding the timer's lock,
   * keeps the battery receiver registration paired between setupScanner and onPause.
   */
  lateinit var inactivityTimer: InactivityTimer
  @JvmField var beepManager: BeepManager? = null
  private var cameraManager: CameraManager? = null
  /**
   * True between surfaceCreated and surfaceDestroyed. It decides whether setupScanner can open the
   * camera at once or must wait for the surface callback.
   */
  private var hasSurface: Boolean = false
  /**
   * Non-null only while the camera runs: created in initCamera and cleared in onPause, so
   * restartPreview does nothing while paused.
   */
  var captureHandler: CaptureHandler? = null
  /**
   * Reset to null on each setupScanner and passed as-is into CaptureHandler.
   */
  private var decodeFormats: Collection<com.google.zxing.BarcodeFormat>? = null
  private var characterSet: String? = null
  /**
   * When set, decoded photo text goes to this listener instead of handleQrCode.
   */
  private var resultListener: ((String) -> Unit)? = null
  /**
   * Codes returned by DecodeCallback; the photo subscriber reacts only to RESULT_FAILURE.
   */
  private val RESULT_SUCCESS = 1
  private val RESULT_FAILURE = 0
  private val networkReceiver = NetworkReceiver()
  
  override fun showDefaultTitleBar(): Boolean {
	return false
  }
  
  /**
   * The network receiver registered here is unregistered in onDestroy, so the two stay paired over
   * the fragment's life.
   */
  override fun initData() {
	(context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	inactivityTimer = InactivityTimer(context)
	beepManager = BeepManager(context as Activity)
	
	val filter = IntentFilter()
	filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
	context?.registerReceiver(networkReceiver, filter)
	//监听重置事件，重新开始预览
	// Observed once per view, not on each resume.
	LiveEventBus.get<Any>("ScanQr").observe(viewLifecycleOwner, ScanResetObserver(this))
  }
  
  /**
   * Called on every camera-permission grant in onResume, so a fresh CameraManager is built on each
   * resume. It must run before initCamera, which dereferences cameraManager.
   */
  private fun setupScanner() {
	cameraManager = CameraManager(context)
	qrcode_viewfinder.run {
	  setCameraManager(this@ScanQrFragment.cameraManager)
	  setOnTextClick(this@ScanQrFragment)
	}
	val surfaceHolder = surface_container.holder
	// If the surface survived the pause, open the camera now; otherwise surfaceCreated does it
	// later.
	if (hasSurface) {
	  initCamera(surfaceHolder)
	} else {
	  surfaceHolder.addCallback(this)
	}
	beepManager!!.prepare()
	// 恢复计时并注册电量监听
	val timer = inactivityTimer
	synchronized(timer) {
	  if (timer.registered) {
		Log.w("c", "PowerStatusReceiver was already registered?")
	  } else {
		timer.context.registerReceiver(timer.powerStatusReceiver, IntentFilter("android.intent.action.BATTERY_CHANGED"))
		timer.registered = true
	  }
	  timer.start()
	}
	decodeFormats = null
	characterSet = null
	ViewUtils.onClick(image_back) {
	  (activity as BaseActivity).onBackPressed()
	}
	ViewUtils.onClick(text_photo) {
	  requestStorageAccess()
	}
  }
  
  /**
   * Camera permission is requested on every resume. A grant builds the scanner. A denial closes
   * the fragment, and when z is true a toast is shown and the denied list is passed on first.
   */
  override fun onResume() {
	super.onResume()
	(context as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	i(activity).apply {
	  b(Manifest.permission.CAMERA)
	  c(object : OnPermissionCallback {
		override fun onDenied(list: MutableList<String>, z: Boolean) {
		  if (z) {
			ViewUtils.showToast("相机权限已被拒绝授权，请手动授予相机权限")
			i.e(this@ScanQrFragment.context, list)
		  }
		  //关闭
		  ViewUtils.closeFragment(this@ScanQrFragment)
		}
		
		override fun onGranted(list: MutableList<String>, z: Boolean) {
		  setupScanner()
		}
	  })
	}
  }
  
  /**
   * Teardown order: mark the handler DONE, stop autofocus and preview, ask the decode thread to
   * quit and wait for it, drop queued results, then stop the timer, close the beeper and release
   * the camera.
   */
  override fun onPause() {
	super.onPause()
	(context as BaseActivity).window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
	if (captureHandler != null) {
	  // 停止预览并结束解码线程
	  val handler = captureHandler!!
	  handler.state = CaptureHandler.State.DONE
	  val manager = handler.cameraManager
	  synchronized(manager) {
		if (manager.autoFocusManager != null) {
		  manager.autoFocusManager.stop()
		  manager.autoFocusManager = null
		}
		if (manager.camera != null && manager.previewing) {
		  manager.camera.stopPreview()
		  val previewCallback = manager.previewCallback
		  previewCallback.previewHandler = null
		  previewCallback.previewMessage = 0
		  manager.previewing = false
		}
	  }
	  Message.obtain(handler.decodeThread.getHandler(), R.id.quit).sendToTarget()
	  try {
		// Waits at most 500 ms; an interrupt is ignored and teardown continues.
		handler.decodeThread.join(500L)
	  } catch (e: InterruptedException) {
	  }
	  // Drops results the decode thread queued before quitting, since the handler is discarded
	  // right after.
	  handler.removeMessages(R.id.decode_succeeded)
	  handler.removeMessages(R.id.decode_failed)
	  captureHandler = null
	}
	// 停止计时并注销电量监听
	val timer = inactivityTimer
	// Cancels the timer and unregisters the battery receiver only if setupScanner registered it,
	// then clears the flag.
	synchronized(timer) {
	  timer.cancel()
	  if (timer.registered) {
		timer.context.unregisterReceiver(timer.powerStatusReceiver)
		timer.registered = false
	  } else {
		Log.w("c", "PowerStatusReceiver was never registered?")
	  }
	}
	beepManager!!.close()
	// 释放相机
	val manager = cameraManager
	if (manager != null) {
	  synchronized(manager) {
		if (manager.camera != null) {
		  // The camera and both framing rects are cleared, so the camera != null check in
		  // initCamera sees a closed camera next time.
		  manager.camera.release()
		  manager.camera = null
		  manager.framingRect = null
		  manager.framingRectInPreview = null
		}
	  }
	}
	// Removes this fragment as surface callback only when no surface has been created yet.
	if (!hasSurface) {
	  surface_container.run {
		val surfaceHolder = holder
		surfaceHolder?.removeCallback(this@ScanQrFragment)
	  }
	}
  }
  
  override fun onDestroy() {
	super.onDestroy()
	context?.unregisterReceiver(networkReceiver)
	inactivityTimer.cancel()
  }
  
  
  /**
   * The hasSurface guard limits initCamera to one call per created surface.
   */
  override fun surfaceCreated(holder: SurfaceHolder) {
	if (!hasSurface) {
	  hasSurface = true
	  initCamera(holder)
	}
  }
  
  override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
  
  }
  
  override fun surfaceDestroyed(holder: SurfaceHolder) {
	hasSurface = false
  }
  
  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
	inflater.inflate(R.menu.header_right_btn, menu)
	// Reuses the right toolbar item as a text "Photo" button by dropping its icon.
	menu.findItem(R.id.toolbar_right_icon).apply {
	  icon = null
	  setTitle(R.string.Photo)
	}
	super.onCreateOptionsMenu(menu, inflater)
  }
  
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
	when (item.itemId) {
	  // Same storage-permission path as the text_photo click in setupScanner.
	  R.id.toolbar_right_icon -> {
		i(context).apply {
		  b(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
		  c(StoragePermissionCallback(this@ScanQrFragment))
		}
	  }
	  android.R.id.home -> onBackPressed()
	}
	return super.onOptionsItemSelected(item)
  }
  
  /**
   * Returns early if the camera is already open; otherwise it opens it on the holder and creates
   * CaptureHandler only once. Both IOException and RuntimeException show a dialog whose button and
   * cancel both use FinishListener.
   */
  private fun initCamera(surfaceHolder: SurfaceHolder?) {
	val manager = cameraManager!!
	val isOpen = synchronized(manager) { manager.camera != null }
	if (isOpen) {
	  //opened
	  return
	}
	try {
	  cameraManager!!.openDriver(surfaceHolder)
	  if (captureHandler == null) {
		captureHandler = CaptureHandler(this, decodeFormats, null, characterSet, cameraManager)
	  }
	} catch (ioe: IOException) {
	  showReopenPhoneDialog()
	} catch (e: RuntimeException) {
	  showReopenPhoneDialog()
	}
  }
  
  /**
   * 重启清除
   */
  fun restartPreview() {
	if (captureHandler != null)
	  captureHandler!!.restartPreviewAndDecode()
  }
  
  /**
   * Shows the result; both dialog buttons hide the activity's loading dialog and restart the
   * preview.
   */
  fun showScanResultDialog(result: String) {
	(context as BaseActivity).run {
	  showConfirmDialog("", result, getString(R.string.ok),
		PositiveDialogListener(this, this@ScanQrFragment, result),
		NegativeDialogListener(this, this@ScanQrFragment, result), true, true)
	}
  }
  
  private fun showReopenPhoneDialog() {
	(context ?: return).run {
	  AlertDialog.Builder(this)
		.setMessage(getString(R.string.to_reopen_phone))
		.setPositiveButton(R.string.ok, FinishListener())
		.setOnCancelListener(FinishListener())
		.create()
		.show()
	}
  }
  
  override fun onTextClick() {
  }
  
  override fun setStatusAndNavBar(activity: CommonActivity) {
  
  }
  
  private fun requestStorageAccess() {
	i(context).apply {
	  b(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
	  c(StoragePermissionCallback(this@ScanQrFragment))
	}
  }
  
  /**
   * 网络变化监听
   */
  private inner class NetworkReceiver : BroadcastReceiver() {
	/**
	 * Checks the active network first, then falls back to the mobile entry and then the wifi
	 * entry. Any exception counts as disconnected.
	 */
	override fun onReceive(context: Context, intent: Intent) {
	  val isConnected = try {
		val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
		val info = cm.activeNetworkInfo
		when {
		  // && binds tighter than ||, so this branch runs when there is no active network, or when
		  // it is neither connected/connecting nor available.
		  info == null || !info.isConnectedOrConnecting && !info.isAvailable -> {
			val info1 = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
			when {
			  info1 == null || !info1.isConnectedOrConnecting -> {
				val info2 = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
				when {
				  info2 == null || !info2.isConnectedOrConnecting -> false
				  else -> true
				}
			  }
			  else -> true
			}
		  }
		  else -> true
		}
	  } catch (e: Exception) {
		false
	  }
	  // Touches view properties, so it returns early when the view no longer exists.
	  if (view == null) return
	  // Both the viewfinder and the tip text are updated so they stay in step with the state.
	  if (isConnected) {
		qrcode_viewfinder.setNetWorkConnect(true)
		tv_not_network_tip.visibility = View.GONE
	  } else {
		qrcode_viewfinder.setNetWorkConnect(false)
		tv_not_network_tip.visibility = View.VISIBLE
	  }
	}
  }
  
  /**
   * 识别结果处理
   */
  class DecodeCallback(val scanQrFragment: ScanQrFragment) : Function<String, Int> {
	/**
	 * Empty text fails at once. Otherwise it sleeps in 1 s steps, at most 10 times, until the
	 * fragment is added. With no context it returns RESULT_SUCCESS without using the text. Without
	 * resultListener, the result follows handleQrCode's boolean.
	 */
	override fun apply(text: String): Int {
	  if (TextUtils.isEmpty(text)) {
		return scanQrFragment.RESULT_FAILURE
	  }
	  //最多等待10秒，直到页面重新附加
	  var i = 10
	  while (i > 0 && !scanQrFragment.isAdded) {
		Thread.sleep(1000L)
		i--
	  }
	  val context = scanQrFragment.context
	  if (context != null) {
		//扫码回调
		val listener = scanQrFragment.resultListener
		if (listener == null) {
		  return if (handleQrCode(context, text, ScanRestartCallback(this, text)))
			scanQrFragment.RESULT_SUCCESS
		  else
			scanQrFragment.RESULT_FAILURE
		}
		listener.invoke(text)
	  }
	  return scanQrFragment.RESULT_SUCCESS
	}
  }
  
  class PositiveDialogListener(private val baseActivity: BaseActivity, private val scanQrFragment: ScanQrFragment, private val result: String) : ConfirmDialog.CancelListener {
	override fun onCancel(dialog: ConfirmDialog?) {
	  baseActivity.hideLoadingDialog()
	  scanQrFragment.restartPreview()
	}
  }
  
  class NegativeDialogListener(private val baseActivity: BaseActivity, private val scanQrFragment: ScanQrFragment, private val result: String) : ConfirmDialog.ConfirmListener {
	override fun doConfirm(dialog: ConfirmDialog?) {
	  baseActivity.hideLoadingDialog()
	  scanQrFragment.restartPreview()
	}
  }
  
  /**
   * Reads only the bounds first, then decodes a downsampled copy and tries it. If that yields no
   * text, it retries on a full decode via BitmapUtils. It emits the text, or an empty string when
   * the bitmap is already recycled.
   */
  class DecodeQrOnSubscribe(private val imageItem: ImageItem) : ObservableOnSubscribe<String> {
	override fun subscribe(e: ObservableEmitter<String>) {
	  val filePath = imageItem.path
	  //压缩图片
	  val options = BitmapFactory.Options()
	  options.inJustDecodeBounds = true //只获取图片尺寸，避免内存溢出
	  BitmapFactory.decodeFile(filePath, options)
	  val sampleSize: Int
	  val height = options.outHeight
	  val width = options.outWidth
	  val regeight = 400f // 这里设置高度为400f
	  val regwidth = 300f // 这里设置宽度为300f
	  // Takes the smaller of the two rounded ratios. A 2000x600 (height x width) image gives 5 and
	  // 2, so 2. A 500x200 image enters the branch but gives round(1.25)=1 and round(0.67)=1.
	  sampleSize = if (height > regeight || width > regwidth) {
		// 如果超过指定大小的话就如比例压缩
		val be = Math.round(height / regeight)
		val be2 = Math.round(width / regwidth)
		when {
		  be >= be2 -> be2
		  else -> be
		}
	  } else 1
	  options.inSampleSize = sampleSize// 设置缩放比例
	  options.inJustDecodeBounds = false
	  // 重新读入图片，注意此时已经把options.inJustDecodeBounds 设回false了
	  val bitmap: Bitmap = BitmapFactory.decodeFile(filePath, options)
	  //自动识别
	  if (!bitmap.isRecycled) {
		//数据解析
		var result: String = ViewUtils.decodeBitmap(bitmap)
		// Recycled before the fallback decode, so at most one bitmap is held at a time.
		bitmap.recycle()
		//解析失败，尝试原图解析
		if (TextUtils.isEmpty(result)) {
		  val original: Bitmap = BitmapUtils.decodeFile(filePath)
		  result = ViewUtils.decodeBitmap(original)
		  original.recycle()
		}
		//所有数据，回调处理
		e.onNext(result)
	  } else {
		e.onNext("")
	  }
	}
  }
}
