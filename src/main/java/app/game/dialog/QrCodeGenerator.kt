/*
 * Renders a 600 by 600 QR code bitmap for the given content on the IO dispatcher and overlays a
 * rounded logo in its centre. It then posts the result into the dialog's image_qr view. Empty
 * content yields a null bitmap. Any exception during encoding or drawing is caught and ignored,
 * leaving whatever bitmap was made so far, which may be null. The returned Boolean is the result
 * of View.post, which reports whether the update was queued, not whether a code was drawn.
 */
package app.game.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import app.image.ImageUtils
import app.ui.base.RouterApplication
import app.util.AppUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.jubens.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 二维码生成器
 */
class QrCodeGenerator(
    private val dialog: TicketDetailDialog,
    private val qrContent: String,
) {
    suspend fun create(): Boolean {
        val bitmap = withContext(Dispatchers.IO) {
            val logo = ImageUtils.drawableToBitmap(dialog.resources.getDrawable(R.drawable.ic_logo_round), false)
            if (TextUtils.isEmpty(qrContent)) {
                return@withContext null
            }

            var bitmap: Bitmap? = null
            val hints = HashMap<EncodeHintType, Any>()
            hints[EncodeHintType.CHARACTER_SET] = "UTF-8"
            hints[EncodeHintType.MARGIN] = 1
            // Level H error correction lets the code still be read with its middle covered by the
            // logo.
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

            try {
                val bitMatrix = MultiFormatWriter().encode(qrContent, BarcodeFormat.QR_CODE, 600, 600, hints)
                // Pixels are stored row by row at index y*600+x; set modules become opaque black
                // and the rest opaque white. Example: module (2,1) lands at index 602.
                val pixels = IntArray(600 * 600)
                for (y in 0..600 - 1) {
                    for (x in 0..600 - 1) {
                        if (bitMatrix.get(x, y)) {
                            pixels[y * 600 + x] = -0x1000000
                        } else {
                            pixels[y * 600 + x] = -0x1
                        }
                    }
                }
                bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888)
                bitmap.setPixels(pixels, 0, 600, 0, 0, 600, 600)

                if (logo != null) {
                    // 把中间的图片放入方块中
                    val bitmapLogo = ImageUtils.toRoundedBitmap(logo,
                        AppUtils.dpToPxInContext(RouterApplication.getApplication(), 25f),
                        AppUtils.dpToPxInContext(RouterApplication.getApplication(), 4f),
                        AppUtils.getColor2(com.yy.comm.R.color.white))
                    val qrCodeWidth = bitmap.width
                    val qrCodeHeight = bitmap.height
                    val canvas = Canvas(bitmap)
                    val paint = Paint()
                    paint.textSize = AppUtils.spToPx(RouterApplication.getApplication(), 20f).toFloat()
                    paint.color =
                        AppUtils.getColor2(com.yy.comm.R.color.theme_color)
                    val matrix = Matrix()

                    // create and set matrix
                    matrix.setScale(120f / bitmapLogo.width,
                        120f / bitmapLogo.height)
                    // After scaling the logo to 120 by 120, the translation by half the bitmap
                    // size minus half the logo places it from 240 to 360 on both axes.
                    matrix.postTranslate(qrCodeWidth / 2.0f - 120 / 2.0f,
                        qrCodeHeight / 2.0f - 120 / 2.0f)
                    canvas.drawBitmap(bitmapLogo, matrix, paint)
                }
            } catch (e: Exception) {
            }

            bitmap
        }

        return dialog.requireView().findViewById<ImageView>(com.yy.eco.R.id.image_qr).post {
            dialog.requireView().findViewById<ImageView>(com.yy.eco.R.id.image_qr).setImageBitmap(bitmap)
        }
    }
}
