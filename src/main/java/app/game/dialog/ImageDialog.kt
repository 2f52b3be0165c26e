/*
 * Dialog that pages through the images of one picture entry, which it parses from the entry's
 * pictureUrl JSON. It has previous and next arrows, an optional caption for each image, and a tap
 * that opens the full image browser. curIndex is the shared position: each arrow handler moves it
 * and calls showImage, which loads that image and sets the caption. An arrow is disabled by
 * swapping its drawable and clearing isClickable. Both arrows are hidden when there is only one
 * image.
 */
package app.game.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.util.AppUtils
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse

class ImageDialog : GameBaseDialog {

    private var curIndex = 0

    /**
     * Set only through the constructor and never saved, so the dialog depends on being built with
     * it.
     */
    private val image: NetworkResponse.PictureDetailVO

    constructor(steamId: Long, image: NetworkResponse.PictureDetailVO) : super() {
        this.image = image
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_image
    }

    override fun getHorizontalMargin(): Int {
        return AppUtils.dpToPxInContext(this.context, 24f)
    }

    /**
     * Reads list[curIndex], so curIndex must be within the list's bounds. The caption is shown
     * only for a non-blank indexName and hidden otherwise, so the previous image's caption does
     * not stay on screen.
     */
    fun showImage(list: List<NetworkResponse.ImagePic>) {
        GameRoomHelper.run {
            loadImageWithSize(
                list[curIndex].imgUrl,
                requireView().findViewById<ImageView>(com.yy.eco.R.id.image),
                0,
                12
            )
        }

        if (!list[curIndex].indexName.isNullOrBlank()) {
            requireView().findViewById<TextView>(com.yy.eco.R.id.text_desc).run {
                text = list[curIndex].indexName
                visibility = View.VISIBLE
            }
        } else {
            requireView().findViewById<TextView>(com.yy.eco.R.id.text_desc).run {
                visibility = View.GONE
            }
        }
    }

    override fun initView() {
        if (!image.name.isNullOrBlank()) {
            requireView().findViewById<TextView>(com.yy.eco.R.id.text_name).run {
                text = image.name
            }
        }

        // Every time the view is built, paging starts again at the first image.
        curIndex = 0

        JSON.parseArray(
            image.pictureUrl,
            NetworkResponse.ImagePic::class.java
        ).run list@{
            // A null or empty parse result skips showImage. The arrow and image listeners below
            // are still attached.
            if (!isNullOrEmpty()) {
                showImage(this)

                if (this.size == 1) {
                    requireView().findViewById<ImageView>(com.yy.eco.R.id.btn_next).visibility = View.GONE
                    requireView().findViewById<ImageView>(com.yy.eco.R.id.btn_last).visibility = View.GONE
                }
            }

            // The back arrow starts disabled because paging starts at index 0.
            requireView().findViewById<ImageView>(com.yy.eco.R.id.btn_last).run {
                setImageResource(R.drawable.ic_image_left_disable)
                isClickable = false
            }

            requireView().findViewById<ImageView>(com.yy.eco.R.id.btn_next).run {
                ViewUtils.onClick(this) {
                    // Stops the index from moving past the last image. For a null list the limit
                    // is 0 - 1 = -1, and since curIndex 0 >= -1 the click is ignored.
                    if (curIndex >= (this@list?.size ?: 0) - 1) return@onClick
                    curIndex += 1
                    // For example, with 3 images, stepping from index 1 to 2 disables the next
                    // arrow.
                    if (curIndex == this@list.size - 1) {
                        setImageResource(R.drawable.ic_image_right_disable)
                        isClickable = false
                    }
                    showImage(this@list)

                    // After any forward step there is an earlier image, so the back arrow is
                    // re-enabled.
                    requireView().findViewById<ImageView>(com.yy.eco.R.id.btn_last).run {
                        setImageResource(R.drawable.ic_image_left)
                        this.isClickable = true
                    }
                }
            }

            requireView().findViewById<ImageView>(com.yy.eco.R.id.btn_last).run {
                ViewUtils.onClick(this) {
                    if (curIndex <= 0) return@onClick
                    curIndex -= 1
                    // Reaching index 0 disables back. Any backward step leaves a later image, so
                    // next is re-enabled below.
                    if (curIndex == 0) {
                        setImageResource(R.drawable.ic_image_left_disable)
                        isClickable = false
                    }
                    showImage(this@list)

                    requireView().findViewById<ImageView>(com.yy.eco.R.id.btn_next).run {
                        setImageResource(R.drawable.ic_image_right)
                        isClickable = true
                    }
                }
            }

            requireView().findViewById<ImageView>(com.yy.eco.R.id.image_close).run {
                ViewUtils.onClick(this) {
                    dismissAllowingStateLoss()
                }
            }

            requireView().findViewById<ImageView>(com.yy.eco.R.id.image).run imageView@{
                ViewUtils.onClick(this) {
                    GameRoomHelper.gameH5Launched = true
                    this@ImageDialog.context?.run ctx@{
                        GameRoomHelper.run {
                            // Opens the full browser on the URLs of every image, starting at the
                            // one currently shown.
                            showImageBrowser(this@ctx, this@list.mapTo(ArrayList<String>()) {
                                it.imgUrl
                            }, curIndex, this@imageView)
                        }
                    }
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()

        // Touching outside does not dismiss it; the close icon does.
        setCanceledOnTouchOutside(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
