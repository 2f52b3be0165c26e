/*
 * Restarts the scanner preview 1.5 s after a "reset" event; all other values are ignored.
 */
package app.qrcode

import androidx.lifecycle.Observer
import app.util.EventDispatcher

class ScanResetObserver(val scanQrFragment: ScanQrFragment) : Observer<Any> {
  override fun onChanged(t: Any?) {
	if ("reset" == t) {
	  EventDispatcher.getInstance().mainHandler
		.postDelayed({
		  scanQrFragment.restartPreview()
		}, 1500L)
	}
  }
}
