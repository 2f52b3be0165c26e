/*
 * Shows an image or GIF chat message inside a cell. bindMessage decodes the message's media, sizes
 * the image view within the ChatCellDimens limits, chooses a local file or a remote object key,
 * and loads it through ViewUtils with an ImageCacheKey. For incoming messages, the load listener
 * records the result in the message, in the cell's state display and in ChatStore. bindMessage
 * sets imagePath, encryptKey and chatUrl, and onContentClick reads them later, so a click acts on
 * whatever the last bind stored. A click opens either a paged viewer built from nearby image
 * messages, with their on-screen rects, or a GIF viewer.
 */
package com.yy.imui.chat.widget.cell

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import app.chat.store.ChatConfig
import app.chat.cell.ChatCellDimens
import app.db.dao.ChatStore
import app.db.dao.CurrentUserAdapter
import app.imagebrowse.ImageInfo
import app.image.ImageLoadListener
import app.image.glide.fetch.ImageCacheKey
import app.util.FileStorageManager
import app.push.net.ViewUtils
import com.yy.comm.oss.AliyunHelper
import com.yy.imm.bean.LMessage
import com.yy.imm.bean.SGMediaObject
import com.yy.imm.bean.SGMediaStore
import com.yy.imui.R
import com.yy.imui.chat.ChatActivity
import com.yy.imui.image.ChatImageActivity
import com.yy.imui.image.ImageGifActivity

