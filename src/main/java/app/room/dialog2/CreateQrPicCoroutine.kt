/*
 * Captures the dialog's content layout as a bitmap on the main thread, saves it to the gallery on
 * the IO dispatcher, then shows a toast chosen by the save result.
 */
package app.room.dialog2

import android.widget.RelativeLayout
import app.image.ImageUtils
import app.push.net.showToast
import com.yy.eco.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun createQrPic(dialog: RoomQrDialog, scope: CoroutineScope) {
    // The view is drawn on the main thread, and the bitmap is taken before the work moves to IO.
    val bitmap = withContext(Dispatchers.Main) {
        ImageUtils.viewToBitmap(dialog.findViewById<RelativeLayout>(R.id.layout_content))
    }
    val task = scope.async(Dispatchers.IO) {
        ImageUtils.saveBitmapToGallery(dialog.context, bitmap)
    }
    task.start()
    val r: Int = task.await()

    // Only a result of 0 picks the first message; any other value picks the second.
    if (r == 0)
        "保存成功".showToast()
    else
        "保存失败".showToast()
}
