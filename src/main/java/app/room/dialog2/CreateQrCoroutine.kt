/*
 * Builds a 600×600 QR bitmap from the text on the IO dispatcher, then posts it to the dialog's
 * image_qr view so the view is set on its own thread.
 */
package app.room.dialog2

import android.widget.ImageView
import app.push.net.ViewUtils
import com.yy.eco.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal suspend fun createQrCoroutine(
    dialog: RoomQrDialog,
    qrContent: String
): Boolean {
    val bitmap = coroutineScope {
        val bitmap = async(Dispatchers.IO) {
            ViewUtils.createQrBitmap(qrContent, 600, 600)
        }
        bitmap.start()
        bitmap.await()
    }

    // Returns what View.post returns: true when the runnable was queued.
    return dialog.requireView().findViewById<ImageView>(R.id.image_qr).post {
        dialog.requireView().findViewById<ImageView>(R.id.image_qr)
            .setImageBitmap(bitmap)
    }
}
