/*
 * Shows an offline picture element in a dialog one picture at a time, with left and right arrows
 * that step through its picture list. initView fills in the name, hides the description, loads the
 * first picture and wires up the clicks. Both arrow handlers move the shared pictureIndex and then
 * call showImage, which loads the picture that index points to. Tapping the picture opens a full
 * image browser at the same index.
 */
package app.game.dialog

import android.view.View
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.android.synthetic.main.dialog_game_image.*

class ImagePreviewDialog(
    @JvmField
    val imageElement: NetworkResponse.OfflinePictureElementAppVO
) : BaseDialogFragment() {

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_image
    }

    // The side margin is 24dp converted to pixels for the current context.
    override fun getHorizontalMargin(): Int {
        return AppUtils.dpToPxInContext(context, 24f)
    }

    // Index into imageElement.pictureList of the picture on screen. The arrow handlers keep it
    // between 0 and size - 1 by disabling the arrow at each end.
    @JvmField
    var pictureIndex = 0

    // Reads pictures[pictureIndex], so the index must be in range for the list passed in.
    fun showImage(pictures: List<String>) {
        val picture = pictures[pictureIndex]
        GameRoomHelper.loadImageWithSize(picture, image, 0, 12)
    }

    override fun initView() {
        if (!imageElement.name.isNullOrBlank()) {
            text_name.text = imageElement.name
        }

        text_desc.visibility = View.GONE

        // Starting at the first picture is why the left arrow is disabled just below.
        pictureIndex = 0
        if (!imageElement.pictureList.isNullOrEmpty()) {
            showImage(imageElement.pictureList)

            // With one picture both arrows are hidden; with an empty or null list nothing is
            // loaded and both arrows are hidden.
            if (imageElement.pictureList.size == 1) {
                btn_next.visibility = View.GONE
                btn_last.visibility = View.GONE
            }
        } else {
            btn_next.visibility = View.GONE
            btn_last.visibility = View.GONE
        }

        btn_last.setImageResource(com.jubens.R.drawable.ic_image_left_disable)
        btn_last.isEnabled = false

        // Steps forward and disables the right arrow on reaching the last index. With 3 pictures,
        // going from 0 to 1 leaves it on, while going from 1 to 2 equals size - 1 and turns it
        // off. Any forward step re-enables the left arrow.
        ViewUtils.onClick(btn_next) {
            pictureIndex++

            if (pictureIndex == imageElement.pictureList.size - 1) {
                btn_next.setImageResource(com.jubens.R.drawable.ic_image_right_disable)
                btn_next.isEnabled = false
            }

            showImage(imageElement.pictureList)

            btn_last.setImageResource(com.jubens.R.drawable.ic_image_left)
            btn_last.isEnabled = true
        }

        // Mirrors the right arrow: it disables itself on reaching index 0 and re-enables the right
        // arrow.
        ViewUtils.onClick(btn_last) {
            pictureIndex--

            if (pictureIndex == 0) {
                btn_last.setImageResource(com.jubens.R.drawable.ic_image_left_disable)
                btn_last.isEnabled = false
            }

            showImage(imageElement.pictureList)

            btn_next.setImageResource(com.jubens.R.drawable.ic_image_right)
            btn_next.isEnabled = true
        }

        ViewUtils.onClick(image_close) {
            dismissAllowingStateLoss()
        }

        ViewUtils.onClick(image) {
            GameRoomHelper.gameH5Launched = true

            // Copies the pictures into an ArrayList for the image browser, which opens on the
            // current index with this image view as its source.
            val list: ArrayList<String> = ArrayList()
            for (picture in imageElement.pictureList) {
                list.add(picture)
            }

            val ctx = context
            if (ctx != null) {
                GameRoomHelper.showImageBrowser(ctx, list, pictureIndex, image)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Touches outside the dialog don't dismiss it; image_close dismisses it explicitly.
        setCanceledOnTouchOutside(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