open class ChatImageCell(context: Context, isGroupChat: Boolean) :
    ChatMsgCellWrapper(context, isGroupChat) {
    /**
     * Key passed to the loader and the GIF viewer. It is cleared to empty when an outgoing
     * message's own local file is used.
     */
    var encryptKey: String? = ""
    var chatUrl: String? = ""
    /**
     * Local path from the last bind. onContentClick does nothing unless a file exists here, and a
     * failed incoming load deletes it.
     */
    var imagePath: String? = null
    lateinit var imageView: ImageView
    /**
     * Null when the media does not decode. bindMessage then returns before any sizing or loading.
     */
    var mediaImage: SGMediaObject.Image? = null
    var imageRequest: ImageCacheKey? = null

    /**
     * Message and view always get state 1. ChatStore is written only when the old state was not
     * already 1, so repeated successful loads cause a single store update.
     */
    private fun setMsgReceiveSuccess(msg: LMessage) {
        val oldReceiveState: Int = msg.receiveState
        msg.receiveState = 1
        updateSendState(1)
        if (oldReceiveState != 1) {
            (ChatConfig.SingletonHolder.INSTANCE.listener as ChatStore).updateMessageStatus(
                msg.localId, 1
            )
        }
    }

    /**
     * The layout is inflated with no parent. bindMessage later casts imageView's params to
     * RelativeLayout.LayoutParams, so this view must sit in a RelativeLayout in cell_chat_image.
     * bindMessage also needs createView to have run first because imageView is lateinit.
     */
    override fun createView(context: Context, parent: ViewGroup): View {
        val cellView = LayoutInflater.from(context).inflate(R.layout.cell_chat_image, null)
        this.imageView = cellView.findViewById(R.id.iv_chat_image_image)
        return cellView
    }

    override fun bindMessage(position: Int, message: LMessage) {
        setContentBackgroundColor(resources.getColor(R.color.transparent))
        // The nullable cast lets a null result through, but a non-null object that is not an Image
        // throws ClassCastException.
        mediaImage = SGMediaStore.Instance()
            .SGdeserialize(message.mediaConstructor, message.mediaAttribute, false) as SGMediaObject.Image?
        if (mediaImage == null) {
            return
        }
        val imageViewParams = imageView.layoutParams as RelativeLayout.LayoutParams

        // Fit the image size into the cell's size limits
        val mediaWidth = mediaImage!!.width.toFloat()
        val mediaHeight = mediaImage!!.height.toFloat()
        var imgWidth: Int
        var imgHeight: Int

        if (mediaWidth > mediaHeight) {
            if (mediaWidth > ChatCellDimens.MARGIN_END) {
                imgWidth = ChatCellDimens.MARGIN_END
                imgHeight =
                    (ChatCellDimens.MARGIN_END * mediaHeight / mediaWidth).toInt()
            } else if (mediaWidth < ChatCellDimens.AVATAR_SIZE_ALT) {
                imgWidth = ChatCellDimens.AVATAR_SIZE_ALT
                imgHeight = (ChatCellDimens.AVATAR_SIZE_ALT * mediaHeight / mediaWidth).toInt()
            } else {
                imgWidth = mediaWidth.toInt()
                imgHeight = mediaHeight.toInt()
            }

            // Very flat results are raised to a height of BUBBLE_PADDING_ALT and the width is
            // recomputed from the ratio. The width is then capped at MARGIN_END, so the ratio is
            // not kept in that case.
            if (imgHeight < ChatCellDimens.BUBBLE_PADDING_ALT) {
                imgHeight = ChatCellDimens.BUBBLE_PADDING_ALT
                imgWidth = (mediaWidth * ChatCellDimens.BUBBLE_PADDING_ALT / mediaHeight).toInt()
                if (imgWidth > ChatCellDimens.MARGIN_END) {
                    imgWidth = ChatCellDimens.MARGIN_END
                }
            } else if (imgHeight > ChatCellDimens.BUBBLE_WIDTH_ALT) {
                imgHeight = ChatCellDimens.BUBBLE_WIDTH_ALT
                imgWidth = (mediaWidth * ChatCellDimens.BUBBLE_WIDTH_ALT / mediaHeight).toInt()
                if (imgWidth < ChatCellDimens.AVATAR_SIZE_ALT) {
                    imgWidth = ChatCellDimens.AVATAR_SIZE_ALT
                }
            }
        } else {
            // Portrait and square images (equal sides land here) follow the same scheme with the
            // axes swapped: the height is bounded by MARGIN_END_DEFAULT and AVATAR_ALT, then the
            // width by PADDING_ALT and BUBBLE_WIDTH_DEFAULT.
            if (mediaHeight > ChatCellDimens.MARGIN_END_DEFAULT) {
                imgHeight = ChatCellDimens.MARGIN_END_DEFAULT
                imgWidth =
                    (ChatCellDimens.MARGIN_END_DEFAULT * mediaWidth / mediaHeight).toInt()
            } else if (mediaHeight < ChatCellDimens.AVATAR_ALT) {
                imgHeight = ChatCellDimens.AVATAR_ALT
                imgWidth = (ChatCellDimens.AVATAR_ALT * mediaWidth / mediaHeight).toInt()
            } else {
                imgHeight = mediaHeight.toInt()
                imgWidth = mediaWidth.toInt()
            }

            if (imgWidth < ChatCellDimens.PADDING_ALT) {
                imgWidth = ChatCellDimens.PADDING_ALT
                imgHeight = (mediaHeight * ChatCellDimens.PADDING_ALT / mediaWidth).toInt()
                if (imgHeight > ChatCellDimens.MARGIN_END_DEFAULT) {
                    imgHeight = ChatCellDimens.MARGIN_END_DEFAULT
                }
            } else if (imgWidth > ChatCellDimens.BUBBLE_WIDTH_DEFAULT) {
                imgWidth = ChatCellDimens.BUBBLE_WIDTH_DEFAULT
                imgHeight = (mediaHeight * ChatCellDimens.BUBBLE_WIDTH_DEFAULT / mediaWidth).toInt()
                if (imgHeight < ChatCellDimens.AVATAR_ALT) {
                    imgHeight = ChatCellDimens.AVATAR_ALT
                }
            }
        }

        // A zero media dimension makes the float division give NaN or Infinity, which toInt turns
        // into 0 or Int.MAX_VALUE. These fallbacks stop a side from staying at 0.
        if (imgWidth == 0) {
            imgWidth = ChatCellDimens.BUBBLE_PADDING
        }

        if (imgHeight == 0) {
            imgHeight = ChatCellDimens.AVATAR_SIZE
        }

        imageViewParams.width = imgWidth
        imageViewParams.height = imgHeight
        imageView.layoutParams = imageViewParams

        // Outgoing messages show sendState and incoming ones show receiveState, both through the
        // same updateSendState.
        if (message.isOut) {
            updateSendState(message.sendState)
        } else {
            updateSendState(message.receiveState)
        }

        // A new key is made on every bind, and its cacheKey, encryptKey and url are copied from
        // this cell's fields before each load.
        imageRequest = ImageCacheKey()

        // Outgoing messages prefer the sender's own file. For GIFs only an empty filePath is
        // checked; for still images the file must also exist.
        if (message.isOut) {
            this.encryptKey = mediaImage!!.encryptKey
            if (mediaImage is SGMediaObject.GifImage) {
                if (TextUtils.isEmpty(message.filePath)) {
                    // The cache path is built from the current user's userId2, the dialog id, a
                    // type number and an object key. GIFs use the original object key with 3, and
                    // still images use the thumbnail key with 4.
                    this.imagePath = FileStorageManager.getInstance().getMediaPath(
                        (ChatConfig.SingletonHolder.INSTANCE.callback as CurrentUserAdapter).userId2,
                        message.dialogId,
                        3,
                        (mediaImage as SGMediaObject.GifImage).originalObjectKey
                    )
                    this.chatUrl = AliyunHelper.getInstance()
                        .getChatUrlFromKey((mediaImage as SGMediaObject.GifImage).originalObjectKey)
                } else {
                    // When a local file is used, the key and url are cleared so the request
                    // carries only the local path.
                    this.imagePath = message.filePath
                    this.encryptKey = ""
                    this.chatUrl = ""
                }
                imageRequest!!.cacheKey = this.imagePath
                imageRequest!!.encryptKey = this.encryptKey
                imageRequest!!.url = this.chatUrl
                // Outgoing loads pass no listener, so the message's receive state is never changed
                // here.
                ViewUtils.loadGif(
                    imageView, imageRequest!!, R.drawable.icon_default_gif, null
                )
            } else {
                if (TextUtils.isEmpty(message.filePath) || !ViewUtils.fileExists(message.filePath)) {
                    this.imagePath = FileStorageManager.getInstance().getMediaPath(
                        (ChatConfig.SingletonHolder.INSTANCE.callback as CurrentUserAdapter).userId2,
                        message.dialogId,
                        4,
                        (mediaImage as SGMediaObject.Image).thumbnailObjectKey
                    )
                    this.chatUrl = AliyunHelper.getInstance()
                        .getChatUrlFromKey((mediaImage as SGMediaObject.Image).thumbnailObjectKey)
                } else {
                    this.imagePath = message.filePath
                    this.encryptKey = ""
                    this.chatUrl = ""
                }
                imageRequest!!.cacheKey = this.imagePath
                imageRequest!!.encryptKey = this.encryptKey
                imageRequest!!.url = this.chatUrl
                ViewUtils.loadImage(
                    imageRequest,
                    imageView,
                    R.drawable.icon_default_image_out,
                    4,
                    null
                )
            }
        } else if (mediaImage is SGMediaObject.GifImage) {
            // Incoming GIFs always go through the cache path and remote url for the original key.
            // message.filePath is not consulted.
            this.imagePath = FileStorageManager.getInstance().getMediaPath(
                (ChatConfig.SingletonHolder.INSTANCE.callback as CurrentUserAdapter).userId2,
                message.dialogId,
                3,
                (mediaImage as SGMediaObject.GifImage).originalObjectKey
            )
            this.encryptKey = mediaImage!!.encryptKey
            this.chatUrl = AliyunHelper.getInstance()
                .getChatUrlFromKey((mediaImage as SGMediaObject.GifImage).originalObjectKey)

            imageRequest!!.cacheKey = this.imagePath
            imageRequest!!.encryptKey = this.encryptKey
            imageRequest!!.url = this.chatUrl
            ViewUtils.loadGif(
                imageView, imageRequest!!, R.drawable.icon_default_gif,
                object : ImageLoadListener {
                    override fun onSuccess(key: String?, image: Bitmap?) {
                        // On success, state 1 is written to ChatStore only once.
                        markReceiveSuccess(this@ChatImageCell, message)
                    }

                    override fun onFailure(key: String?, errorDrawable: Drawable) {
                        // imagePath is the cell's field, read when the callback fires, so it holds
                        // the path from the cell's latest bind. Failure sets state 2 every time,
                        // with no check of the old state.
                        ViewUtils.deleteFile(imagePath)
                        message.receiveState = 2
                        updateSendState(2)
                        (ChatConfig.SingletonHolder.INSTANCE.listener as ChatStore).updateMessageStatus(
                            message.localId, 2
                        )
                    }

                    override fun onCleared(key: String?, drawable: Drawable?) {}
                }
            )
        } else {
            // Incoming still images always load the thumbnail key through the cache path and url.
            this.imagePath = FileStorageManager.getInstance().getMediaPath(
                (ChatConfig.SingletonHolder.INSTANCE.callback as CurrentUserAdapter).userId2,
                message.dialogId,
                4,
                (mediaImage as SGMediaObject.Image).thumbnailObjectKey
            )
            this.encryptKey = mediaImage!!.encryptKey
            this.chatUrl = AliyunHelper.getInstance()
                .getChatUrlFromKey((mediaImage as SGMediaObject.Image).thumbnailObjectKey)

            imageRequest!!.cacheKey = this.imagePath
            imageRequest!!.encryptKey = this.encryptKey
            imageRequest!!.url = this.chatUrl
            ViewUtils.loadImage(imageRequest, imageView, R.drawable.icon_default_image_in,
                4,
                object : ImageLoadListener {
                    override fun onSuccess(key: String?, image: Bitmap?) {
                        markReceiveSuccess(this@ChatImageCell, message)
                    }

                    override fun onFailure(key: String?, errorDrawable: Drawable) {
                        ViewUtils.deleteFile(this@ChatImageCell.imagePath)
                        message.receiveState = 2
                        updateSendState(2)
                        (ChatConfig.SingletonHolder.INSTANCE.listener as ChatStore).updateMessageStatus(
                            message.localId, 2
                        )
                    }

                    override fun onCleared(key: String?, drawable: Drawable?) {}
                })
        }
    }

    override fun onContentClick(context: Context, position: Int, message: LMessage) {
        // The click is ignored until the bound file exists locally.
        if (!ViewUtils.fileExists(imagePath)) return

        if (message.mediaConstructor != SGMediaObject.GifImage.constructor) {
            val chatActivity = context as ChatActivity
            // indexOf gives -1 when the message is not in the list. In that case the backward scan
            // does nothing and the forward scan starts at 0.
            val curPosition = chatActivity.messages.indexOf(message)
            val imageInfos: ArrayList<ImageInfo> = ArrayList()
            var previousImageCount = 0
            var nextImageCount = 0

            var previousPosition = curPosition
            // The scan runs backward from and including the clicked message, skipping positions
            // where getImageInfo returns null. Each hit is inserted at the front so the list stays
            // in chat order. It stops once a 16th image has been added.
            while (previousPosition >= 0) {
                val info = chatActivity.getImageInfo(previousPosition)
                if (null != info) {
                    imageInfos.add(0, info)
                    previousImageCount ++
                    if (previousImageCount > 15) break
                }
                previousPosition --
            }

            var nextPosition = curPosition + 1
            val chatCount = chatActivity.messages.size
            // The forward scan works the same way after the clicked message and appends at most 16
            // images.
            while (nextPosition < chatCount) {
                val info = chatActivity.getImageInfo(nextPosition)
                if (null != info) {
                    imageInfos.add(info)
                    nextImageCount ++
                    if (nextImageCount > 15) break
                }
                nextPosition ++
            }

            var index = -1
            for ((it, imageInfo) in imageInfos.withIndex()) {
                // The viewer's start index is matched by localId. If the clicked message produced
                // no ImageInfo, nothing opens.
                if (message.localId == imageInfo.localMsgId) {
                    index = it
                    break
                }
            }

            if (index == -1) return

            // begin transition.
            // as we don't known which position is visible.
            // all thumbs should have a thumb rect.
            val first = chatActivity.chatLayoutManager.findFirstVisibleItemPosition()
            val last = chatActivity.chatLayoutManager.findLastVisibleItemPosition()
            var chatPosition: Int
            // Every entry gets a thumbRect. The message index is found by a linear search over
            // messages for each image, and that index is used as the layout manager position.
            for ((it, imageInfo) in imageInfos.withIndex()) {
                chatPosition = -1
                for (i in chatActivity.messages.indices) {
                    if (imageInfo.localMsgId == chatActivity.messages[i].localId) {
                        chatPosition = i
                        break
                    }
                }

                val bound = Rect()
                // An image whose message cannot be found gets an empty Rect.
                if (-1 == chatPosition) {
                    imageInfos[it].thumbRect = bound
                    continue
                }

                // Only positions in the visible range are measured, and only when the view there
                // is a ChatImageCell. Otherwise the Rect stays empty. getGlobalVisibleRect fills
                // it with screen coordinates.
                if (chatPosition in first..last) {
                    val cell: View? = chatActivity.chatLayoutManager.findViewByPosition(chatPosition)
                    if (cell is ChatImageCell) {
                        val iv = cell.findViewById<ImageView>(R.id.iv_chat_image_image)
                        iv.getGlobalVisibleRect(bound)
                    }
                }

                imageInfos[it].thumbRect = bound
            }

            // end transition
            chatActivity.run {
                val intent = Intent(context, ChatImageActivity::class.java)
                intent.putExtra("dialogId", message.dialogId)
                intent.putExtra("currentIndex", index)
                // putParcelableArrayListExtra requires ImageInfo to be Parcelable. The viewer
                // receives the list in chat order together with currentIndex.
                intent.putParcelableArrayListExtra(
                    "images", imageInfos
                )
                context.startActivity(intent)
            }
        } else {
            // GIFs open alone, with no gallery. The viewer gets the cached path, key, ids and
            // burnAfterReadingFlag.
            val intent = Intent(context, ImageGifActivity::class.java)
            intent.putExtra("path", imagePath)
            intent.putExtra("encryptKey", encryptKey)
            intent.putExtra("localId", message.localId)
            intent.putExtra("dialogId", message.dialogId)
            intent.putExtra("burnAfterReadingFlag", message.burnAfterReadingFlag)
            context.startActivity(intent)
        }
    }
    
    companion object {
        @JvmStatic
        fun markReceiveSuccess(cell: ChatImageCell, msg: LMessage) {
            cell.setMsgReceiveSuccess(msg)
        }
    }
}
