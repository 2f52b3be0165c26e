/*
 * Deletes one chat message from the local store and then removes the files on disk that belong to
 * it. It runs as an RxJava mapping step: the input is cast to LMessage, and its database row is
 * deleted first. The media attribute is then deserialized according to its media type, and each
 * derived local path is deleted, followed by the store's file record for the same local id. Every
 * path is built from the current user id, the message's dialog id, a numeric category and an
 * object key. Afterwards the dialog's last message is refreshed and the same message is returned
 * to the stream.
 */
package app.chat2

import android.text.TextUtils
import app.chat.store.ChatConfig
import app.db.dao.ChatStore
import app.db.dao.CurrentUserAdapter
import app.push.net.ViewUtils
import app.text.StringHelper
import app.util.FileStorageManager
import com.alibaba.fastjson.JSON
import com.yy.imm.bean.LMessage
import com.yy.imm.bean.SGMediaObject
import com.yy.imm.bean.SGMediaObject.Audio
import com.yy.imm.bean.SGMediaObject.ChatMsgItem
import com.yy.imm.bean.SGMediaObject.ChatRecord
import com.yy.imm.bean.SGMediaObject.File
import com.yy.imm.bean.SGMediaObject.GifImage
import com.yy.imm.bean.SGMediaObject.Image
import com.yy.imm.bean.SGMediaObject.Video
import com.yy.imm.bean.SGMediaStore
import io.reactivex.functions.Function

/**
 * 删除消息及其关联的本地媒体文件.
 */
class MessageFileDeleter : Function<Any, Any> {

