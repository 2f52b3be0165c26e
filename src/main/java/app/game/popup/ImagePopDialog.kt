/*
 * Shows a room popup of images parsed from a PictureDetailVO's pictureUrl JSON into ImagePic
 * entries. initView binds the entry at curIndex through bindImage and wires previous and next
 * arrows that move curIndex and switch each arrow's image and clickability at the ends. Tapping
 * the image opens a full image browser at the current position. The dialog is added under the tag
 * "ImagesPopModule", which isShowing looks up, and counts as dismissible only after the close
 * button was tapped.
 */
package app.game.popup

import android.content.Context
import android.view.View
import com.alibaba.fastjson.JSON
import com.jubens.R
import app.ui.base.BaseActivity
import com.yy.eco.model.http.bean.NetworkResponse
import app.game.dialog.GameBaseDialog
import app.game.ui.GameRoomHelper
import app.game.ui.RoomPopup
import app.push.net.ViewUtils
import app.util.AppUtils
import kotlinx.android.synthetic.main.dialog_game_image.*

class ImagePopDialog(private val hostContext: Context,
                     private val popModuleId: String,
                     private val imageDetail: NetworkResponse.PictureDetailVO) : GameBaseDialog(), RoomPopup {

    override fun getTitle(): String = popModuleId

    // Closes the popup, then runs the callback; isCloseClicked is not set here, so isDismissible
    // stays false.
    override fun setOnConfirm(callback: () -> Unit) {
        dismissAllowingStateLoss()
        callback()
    }

    override fun getHorizontalMargin(): Int {
        return AppUtils.dpToPxInContext(context, 24f)
    }

    override fun isDismissible(): Boolean = isCloseClicked

    private var isCloseClicked = false

    private var curIndex = 0

    // Loads the image at curIndex into the image view and shows its indexName as a caption, hiding
    // the caption when that name is null or blank.
    fun bindImage(imgList: List<NetworkResponse.ImagePic>) {
        GameRoomHelper.loadImageWithSize(imgList[curIndex].imgUrl, image, 0, 12)

        if (!imgList[curIndex].indexName.isNullOrBlank()) {
            text_desc.text = imgList[curIndex].indexName
            text_desc.visibility = View.VISIBLE
        } else {
            text_desc.visibility = View.GONE
        }

    }

    override fun initView() {
        if (!imageDetail.name.isNullOrBlank())
            text_name.text = imageDetail.name
        curIndex = 0

        val imgList = JSON.parseArray(imageDetail.pictureUrl, NetworkResponse.ImagePic::class.java)

        if (imgList != null && imgList.isNotEmpty()) {
            bindImage(imgList)
        }
        // With no list or a single image both arrows are hidden; the previous arrow starts
        // disabled in every case since curIndex is 0.
        if (imgList == null || imgList.size <= 1) {
            btn_next.visibility = View.GONE
            btn_last.visibility = View.GONE
        }

        btn_last.setImageResource(R.drawable.ic_image_left_disable)
        btn_last.isClickable = false
        ViewUtils.onClick(btn_next) {
            // Example: with three images, two taps reach index 2, which equals size - 1, so next
            // is disabled; any forward step re-enables previous.
            ++curIndex
            if (curIndex == imgList.size - 1) {
                btn_next.setImageResource(R.drawable.ic_image_right_disable)
                btn_next.isClickable = false
            }
            bindImage(imgList)
            btn_last.setImageResource(R.drawable.ic_image_left)
            btn_last.isClickable = true
        }

        ViewUtils.onClick(btn_last) {
            --curIndex
            if (curIndex == 0) {
                btn_last.setImageResource(R.drawable.ic_image_left_disable)
                btn_last.isClickable = false
            }
            bindImage(imgList)
            btn_next.setImageResource(R.drawable.ic_image_right)
            btn_next.isClickable = true
        }
        btn_last.isClickable = false

        ViewUtils.onClick(image_close) {
            isCloseClicked = true
            dismissAllowingStateLoss()
        }

        // Sets gameH5Launched, then opens the browser with every image URL, starting at curIndex
        // and anchored on the image view.
        ViewUtils.onClick(image) {
            if (imgList == null || imgList.isEmpty()) return@onClick

            GameRoomHelper.gameH5Launched = true

            val urls = imgList.mapTo(ArrayList<String>()) { pic -> pic.imgUrl }
            context?.let { GameRoomHelper.showImageBrowser(it, urls, curIndex, image) }
        }
    }

    override fun isShowing() = (hostContext as BaseActivity).supportFragmentManager.findFragmentByTag("ImagesPopModule") != null

    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(false)
    }

    override fun setLayoutId()= R.layout.dialog_game_image

    override fun show() {

        (hostContext as BaseActivity).supportFragmentManager.let {
            show(it,"ImagesPopModule")
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
