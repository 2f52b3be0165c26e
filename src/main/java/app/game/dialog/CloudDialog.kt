/*
 * A full-screen, undimmed dialog that plays the cloud PAG animation from assets once, stretched to
 * the screen. It closes itself through dismissTask, which onStart posts on the main handler with a
 * 5000 ms delay and onDestroy removes. A PagAnimationListener2 built with this dialog is attached
 * to the animation view. Outside touches do not cancel it.
 */
package app.game.dialog

import android.graphics.Matrix
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import app.util.EventDispatcher
import com.yy.eco.R
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGView

class CloudDialog : BaseDialogFragment() {

    /**
     * Kept as one instance so that removeCallbacks in onDestroy matches the runnable posted in
     * onStart.
     */
    private val dismissTask = Runnable{
           dismissAllowingStateLoss()
        }

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_cloud
    }

    override fun initData() {
        val pagFile = PAGFile.Load(context?.assets, "ic_cloud.pag")
        val matrix = Matrix()
        // Scales the file to the screen on each axis; the 1.0f forces float division. A 720x1280
        // file on a 1080x2400 screen gives 1.5 horizontally and 1.875 vertically, so the image
        // stretches when aspect ratios differ.
        matrix.preScale(AppUtils.getScreenWidth(context) * 1.0f / pagFile.width(), AppUtils.getScreenHeight(context) * 1.0f / pagFile.height())
        pagFile.setMatrix(matrix)
        pagFile.setStartTime(0)
        // The composition is screen-sized and cleared, so the scaled file is its only layer.
        val composition = PAGComposition.Make(AppUtils.getScreenWidth(context), AppUtils.getScreenHeight(context))
        composition.removeAllLayers()
        composition.addLayer(pagFile)
        // Stops any current playback before the composition is replaced.
        if (requireView().findViewById<PAGView>(R.id.pag_view).isPlaying) {
            requireView().findViewById<PAGView>(R.id.pag_view).stop()
        }
        requireView().findViewById<PAGView>(R.id.pag_view).composition = composition
        //设置缩放的模式
        requireView().findViewById<PAGView>(R.id.pag_view).scaleMode = 1
        //这里可以设置重播次数
        requireView().findViewById<PAGView>(R.id.pag_view).repeatCount = 1
        //添加监听
        requireView().findViewById<PAGView>(R.id.pag_view).addListener(PagAnimationListener2(this))
        //开始播放动画
        requireView().findViewById<PAGView>(R.id.pag_view).play()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a still-pending dismiss so it does not run after the dialog is destroyed.
        EventDispatcher.getInstance().mainHandler.removeCallbacks(dismissTask)
    }
    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(false)
        EventDispatcher.getInstance().postOnMainThread(dismissTask, 5000)
    }
    override fun initWindow() {
        super.initWindow()
        val lp = mWindow.attributes
        lp.dimAmount = 0f
        mWindow.attributes = lp
    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            reset()
            fitsSystemWindows(false)
            navigationBarDarkIcon(false, 0.2f)
            statusBarDarkFont(false, 0.2f)
        }.init()
    }

    override fun getHorizontalMargin(): Int {
        // Zero margin lets the animation span the full screen width.
        return 0
    }

}