    /**
     * Input that is not an LMessage throws on the cast. The row is deleted before any file work,
     * so an exception thrown in a media branch reaches the stream with that deletion already done.
     */
    @Throws(Exception::class)
    override fun apply(lmsg: Any): LMessage {
        var message: LMessage = lmsg as LMessage
        (ChatConfig.instance().getListener() as ChatStore).deleteMessage(message.localId)

        // Media types with no branch here get only the row deletion and the last-message refresh.
        when (message.mediaConstructor) {
            Audio.constructor -> {
                val audio = SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false) as Audio
                val audioPath = FileStorageManager.getInstance().getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 8, audio.audioObjectKey)
                ViewUtils.deleteFile(audioPath)
                (ChatConfig.instance().getListener() as ChatStore).deleteFile(message.localId)
            }
            Video.constructor -> {
                val video = SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false) as Video
                // Video removes two files, the video object and its thumbnail, each found by its
                // own object key.
                val originalPath = FileStorageManager.getInstance().getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 9, video.videoObjectKey)
                ViewUtils.deleteFile(originalPath)
                val thumbPath = FileStorageManager.InstanceHolder.instance.getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 4, video.thumbnailObjectKey)
                ViewUtils.deleteFile(thumbPath)
                (ChatConfig.instance().getListener() as ChatStore).deleteFile(message.localId)
            }
            GifImage.constructor -> {
                val gif = SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false) as GifImage

                val originalPath = FileStorageManager.getInstance().getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 3, gif.originalObjectKey)
                ViewUtils.deleteFile(originalPath)
                (ChatConfig.instance().getListener() as ChatStore).deleteFile(message.localId)
            }
            Image.constructor -> {
                val image = SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false) as Image

                // Images delete both thumbnail and original, while GIFs above delete only the
                // original.
                val thumbPath = FileStorageManager.getInstance().getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 4, image.thumbnailObjectKey)
                ViewUtils.deleteFile(thumbPath)
                val originalPath = FileStorageManager.InstanceHolder.instance.getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 3, image.originalObjectKey)
                ViewUtils.deleteFile(originalPath)

                (ChatConfig.instance().getListener() as ChatStore).deleteFile(message.localId)
            }
            File.constructor -> {
                val file = SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false) as File


                val fPath = FileStorageManager.getInstance().getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 6, file.fileKey)
                ViewUtils.deleteFile(fPath)

                (ChatConfig.instance().getListener() as ChatStore).deleteFile(message.localId)
            }
            ChatRecord.constructor -> {
                val record = SGMediaStore.Instance().SGdeserialize(message.mediaConstructor, message.mediaAttribute, false) as ChatRecord


                // Nested items are cleaned only when the record carries a message list; the
                // store's file record is deleted either way.
                if (record.msgList != null) {
                    val fPath = FileStorageManager.getInstance().getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 12, record.msgDataFileKey)
                    var content: String? = null
                    // With no encryption key the data file is read directly; with one, the path
                    // plus "_temp" is read instead and deleted right after reading.
                    if (TextUtils.isEmpty(record.encryptKey)) {
                        content = ViewUtils.readStringFromFile(fPath)
                    } else {
                        val contentPath = StringHelper.concatStrings(fPath, "_temp")
                        content = ViewUtils.readStringFromFile(contentPath)
                        ViewUtils.deleteFile(contentPath)
                    }
                    // An empty read skips both the nested cleanup and the deletion of the data
                    // file itself.
                    if (!TextUtils.isEmpty(content)) {
                        var list: ArrayList<ChatMsgItem?>? = null
                        try {
                            // A parse failure is only logged: list stays null, count becomes 0,
                            // the loop is skipped, and the data file is still deleted below.
                            list = JSON.parseObject(content, ChatItemListType())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        val count = list?.size ?: 0

                        for (i in 0 until count) {
                            val chatMsgItem = list!![i]
                            // Items whose constructor is 0 are skipped without being deserialized.
                            if (chatMsgItem!!.mediaConstructor == 0) {
                                continue
                            }
                            val item = SGMediaStore.Instance().SGdeserialize(chatMsgItem!!.mediaConstructor, chatMsgItem.mediaAttribute, false)
                            var thumbPath: String? = null
                            var originalPath: String? = null
                            // Nested paths use the outer message's dialog id. Image and video
                            // items give a thumbnail and an original path, file and
                            // game-invitation items give one path each, and any other type gives
                            // none, so nothing is deleted for it.
                            if (chatMsgItem.mediaConstructor == Image.constructor) {
                                val image = item as Image
                                thumbPath = FileStorageManager.InstanceHolder.instance.getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 4, image.thumbnailObjectKey)
                                originalPath = FileStorageManager.InstanceHolder.instance.getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 3, image.originalObjectKey)
                            } else if (chatMsgItem.mediaConstructor == Video.constructor) {
                                val video = item as Video
                                thumbPath = FileStorageManager.InstanceHolder.instance.getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 4, video.thumbnailObjectKey)
                                originalPath = FileStorageManager.InstanceHolder.instance.getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 9, video.videoObjectKey)
                            } else if (chatMsgItem.mediaConstructor == SGMediaObject.File.constructor) {
                                val afile = item as SGMediaObject.File
                                originalPath = FileStorageManager.InstanceHolder.instance.getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 6, afile.fileKey)
                            } else if (chatMsgItem.mediaConstructor == SGMediaObject.GameInvitation.constructor) {
                                val gameInvitation = item as SGMediaObject.GameInvitation
                                originalPath = FileStorageManager.InstanceHolder.instance.getMediaPath((ChatConfig.instance().getAdapter() as CurrentUserAdapter).getUserId2(), message.dialogId, 3, gameInvitation.originalImageKey)

                            }
                            // Paths left null or empty are skipped, which covers item types that
                            // set none.
                            if (!TextUtils.isEmpty(thumbPath)) {
                                ViewUtils.deleteFile(thumbPath)
                            }
                            if (!TextUtils.isEmpty(originalPath)) {
                                ViewUtils.deleteFile(originalPath)
                            }
                        }
                        // The record's own data file is deleted last, after the files listed
                        // inside it.
                        ViewUtils.deleteFile(fPath)
                    }
                }
                (ChatConfig.instance().getListener() as ChatStore).deleteFile(message.localId)
            }
        }

        // Runs for every message type, once all deletions are done.
        DistributionCenter.Holder.INSTANCE.refreshLastMessage(message.dialogId)

        // Returning the same message lets later steps still read its dialog id and local id.
        return message
    }
}
