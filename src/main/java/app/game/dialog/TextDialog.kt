/*
 * Dialog showing a title and HTML content, with an optional watermark, a close button and a
 * full-screen toggle. initView fills the views, makes the description scrollable and attaches one
 * ContextActionListener to both the description and its container. When that listener fires
 * outside full-screen mode, it opens GameTextFragment with the same title and content. The
 * full-screen button flips fullScreen, and setFullScreen switches the bar colors and title
 * background between two looks. Views come from an id cache cleared when the view is destroyed.
 */
package app.game.dialog

import app.push.net.onClick
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.IdRes
import app.game.ui.GameTextFragment
import app.util.AppUtils
import app.util.ContextActionListener
import app.util.TextBinder
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.StrokeTextView

/**
 * A blank waterMask leaves the watermark view as the layout defines it.
 */
open class TextDialog constructor(private var waterMask: String = "") : GameDialogBase() {
    /**
     * initView copies title and content into the views once, but onAction reads them again when it
     * fires.
     */
    var title = ""
    var content = ""
    /**
     * Flipped by the full-screen button; while true, onAction does not open the fragment.
     */
    @JvmField var fullScreen = false

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_text
    }

    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun initImmersionBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.navigationBarColor(R.color.color_EEE9DC)
        bar.navigationBarDarkIcon(false, 0.2f)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    override fun initView() {
        // The cast throws if the lookup returns null, so this needs the view to be created.
        val textTitle = findCachedViewById(com.yy.eco.R.id.text_title) as TextView
        textTitle.text = this.title

        if(!waterMask.isNullOrBlank()) {
            val textWaterMask = findCachedViewById(com.yy.eco.R.id.text_water_mask) as StrokeTextView
            textWaterMask.text = waterMask
            textWaterMask.visibility = View.VISIBLE
        }

        val textContent = findCachedViewById(com.yy.eco.R.id.text_desc) as TextView
        // Content goes through TextBinder.setHtmlText rather than a plain text assignment.
        TextBinder.setHtmlText(textContent, content)


        val imageClose = findCachedViewById(com.yy.eco.R.id.image_close) as ImageButton
        imageClose.onClick {
            dismissAllowingStateLoss()
        }

        // Same cached view as textContent, now given scrolling movement so long text can scroll
        // inside the dialog.
        val stv = findCachedViewById(com.yy.eco.R.id.text_desc) as TextView
        stv.movementMethod = ScrollingMovementMethod.getInstance()
        // A single listener instance serves both the text and its container, so either one can
        // trigger onAction.
        val scrollListener = object : ContextActionListener(context) {

            override fun onAction() {
                if(!fullScreen) {
                    val bundle = Bundle()
                    bundle.putString("title", title)
                    bundle.putString("content", content)
                    CommonActivity.startFragment(
                        this@TextDialog.context,
                        GameTextFragment::class.java,
                        bundle,
                        findCachedViewById(com.yy.eco.R.id.text_desc) as TextView,
                        "text"
                    )
                }
            }
        }

        (findCachedViewById(com.yy.eco.R.id.text_desc) as TextView).setOnTouchListener(scrollListener)
        (findCachedViewById(com.yy.eco.R.id.layout_container) as RelativeLayout).setOnTouchListener(scrollListener)

        val btnFull = findCachedViewById(com.yy.eco.R.id.image_full) as ImageButton
        btnFull.onClick {
            // The flag is flipped before the call, so setFullScreen receives the new state.
            fullScreen = !fullScreen
            setFullScreen(fullScreen)
        }
    }

    override fun initWindow() {
        super.initWindow()
    }

    override fun onStart() {
        super.onStart()
        // Applied on every start, so taps outside never close the dialog even if the setting was
        // changed earlier.
        setCanceledOnTouchOutside(false)
    }

    override fun setFullScreen(full: Boolean) {
        // The base class handles its part first; this override then only adjusts bars and the
        // title background.
        super.setFullScreen(full)
        // False restores the normal bar and the rounded title background.
        if(full == true) {
            // Full-screen mode gives the status bar a solid color matching the flat title
            // background set below.
            val bar = com.gyf.immersionbar.ImmersionBar.with(this)
            bar.statusBarColor(R.color.color_E9DDC5)
            bar.navigationBarColor(R.color.color_EEE9DC)
            bar.navigationBarDarkIcon(true, 0.2f)
            bar.statusBarDarkFont(true, 0.2f)
            bar.init()

            (findCachedViewById(com.yy.eco.R.id.layout_title) as RelativeLayout).setBackgroundColor(AppUtils.getColor2(R.color.color_E9DDC5))
        } else {
            // Reapplies the transparent status bar and the normal colors used when the dialog
            // opens.
            initImmersionBar()
            (findCachedViewById(com.yy.eco.R.id.layout_title) as RelativeLayout).setBackgroundResource(R.drawable.bg_e9ddc5_color_round_up)
        }
    }

    private var cachedViews: HashMap<Int, View>? = null

    override fun onDestroyView() {
        super.onDestroyView()
        cachedViews?.clear()
    }

    /**
     * Returns null before the view exists or for an absent id; such results are not cached.
     */
    protected fun findCachedViewById(@IdRes id: Int): View? {
        val cache = cachedViews ?: HashMap<Int, View>().also { cachedViews = it }
        return cache[id] ?: (this.view?.findViewById<View>(id))?.also { cachedViews?.put(id, it) }
    }
}
