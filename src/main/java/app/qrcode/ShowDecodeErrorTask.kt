/*
 * Hides the progress dialog and shows the fixed "cannot recognise QR code" text in the result
 * dialog.
 */
package app.qrcode

class ShowDecodeErrorTask(private val scanQrFragment: ScanQrFragment, private val result: String) : Runnable {
  override fun run() {
	scanQrFragment.hideLoadingProgressDialog()
	scanQrFragment.showScanResultDialog("无法识别二维码")
  }
}
