/*
 * Shows a DM manual entry and opens it on click in one of three ways. Type 0 content that is a
 * JSON array of strings opens as paged text with a stored page mark. Other type 0 content opens as
 * web text. Any other type opens as a PDF from the cache, which is downloaded first when the file
 * is missing. Each path dismisses the room model's createAction result once a dialog is shown. The
 * click handler is only set when a room model is found for the context.
 */
package com.yy.eco.ui.game.widget

import app.push.net.onClick
import android.content.Context
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.comm.utils.DownloaderManager
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse.DmManualVo
import com.yy.eco.model.http.bean.NetworkResponse.TextElementDetailAppVO
import app.game.dialog.OnPositionSelected
import app.game.dialog.PopupController
import app.game.ui.GameRoomHelper
import app.push.net.ViewUtils
import app.push.net.hostActivity
import app.util.FileStorageManager
import com.download.core.DownloadTask
import java.io.File

class ItemDMManualView(context: Context) :
    TBaseItemViewKt(context, com.jubens.R.layout.item_dm_manual_view) {

    companion object {
        const val TYPE = "ItemDMManualView"
    }

    /**
     * Canonical paths resolve ".." and links before comparing. Appending the separator means the
     * base itself, or a sibling such as "/cachex/a" against "/cache", returns false.
     */
    private fun isInsideDir(baseDir: String, path: String): Boolean {
        val base = File(baseDir).canonicalFile
        val target = File(path).canonicalFile
        return target.path.startsWith(base.path + File.separator)
    }

    override fun postBindView(item: BaseCell<*>?) {
        val data: DmManualVo? = TDataHelper.getData(item, DmManualVo::class.java)
        data?.let { it ->
            findViewById<TextView>(R.id.text_title).text =
                StringBuilder().append(data.title).append("DM手册").toString()
            val roomModel = GameRoomHelper.getRoomModel(context)
            // Without a room model, no click handler is set.
            roomModel?.let {
                binding?.root?.onClick {
                    if (data.dmManualType == 0) {
                        val info = TextElementDetailAppVO()
                        info.content = data.dmManual
                        info.name = StringBuilder().append(data.title).append("DM手册")
                            .toString()

                        // A manual stored as a JSON array of strings is shown page by page
                        if (info.content.startsWith("[") && info.content.endsWith("]")) {
                            val list = JSON.parseArray(info.content, String::class.java)
                            // The mark key is the manual name plus the page count, so a title "A"
                            // with 5 pages uses "ADM手册5".
                            val mark =
                                GameRoomHelper.getElementMark(
                                    roomModel.roomLiveData.value!!.roomId,
                                    info.name + list.size
                                )
                            // OnPositionSelected gets the room model, the manual and the pages to
                            // act on page changes.
                            GameTextsDialog(
                                StringBuilder().append(data.title).append("DM手册")
                                    .toString(), list, mark
                            ).addPageNoChange(OnPositionSelected(roomModel, info, list)).show(
                                hostActivity.supportFragmentManager,
                                PopupController::class.java.simpleName
                            )
                            // The floating manual window is closed each time a manual dialog is
                            // opened.
                            roomModel.createAction()?.dismiss()
                        } else {
                            GameWebTextDialog().setText(info).show(
                                hostActivity.supportFragmentManager,
                                PopupController::class.java.simpleName
                            )
                            roomModel.createAction()?.dismiss()
                        }
                    } else {
                        // Other manuals are PDF files, downloaded into the cache before being shown
                        val cacheFileP =
                            FileStorageManager.getInstance().cacheDir +
                                    data.dmManual.substring(data.dmManual.indexOf("/") + 1)
                        // The path is cacheDir plus everything after the first "/" of dmManual;
                        // with no "/", indexOf gives -1 and the whole string is appended. A result
                        // that resolves outside cacheDir, such as one containing "../..", makes
                        // the click do nothing.
                        if (!isInsideDir(FileStorageManager.getInstance().cacheDir, cacheFileP)) {
                            return@onClick
                        }
                        // A file already in the cache is shown without downloading again.
                        if (ViewUtils.fileExists(cacheFileP)) {
                            GamePdfDialog(
                                StringBuilder().append(data.title).append("DM手册")
                                    .toString(), cacheFileP
                            ).show(
                                hostActivity.supportFragmentManager,
                                PopupController::class.java.simpleName
                            )
                            roomModel.createAction()?.dismiss()
                        } else {
                            // The loading dialog must be hidden in every listener callback. Each
                            // of them calls hideLoadingDialog.
                            hostActivity.showLoadingDialog(true, true, "")
                            // Downloads from the manual path straight into the checked cache path,
                            // so a later click finds the file there.
                            DownloaderManager.SingletonHolder.instance
                                .downloadByPath(
                                    data.dmManual,
                                    cacheFileP,
                                    object : DownloaderManager.SampleDownLoadListener() {
                                        // The dialog is shown only after the download finishes,
                                        // with the same title and path as the cached branch.
                                        override fun onFinished(task: DownloadTask) {
                                            hostActivity.hideLoadingDialog()
                                            GamePdfDialog(
                                                StringBuilder().append(data.title)
                                                    .append("DM手册").toString(), cacheFileP
                                            ).show(
                                                hostActivity.supportFragmentManager,
                                                PopupController::class.java.simpleName
                                            )
                                            roomModel.createAction()?.dismiss()
                                        }

                                        // A cancelled download only hides the loading dialog;
                                        // nothing is opened.
                                        override fun onCancel(task: DownloadTask?) {
                                            hostActivity.hideLoadingDialog()
                                        }

                                        override fun onFailed(
                                            task: DownloadTask?,
                                            exception: Exception?
                                        ) {
                                            // A failed download likewise only hides the loading
                                            // dialog, with no message to the user.
                                            hostActivity.hideLoadingDialog()
                                        }

                                    }
                                )
                        }
                    }
                }
            }
        }
    }
}
