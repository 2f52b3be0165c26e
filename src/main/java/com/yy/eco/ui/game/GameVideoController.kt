/*
 * Drives video playback inside GameActivity's game room. On init it shows the act and scene names
 * of the local player's current scene, taken from the cached script. Its back button leaves video
 * mode: it saves the playback position, restores the room views and posts a play state that
 * switches back to portrait.
 */
package com.yy.eco.ui.game

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.game.ui.SetPortraitAction
import app.game.ui.GameRoomHelper
import app.util.Logger
import com.yy.comm.widget.ClickRecyclerView
import com.yy.eco.R
import com.yy.eco.ui.video.VideoController
import xyz.doikki.videoplayer.player.VideoView

class GameVideoController(context: Context) : VideoController(context) {
    var gameViewModel: GameViewModel? = null

    override fun initView() {
        super.initView()
        gameViewModel = GameRoomHelper.getGameViewModel(context)
        // Both !! assume the local player and the cached script response exist before the
        // controller's view is built; otherwise this throws.
        val sceneId = gameViewModel!!.findSelfPlayerOrNull()!!.currentScene
        val scene = GameRoomHelper.cachedScriptResp!!.sceneElementMap[sceneId]
        // An unknown scene id leaves scene null, so both text views get null text but are still
        // made visible.
        val title = scene?.actName
        findViewById<TextView>(R.id.text_no).text = title
        val content = scene?.sceneName
        findViewById<TextView>(R.id.text_desc).text = content
        findViewById<TextView>(R.id.text_no).visibility = View.VISIBLE
        findViewById<TextView>(R.id.text_desc).visibility = View.VISIBLE
    }

    override fun onBackClick(view: View) {
        // A finished video keeps the previous lastEventTime; in any other state the current
        // position is stored so playback can resume from it.
        if (curPlayState != VideoView.STATE_PLAYBACK_COMPLETED) {
            gameViewModel?.lastEventTime = mControlWrapper.currentPosition
        }
        // The cast throws if the controller is hosted by anything other than GameActivity.
        val act = (context as GameActivity)
        // 退出视频模式
        Logger.log("--------------------------exitVideoMode ")
        act.gameViewModel.recordingActive = false
        act.setRoleListVisible(true)
        act.findViewById<TextView>(R.id.text_script_name).visibility = View.VISIBLE
        act.findViewById<RelativeLayout>(R.id.layout_title).visibility = View.VISIBLE
        act.findViewById<ClickRecyclerView>(R.id.recycler_view_chat).visibility = View.VISIBLE
        act.findViewById<View>(R.id.mask_view).visibility = View.VISIBLE
        act.findViewById<FrameLayout>(R.id.layout_tab).visibility = View.VISIBLE
        act.showVideoButton()
        if (act.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // The background-music flag is set only when leaving from landscape.
            act.gameViewModel.offlineBgmPlaying = true
        }
        val state = GameViewModel.VideoPlayState().apply {
            index = 0
            onFinish = SetPortraitAction(act)
        }
        // postValue delivers on the main thread later, so observers receive index 0 and the
        // SetPortraitAction after this method returns.
        act.gameViewModel.stateLive.postValue(state)
    }
}
