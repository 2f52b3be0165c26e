package com.yy.imui.image

import android.content.Intent
import android.net.Uri
import android.widget.ImageView
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import app.ui.base.popup.MenuPopup
import app.util.AppUtils
import chat.image.GifSaveActionListener
import com.yy.imui.R
import java.io.File

class ImageGifActivity : BaseActivity() {
    @JvmField
    var saveDisabled = false
    @JvmField
    var gifUrl: String? = null
    @JvmField
    var gifPath: String? = null

    override fun initView() {
        gifUrl = intent.getStringExtra("path")
        saveDisabled = intent.getBooleanExtra("burnAfterReadingFlag", false)
        val imageView = ImageView(this)
        setContentView(imageView)
        ViewUtils.loadImage(gifUrl, imageView)
        imageView.setOnClickListener { finish() }
        imageView.setOnLongClickListener {
            val menu = MenuPopup(this, listOf(AppUtils.getString2(R.string.Save)))
            menu.itemClickListener = GifSaveActionListener(this)
            menu.show()
            true
        }
    }

    companion object {
        @JvmStatic
        fun onGifSaved(activity: ImageGifActivity, fileName: String) {
            activity.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(File(fileName))))
        }
    }
}
