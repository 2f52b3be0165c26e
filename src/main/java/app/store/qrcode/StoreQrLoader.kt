/*
 * Renders a 600x600 QR bitmap from the given content on the IO dispatcher, then posts it onto the
 * fragment's `image_qr` view for the UI thread to set.
 */
package app.store.qrcode

import app.push.net.ViewUtils
import com.yy.comm.tangram.widgets.SquareImageView
import com.yy.eco.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class StoreQrLoader(
    private val scope: CoroutineScope,
    private val fragment: StoreCodeFragment,
    private val qrContent: String,
) {

    suspend fun createQr(): Boolean {
        val bitmap = scope.async(Dispatchers.IO) {
            ViewUtils.createQrBitmap(qrContent, 600, 600)
        }.await()
        // Returns the result of `View.post`, which is true when the runnable was queued; the view
        // is looked up again inside the runnable.
        return fragment.requireView().findViewById<SquareImageView>(R.id.image_qr)
            .post { fragment.requireView().findViewById<SquareImageView>(R.id.image_qr).setImageBitmap(bitmap) }
    }

}
