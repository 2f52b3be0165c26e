/*
 * Offline GameViewModel whose game UI refresh does nothing and whose story action opens an
 * OfflineStoryDialog for the room's script.
 */
package com.yy.eco.ui.game.offline

import android.content.Context
import android.view.View

import com.yy.eco.ui.game.GameViewModel

import app.ui.base.BaseActivity
import app.room.dialog2.OfflineStoryDialog

class OfflineGameViewModel : GameViewModel() {
    override fun refreshGameUi(context: Context) {
    }

    override fun showStoryDialog(v: View) {
        OfflineStoryDialog(roomLiveData.value!!.scriptId).show((v.context as BaseActivity).supportFragmentManager, "OfflineGameStoryDialog")
    }
}
