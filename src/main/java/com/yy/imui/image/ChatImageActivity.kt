package com.yy.imui.image

import androidx.fragment.app.Fragment
import com.yy.comm.ui.imagebrowse.ImageBrowseActivity

class ChatImageActivity : ImageBrowseActivity() {

    override fun createFragment(position: Int): Fragment = ImageFragment()
}
