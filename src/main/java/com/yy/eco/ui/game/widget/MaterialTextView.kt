/*
 * Shows a text material element as a list item and opens a matching dialog when it is tapped.
 * initContent parses the element's JSON obj into an OfflineTextElementAppVO, sets the title, picks
 * a one-line preview by type, and wires a click that calls showTextDialog with the room id and
 * copy-protection watermark from gameViewModel. showTextDialog dispatches on the same type field:
 * images, paged texts, or plain text. Paged dialogs keep their page mark per room, so reopening an
 * element can resume from its stored mark.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.game.ui.GameRoomHelper
import app.game.dialog.ImageTextDialog
import app.game.dialog.TextDialog
import app.push.net.hostActivity
import app.ui.binding.DescTextBinding
import app.util.TextBinder
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse

class MaterialTextView(context: Context) : MaterialSendBaseView(context) {

    companion object {
        fun showTextDialog(
            manager: FragmentManager,
            text: NetworkResponse.OfflineTextElementAppVO,
            roomId: Long = 0L,
            waterMask: String = "",
        ) {
            // Type 2 collects detailList contents as images and type 3 as text pages; every other
            // type is decided by the shape of content.
            when (text.type) {
                2 -> {
                    val images = mutableListOf<String>()
                    text.detailList?.forEach {
                        images.add(it.content)
                    }
                    ImageTextDialog(text.name, images, waterMask).show(
                        manager,
                        "GameImagesTextDialog"
                    )
                }
                3 -> {
                    val contents = mutableListOf<String>()
                    text.detailList?.forEach {
                        contents.add(it.content)
                    }

                    // The mark key is the name followed by the page count, so an element named
                    // "Clue" with 3 pages uses "Clue3". Each page change reported through
                    // addPageNoChange is written back under that same key.
                    val mark = GameRoomHelper.getElementMark(roomId, "${text.name}${contents.size}")
                    GameTextsDialog(text.name, contents, mark, waterMask)
                        .addPageNoChange {
                            GameRoomHelper.putElementMark(roomId, "${text.name}${contents.size}", it)
                        }.show(manager, "GameTextsDialog")
                }
                else -> {
                    val content = text.content
                    // Content counts as a page list only when it both starts with "[" and ends
                    // with "]"; it is then parsed as a JSON string array and handled like type 3.
                    if (content.startsWith("[") && text.content.endsWith("]")) {
                        val contents = JSON.parseArray(text.content, String::class.java)
                        val mark = GameRoomHelper.getElementMark(roomId, "${text.name}${contents.size}")
                        GameTextsDialog(text.name, contents, mark, waterMask)
                            .addPageNoChange {
                                GameRoomHelper.putElementMark(roomId, "${text.name}${contents.size}", it)
                            }.show(manager, "GameTextsDialog")
                    } else {
                        // Any other content opens as a single page, with the element name as the
                        // title.
                        TextDialog(waterMask).apply {
                            title = text.name
                            this.content = content
                        }.show(manager, "GameTextDialog")
                    }
                }
            }
        }

        const val TYPE = "MaterialTextView"
    }

    override fun getContentLayoutId(): Int {
        return R.layout.item_material_text
    }

    override fun initContent(view: View, data: NetworkResponse.AppOfflineElementVO, index: Int) {
        val binding = DataBindingUtil.bind<DescTextBinding>(view) ?: return
        val text = JSON.parseObject(data.obj, NetworkResponse.OfflineTextElementAppVO::class.java)
        setTitle(text.name)

        // For example, type 2 with 4 images previews as the label plus "x4", and types 1 and 3
        // preview their first page. Types other than 1, 2 and 3 get an empty preview, though
        // showTextDialog still opens them as text.
        val content = when (text.type) {
            2 -> {
                "【图片】" + "x${text.detailList.size}"
            }
            3 -> {
                if (text.detailList.isNullOrEmpty()) "" else text.detailList[0].content
            }
            1 -> {
                val str = text.content
                if (str.startsWith("[") && text.content.endsWith("]")) {
                    val contents = JSON.parseArray(text.content, String::class.java)
                    if (contents.isNullOrEmpty()) "" else contents[0]
                } else {
                    text.content
                }
            }
            else -> ""
        }

        TextBinder.setHtmlText(binding.descText, content)

        // The click goes on the root of the base view's binding, so the whole item responds and
        // not just the content area.
        this.binding?.root?.onClick {
            showTextDialog(
                hostActivity.supportFragmentManager,
                text,
                roomId = gameViewModel!!.roomVOData.value!!.roomId,
                gameViewModel!!.roomVOData.value!!.userCopyProtection ?: ""
            )
            // The item is marked read only after the dialog has been asked to show.
            setAlreadyRead()
        }
    }
}
