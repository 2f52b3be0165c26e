/*
 * Turns a loaded PAG file into a new composition of the same width and height that holds the file
 * as its only layer. Unless the holder's useAltLayout flag is set, the file first gets a matrix
 * that mirrors it. A null file gives a null composition.
 */
package app.game.ui

import android.graphics.Matrix
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.yy.eco.ui.widget.AvatarAnimView
import kotlin.jvm.internal.Lambda
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView

class PagCompositionMapper(
    list: List<*>,
    private val holder: RoleItemBinder,
    private val ivImage: ImageView?,
    private val ivImage2: ImageView?,
    private val ivImage3: ImageView?,
    private val avatarView: AvatarAnimView?,
    private val tvName: TextView?,
    private val label: ImageView?,
    private val itemRoot: ViewGroup?,
    private val mPAGView: PAGView?
) : Lambda<PAGComposition?>(1),
    Function1<PAGFile?, PAGComposition?> {
    override fun invoke(pagFile: PAGFile?): PAGComposition? {
        if (pagFile == null) return null
        // The four steps together mirror the file horizontally. A point (x, y) goes to (-x, -y),
        // then (w - x, h - y), then (w - x, y - h), and finally (w - x, y). With width 100, the
        // point (10, 20) ends at (90, 20).
        if (!holder.useAltLayout) {
            //将画布旋转180°,画布上所有内容顺时针旋转180°
            val matrix = Matrix()
            matrix.postRotate(180f)
            //再对画布进行平移操作
            matrix.postTranslate(pagFile.width().toFloat(), pagFile.height().toFloat())
            //再翻转上下
            matrix.postScale(1F, -1F)
            //再翻转上下方向上执行平移测量
            matrix.postTranslate(0F, pagFile.height().toFloat())
            //简单的说:我们反转，以及坐标转换也是在修改这个 Matrix
            pagFile.setMatrix(matrix)
        }
        val pagComposition = PAGComposition.Make(pagFile.width(), pagFile.height())
        pagComposition.addLayer(pagFile)
        return pagComposition
    }

}
