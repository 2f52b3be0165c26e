/*
 * Hides the fragment's progress dialog and restarts its preview; the Int argument is unused.
 */
package app.qrcode

class ScanRestartCallback(private val parent: ScanQrFragment.DecodeCallback, private val result: String) : (Int) -> Unit {
  override fun invoke(p1: Int) {
	parent.scanQrFragment.hideLoadingProgressDialog()
	parent.scanQrFragment.restartPreview()
  }
}
