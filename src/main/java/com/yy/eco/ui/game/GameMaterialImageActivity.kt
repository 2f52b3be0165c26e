/*
 * Image browser whose pages are BackgroundFragment instances. Each page is built from the room id,
 * DM flag and background URL read from the launching intent, and every page gets the same three
 * values.
 */
package com.yy.eco.ui.game

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.yy.comm.ui.imagebrowse.ImageBrowseActivity
import app.game.ui.BackgroundFragment

class GameMaterialImageActivity : ImageBrowseActivity() {

    /**
     * Stays 0, false and null when the intent does not carry the matching extras.
     */
    private var roomId: Long = 0
    private var dmFlag = false
    private var backgroundUrl: String? = null

    override fun createFragment(position: Int): Fragment {

        return BackgroundFragment(roomId, dmFlag, backgroundUrl)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extras are read before super.onCreate, which makes the pages (createFragment).
        roomId = intent.getLongExtra("roomId", 0L)
        dmFlag = intent.getBooleanExtra("dmFlag", false)
        backgroundUrl = intent.getStringExtra("curBackgroundUrl")
        super.onCreate(savedInstanceState)
    }

}
