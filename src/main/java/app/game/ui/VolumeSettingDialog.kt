/*
 * A dialog with a close button and a seek bar for the background voice volume. initData sets the
 * bar from VoiceHelper's current background volume and then attaches VolumeSeekListener. That
 * listener sends every progress change straight to VoiceHelper, so the volume changes live while
 * the user drags, not when the dialog closes.
 */
package app.game.ui

import android.widget.ImageButton
import android.widget.SeekBar
import androidx.lifecycle.ViewModelProvider
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.ui.base.dialog.BaseDialog2
import com.yy.eco.R
import com.yy.eco.model.medium.voice.VoiceHelper
import com.yy.eco.ui.game.GameViewModel

class VolumeSettingDialog : BaseDialog2() {
    
    class VolumeSeekListener : SeekBar.OnSeekBarChangeListener {
        /**
         * The value is passed on whether or not the user made the change, including changes made
         * from code.
         */
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            VoiceHelper.onAdjustBackgroundVoice(progress)
        }
        
        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }
        
        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
        
    }
    
    
    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_volume_setting
    }
    
    override fun initData() {
        
        val mViewModel = ViewModelProvider(context as BaseActivity).get(GameViewModel::class.java)
        ViewUtils.onClick(requireView().findViewById<ImageButton>(R.id.image_close)) {
            // Allows state loss, so closing the dialog after the activity has saved its state does
            // not throw.
            dismissAllowingStateLoss()
        }
    
        // The progress is set before the listener is attached, so the starting value is not sent
        // back to VoiceHelper.
        requireView().findViewById<SeekBar>(R.id.seek_bar).progress = VoiceHelper.getBackgroundVolume()
        requireView().findViewById<SeekBar>(R.id.seek_bar).setOnSeekBarChangeListener(VolumeSeekListener())
    
    }
    
    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).navigationBarColor(com.jubens.R.color.color_EEE9DC).navigationBarDarkIcon(false, 0.2f).statusBarDarkFont(false, 0.2f).init()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
}
