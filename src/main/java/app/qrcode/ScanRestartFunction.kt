/*
 * Hides the fragment's progress dialog and restarts the preview; the Int argument is unused.
 */
package app.qrcode

class ScanRestartFunction(private val scanQrFragment: ScanQrFragment, private val result: String) : (Int) -> Unit {
  override fun invoke(p1: Int) {
	scanQrFragment.hideLoadingProgressDialog()
	scanQrFragment.restartPreview()
  }
}
