/*
 * Builds a dialog that lists page images from URL strings, with an optional title and watermark,
 * and lets the user toggle full screen. `initData` wires the close button and the watermark and
 * title text. It also sets up a zoomable list whose rows load each URL into an image. The
 * full-screen button flips `isFullScreen` and passes the new value to `setFullScreen`.
 * `setFullScreen` restyles the system bars and the title background, and returns to the normal
 * style by calling `initImmersionBar` again.
 */
package app.game.dialog

import app.text.StringHelper
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.ui.binding.ResizableImageBinding2
import app.util.AppUtils
import com.jubens.R
import com.yy.eco.ui.game.widget.ZoomRecyclerView
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.dialog_game_images_text.*

/** Shows a list of page images with an optional title and watermark; can switch to full screen. */
open class ImageTextDialog(
    private val title: String?,
    private val list: List<String>,
    waterMask: String
) : GameDialogBase() {

    // Only this class can reassign it; it starts as the constructor value.
    var waterMask: String? = waterMask
        private set
    // Starts false, so the first tap on the full-screen button enters full screen and the next one
    // leaves it.
    private var isFullScreen: Boolean = false

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_images_text
    }

    override fun getContentHeight(): Int {
        // Takes 95% of the screen height, truncated: a 2000 px screen gives 1900.
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun initData() {
        super.initData()
        val imageClose = image_close
        ViewUtils.onClick(imageClose) {
            dismissAllowingStateLoss()
        }

        // A null or blank watermark leaves the watermark view in whatever visibility the layout
        // gives it.
        if (!this@ImageTextDialog.waterMask.isNullOrBlank()) {
            text_water_mask.text = this@ImageTextDialog.waterMask
            text_water_mask.visibility = View.VISIBLE
        }
        // A null title keeps the layout's own title text.
        if (title != null) {
            text_title.text = title
        }

        val recycler: ZoomRecyclerView = recycler_view
        val adp: GenericListAdapter<String> = GenericListAdapter<String>(null).also { receiver ->
            val itemAnimator: RecyclerView.ItemAnimator? = recycler.itemAnimator
            if (itemAnimator != null) {
                val animator2: SimpleItemAnimator = itemAnimator as SimpleItemAnimator
                // Change animations are off, so when the adapter reports a changed row it is
                // redrawn in place without a cross-fade.
                animator2.supportsChangeAnimations = false
                animator2.changeDuration = 0
            }
            // A layout manager already set, for example from the layout file, is kept.
            if (recycler.layoutManager == null) {
                recycler.layoutManager = LinearLayoutManager(recycler.context)
            }
            receiver.layoutResId = R.layout.item_pdf_view
            receiver.setItems(list)
            // The position argument is ignored. If binding the row view yields null, that row gets
            // no image.
            receiver.bindItem = { itemView: View, itemData: String, _: Int ->
                DataBindingUtil.bind<ResizableImageBinding2>(itemView)?.also { binding ->
                    ViewUtils.loadImage(itemData, binding.image, 0, false)
                }
                Unit
            }
        }
        recycler.adapter = adp
        // The adapter's data loader is registered only if it has one.
        adp.dataLoader?.let { StringHelper.registerCallback(adp, it) }

        val imageFull = image_full
        ViewUtils.onClick(imageFull) {
            // The flag is flipped before the call so `setFullScreen` receives the new mode, not
            // the old one.
            isFullScreen = !isFullScreen
            setFullScreen(isFullScreen)
        }
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(false, 0.2F)
            statusBarDarkFont(true, 0.2F)
            init()
        }
    }

    override fun setFullScreen(fullScreen: Boolean) {
        // The base class runs first; the bar and title styling below is applied after it.
        super.setFullScreen(fullScreen)
        // False restores the normal bars.
        if (fullScreen == true) {
            ImmersionBar.with(this).apply {
                statusBarColor(R.color.color_E9DDC5)
                navigationBarColor(R.color.white)
                navigationBarDarkIcon(true, 0.2F)
                statusBarDarkFont(true, 0.2F)
                init()
            }
            layout_title.setBackgroundColor(AppUtils.getColor2(R.color.color_E9DDC5))
        } else {
            // Both the initial setup and leaving full screen apply the same bar style through this
            // method.
            initImmersionBar()
            layout_title.setBackgroundResource(R.drawable.bg_e9ddc5_color_round_up)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
