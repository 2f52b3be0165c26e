/*
 * Composes a post from text plus either up to nine images or one video, along with @-mentioned
 * users and script topics, and sends it. The inner Draft holds all composer state and is bound to
 * the layout as its model, so its handlers drive the buttons and the send action. ImageAdapter
 * renders draft.imagePaths as a three-column grid with a trailing add cell. Picker results fill
 * the draft, and for a video a cover frame is also extracted and saved; TagObserver instances add
 * mentions and topics from the event bus. submitPost uploads each media file in turn, serializes
 * media and tags into the request, and hands the reply to SubmitResponseConsumer.
 */
package app.comment.atusers

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.TextViewDrawable
import com.yy.comm.oss.AliyunHelper
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.comment.PostMediaObject
import com.yy.eco.ui.comment.widget.MImageView
import com.yy.eco.ui.video.VideoPlayActivity
import app.ui.binding.EditorPageBinding
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.util.FileStorageManager
import app.util.SafeObserver
import app.util.Logger
import app.image.ImageUtils
import app.index.DragSortCallback
import app.index.SectionIndexer
import app.comm.web.picker.ImagePicker
import app.script.detail.ScriptSelectFragment
import app.comm.web.imagepicker.bean.ImageItem
import app.comm.web.list.decoration.SpaceItemDecoration
import app.push.net.ViewUtils
import app.ui.base.coroutine.AppScope
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

/**
 * 发帖
 */
class SendCommentFragment : ImmersionFragment(R.layout.fragment_send_comment), CommonActivity.StatusBarHandler {


    /**
     * Read from the "scriptId" argument in initData, defaulting to 0, and copied into every
     * submitted comment.
     */
    private var scriptId: Long = 0
    /**
     * Caps the image grid in three places: pickImages refuses at this count, the picker's select
     * limit is the remaining room, and the adapter drops the add cell once it is reached.
     */
    private val maxImageCount = 9
    /**
     * Public so TagObserver can append tags. It is bound into the layout in initData and holds the
     * only copy of the unsent post.
     */
    val draft = Draft()

    /**
     * Assigned in initData and refreshed by the picker callback, so initData must have run before
     * any picker result arrives.
     */
    private lateinit var imageAdapter: ImageAdapter
    lateinit var gridLayoutManager: GridLayoutManager

    /**
     * When the grid is already full, shows the limit message with the count filled in and returns
     * without opening the picker; otherwise opens the picker in image mode.
     */
    fun pickImages() {
        if (draft.imagePaths.size == maxImageCount) {
            ViewUtils.showToast(
                getString(
                    R.string.send_media_error_tip,
                    maxImageCount.toString()
                )
            )
            return
        }
        openImagePicker(false)
    }

    /**
     * Reads arguments, binds the draft, wires the image grid and subscribes to tag events; the
     * adapter and layout manager are created before the list is configured with them.
     */
    override fun initData() {
        initTitle("发帖", true)
        scriptId = ViewUtils.getLongArg(this, "scriptId", 0L)
        // The fragment's layout binding must be EditorPageBinding; any other binding makes this
        // cast throw.
        val editorPageBinding = getBinding() as EditorPageBinding
        editorPageBinding.setModel(draft)
        imageAdapter = ImageAdapter()
        // Three columns, matching the decoration's span count and the cell size computed in
        // onCreateViewHolder as one third of the usable width.
        gridLayoutManager = GridLayoutManager(context, 3)
        val itemDecoration = SpaceItemDecoration(
            3,
            AppUtils.dpToPxInContext(context, 5f),
            false
        )

        val dragCallback = DragSortCallback()
        // The same helper is attached to the list and passed to ImageDragTouchCallback together
        // with the fragment and the list.
        val itemTouchHelper = ItemTouchHelper(dragCallback)

        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).layoutManager =
            gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images)
            .addItemDecoration(itemDecoration)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById(R.id.recycler_view_images))
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).adapter = imageAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images)
            .addOnItemTouchListener(
                ImageDragTouchCallback(
                    this,
                    itemTouchHelper,
                    requireView().findViewById(R.id.recycler_view_images)
                )
            )

        // Type 0 routes "SelectUser" events to @-user tags, and type 1 routes "SelectScript"
        // events to script topics. Both are bound to viewLifecycleOwner, so they stop delivering
        // once the view is destroyed.
        LiveEventBus.get<Any?>("SelectUser").observe(viewLifecycleOwner, TagObserver<String>(0, this))
        LiveEventBus.get<Any?>("SelectScript").observe(viewLifecycleOwner, TagObserver<String>(1, this))
    }

    /**
     * Transparent status bar with dark icons and font, and a fixed navigation bar colour.
     * keyboardEnable lets the bar library adjust the content for the soft keyboard while
     * fitsSystemWindows is off.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(R.color.color_F7F9FA)
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.keyboardEnable(true)
        immersionBar.init()
    }

    /**
     * Configures the shared ImagePicker singleton and then starts it. Video mode allows one item;
     * image mode allows the remaining room, so with 4 images already chosen the limit is 9 - 4 =
     * 5. Because the singleton keeps these settings, onDestroy writes values back.
     */
    fun openImagePicker(isVideo: Boolean) {
        val imagePicker = ImagePicker.getInstance()
        imagePicker.showCamera = false
        imagePicker.multiMode = true
        if (isVideo) {
            imagePicker.showVideo = true
            imagePicker.selectLimit = 1
        } else {
            imagePicker.showVideo = false
            imagePicker.selectLimit = maxImageCount - draft.imagePaths.size
        }
        imagePicker.preview = true
        imagePicker.outputRectangle = false
        ImagePicker.getInstance()
            .start(context, object : ImagePicker.ImagePickerResultListener {

                // Each returned item is classified by type. Images are appended to the draft,
                // while a video switches the screen from the grid to the video panel and prepares
                // its cover.
                override fun onResult(imageItems: List<ImageItem>) {
                    for (item in imageItems) {
                        // type 1: image, otherwise video
                        if (item.type == 1) {
                            draft.imagePaths.add(item.path)
                            // Once an image is chosen the video button is disabled, and a chosen
                            // video disables the image button, so a draft holds one kind of media.
                            requireView().findViewById<TextViewDrawable>(R.id.btn_choose_video).isEnabled = false
                        } else {
                            draft.videoPath = item.path
                            draft.videoDuration = item.duration
                            requireView().findViewById<TextViewDrawable>(R.id.btn_choose_image).isEnabled = false
                            requireView().findViewById<FrameLayout>(R.id.layout_video).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.recycler_view_images).visibility = View.GONE

                            // Captured by the cover's click handler below; it stays false when no
                            // frame could be read.
                            var isPortrait = false

                            val metaRetriever = MediaMetadataRetriever()
                            // A negative time lets the retriever return whatever frame it
                            // considers representative. Any exception while opening or reading the
                            // file yields null, and the retriever is released on both paths.
                            val firstFrame = try {
                                // The file descriptor is only needed during setDataSource, so the
                                // stream is closed right after.
                                FileInputStream(File(draft.videoPath)).use { fis ->
                                    metaRetriever.setDataSource(fis.fd)
                                }
                                metaRetriever.getFrameAtTime(-1)
                            } catch (e: Exception) {
                                Logger.error("BitmapUtils", e)
                                null
                            } finally {
                                metaRetriever.release()
                            }
                            val videoCover = requireView().findViewById<MImageView>(R.id.image_video_cover)
                            if (null != firstFrame) {
                                val photoFilePath: String =
                                    FileStorageManager.getInstance().getImagePath(true)
                                // PNG keeps transparency when the frame has alpha; otherwise JPEG
                                // is used. Both are written at quality 100.
                                val format =
                                    if (firstFrame.hasAlpha()) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
                                var success = false
                                if (firstFrame.isRecycled) {
                                    Logger.info("BitmapUtils", "bitmap == null || bitmap.isRecycled()")
                                } else {
                                    // The frame is written to a ".tmp" sibling and then renamed,
                                    // so the final path only ever holds a complete file. success
                                    // is true only if both compress and rename succeed.
                                    val saveTo = File(photoFilePath)
                                    val tmpFile = File("$photoFilePath.tmp")
                                    try {
                                        FileOutputStream(tmpFile).use { os ->
                                            success = if (firstFrame.compress(
                                                    format,
                                                    100,
                                                    os
                                                )
                                            ) tmpFile.renameTo(saveTo) else false
                                        }
                                    } catch (e: IOException) {
                                        Logger.error("BitmapUtils", e)
                                    }
                                }
                                // Only a fully written cover is recorded; on any failure
                                // videoCoverPath keeps its previous value.
                                if (success) {
                                    draft.videoCoverPath = photoFilePath
                                }

                                // The cover's dimensions size the preview and decide orientation:
                                // 720x1280 gives portrait, while 1280x720 or a square frame gives
                                // landscape.
                                val options: BitmapFactory.Options =
                                    ImageUtils.getImageBounds(draft.videoCoverPath)
                                videoCover.fitSize(options.outWidth, options.outHeight)
                                isPortrait = options.outHeight > options.outWidth
                                ViewUtils.loadImage(
                                    draft.videoCoverPath,
                                    videoCover, 0, 4
                                )
                            } else {
                                // With no frame available, the video path itself is handed to the
                                // image loader for the cover view.
                                ViewUtils.loadImage(draft.videoPath, videoCover, 0, 4)
                            }
                            ViewUtils.onClick(videoCover) {
                                VideoPlayActivity.launch(it.context, draft.videoPath, "", isPortrait)
                            }

                            // Deleting clears every video field and brings the grid back. Only the
                            // image button needs re-enabling, since picking a video never disabled
                            // the video button.
                            ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_del)) {
                                draft.videoPath = ""
                                draft.videoCoverPath = ""
                                draft.videoDuration = 0
                                requireView().findViewById<FrameLayout>(R.id.layout_video).visibility = View.GONE
                                requireView().findViewById<RecyclerView>(R.id.recycler_view_images).visibility = View.VISIBLE
                                requireView().findViewById<TextViewDrawable>(R.id.btn_choose_image).isEnabled = true
                            }
                        }
                    }
                    // One refresh after the loop covers all appended images, including the add
                    // cell disappearing once the count reaches 9.
                    imageAdapter.notifyDataSetChanged()
                    // Send is enabled only by non-blank text, the same rule afterTextChanged
                    // applies; media alone does not enable it.
                    requireView().findViewById<TextView>(R.id.text_send).isEnabled = draft.text.isNotBlank()
                    return
                }

                // A cancelled pick leaves the draft and screen unchanged.
                override fun onCancel() {
                }

            })
    }

    /**
     * Shows the loading dialog, then uploads and sends in a coroutine. Images take precedence and
     * the video is used only when there are none. Every upload failure hides the dialog and
     * returns early; on the normal path SubmitResponseConsumer hides it.
     */
    fun submitPost() {
        showLoadingProgressDialog("正在发送...")
        val submitCommentReq: NetworkRequest.SubmitCommentReq = NetworkRequest.SubmitCommentReq()
        submitCommentReq.comment = NetworkRequest.Comment()
        AppScope.launch {
            val comment = submitCommentReq.comment
            if (draft.imagePaths.isNotEmpty()) {
                comment.mediaFlag = true
                // media type: images
                comment.mediaConstructor = 536875009
                val images = PostMediaObject.Images()
                for (imagePath in draft.imagePaths) {
                    // Each upload runs on the IO dispatcher but is awaited before the next one
                    // starts. Images therefore upload one at a time in draft order, and
                    // images.images ends up in the same order as the grid.
                    val uploadImage = async(Dispatchers.IO) {
                        try {
                            val image = PostMediaObject.Image()
                            val options: BitmapFactory.Options = ImageUtils.getImageBounds(imagePath)
                            image.width = options.outWidth
                            image.height = options.outHeight
                            image.secretKey = ""
                            // The original is copied to a cache file, passed to encryptFile with
                            // image.secretKey, uploaded, and deleted. The value returned by the
                            // upload becomes image.url.
                            val encryptedFileName: String = ViewUtils.getCacheDirPath() + System.currentTimeMillis() + z.a.g0.a.b(10000)
                            ViewUtils.copyFile(File(imagePath), File(encryptedFileName))
                            ViewUtils.encryptFile(
                                encryptedFileName,
                                image.secretKey
                            )
                            image.url = AliyunHelper.getInstance().syncUploadFile(encryptedFileName)
                            ViewUtils.deleteFile(encryptedFileName)
                            // A compressed copy that keeps the original's extension goes through
                            // the same encrypt, upload and delete steps, and its upload result
                            // becomes the thumbnail.
                            val encryptedSpecifyJPGFileName: String =
                                ViewUtils.getCacheDirPath() + System.currentTimeMillis() + "." + ImageUtils.getImageExtension(
                                    imagePath
                                )
                            ImageUtils.compressImageFile(
                                imagePath,
                                encryptedSpecifyJPGFileName,
                                0.5f,
                                100
                            )
                            ViewUtils.encryptFile(
                                encryptedSpecifyJPGFileName,
                                image.secretKey
                            )
                            image.thumbnail =
                                AliyunHelper.getInstance().syncUploadFile(encryptedSpecifyJPGFileName)
                            ViewUtils.deleteFile(encryptedSpecifyJPGFileName)
                            // The image is added before the success check; a false result abandons
                            // the whole post, so the list is only serialized when every image
                            // succeeded.
                            images.images.add(image)
                            // An upload that fails gives an empty address.
                            image.url.isNotEmpty() && image.thumbnail.isNotEmpty()
                        } catch (e: java.lang.Exception) {
                            // Any exception during the steps above counts as a failed upload.
                            false
                        }
                    }
                    uploadImage.start()
                    // A failed image stops the post: it is not sent without it.
                    if (!uploadImage.await()) {
                        hideLoadingProgressDialog()
                        ViewUtils.showToast("上传失败")
                        return@launch
                    }
                }
                // The request carries every uploaded image, with its url, thumbnail and size, as
                // one JSON string.
                comment.mediaAttribute = JSON.toJSONString(images)
            } else if (draft.videoPath.isNotBlank()) {
                comment.mediaFlag = true
                // media type: video
                comment.mediaConstructor = 536875010
                val video = PostMediaObject.Video()
                // The duration comes from the picker item stored in onResult.
                video.videoLength = draft.videoDuration
                val uploadVideo = async(Dispatchers.IO) {
                    try {
                        video.secretKey = ""
                        // The video file goes through the same copy, encrypt, upload and delete
                        // steps as images, followed by its cover image.
                        val encryptedVideoPath: String = ViewUtils.getCacheDirPath() + System.currentTimeMillis() + z.a.g0.a.b(10000)
                        ViewUtils.copyFile(File(draft.videoPath), File(encryptedVideoPath))
                        ViewUtils.encryptFile(encryptedVideoPath, video.secretKey)
                        video.videoUrl = AliyunHelper.getInstance().syncUploadFile(encryptedVideoPath)
                        ViewUtils.deleteFile(encryptedVideoPath)

                        val image = PostMediaObject.Image()
                        val options: BitmapFactory.Options =
                            ImageUtils.getImageBounds(draft.videoCoverPath)
                        image.width = options.outWidth
                        image.height = options.outHeight
                        image.secretKey = ""
                        val encryptedCoverPath: String =
                            ViewUtils.getCacheDirPath() + System.currentTimeMillis() + z.a.g0.a.b(10000)
                        ViewUtils.copyFile(
                            File(draft.videoCoverPath),
                            File(encryptedCoverPath)
                        )
                        ViewUtils.encryptFile(encryptedCoverPath, image.secretKey)
                        image.url = AliyunHelper.getInstance().syncUploadFile(encryptedCoverPath)
                        video.image = image
                        ViewUtils.deleteFile(encryptedCoverPath)
                        // A video with no cover frame goes without one; the video, and a cover
                        // it has, must be uploaded.
                        video.videoUrl.isNotEmpty() && (draft.videoCoverPath.isBlank() || image.url.isNotEmpty())
                    } catch (e: java.lang.Exception) {
                        false
                    }
                }
                uploadVideo.start()
                // A failed video upload stops the post, as for images.
                if (!uploadVideo.await()) {
                    hideLoadingProgressDialog()
                    ViewUtils.showToast("上传失败")
                    return@launch
                }
                comment.mediaAttribute = JSON.toJSONString(video)
            }
            // Script id and text are set on every path. mediaFlag and media fields stay at their
            // defaults when the draft has neither images nor a video.
            comment.scriptId = scriptId
            comment.textContent = draft.text

            // Tag lists are serialized only when non-empty; otherwise those JSON fields keep their
            // defaults.
            if (draft.atUsers.isNotEmpty()) {
                comment.atListJson = JSON.toJSONString(draft.atUsers)
            }
            if (draft.scriptTopics.isNotEmpty()) {
                comment.scriptTopicJson = JSON.toJSONString(draft.scriptTopics)
            }
            // The request is sent as the "insertComment" call under "comment". The consumer also
            // receives the request so it can rebuild the post locally after a successful reply.
            com.common.ext.request(
                "comment",
                "insertComment",
                submitCommentReq,
                NetworkResponse.SubmitCommentResp::class.java
            )
                .subscribe(SafeObserver(SubmitResponseConsumer(this@SendCommentFragment, submitCommentReq)))
        }
    }

    /**
     * Layout model for the composer. Being an inner class, its handlers reach the fragment's
     * members directly; its lists are mutated in place and never replaced.
     */
    inner class Draft {
        var text: String = ""
        /**
         * Order here is the grid order and the upload order.
         */
        val imagePaths: ArrayList<String> = ArrayList()
        var videoPath: String = ""
        var videoCoverPath: String = ""
        var videoDuration: Long = 0
        val atUsers: ArrayList<PostMediaObject.AtUser> = ArrayList()
        val scriptTopics: ArrayList<PostMediaObject.ScripTopic> = ArrayList()

        /** The send text. */
        fun onSendClicked(view: View) {
            submitPost()
        }

        /** The image button: the picker opens once storage may be read. */
        fun onPickClicked(view: View) {
            val request = d.l.a.i(view.context)
            request.b("android.permission.MANAGE_EXTERNAL_STORAGE")
            request.c(StoragePermissionDeniedListener(this@SendCommentFragment, view))
        }

        /** The video button: the video picker opens once storage may be read. */
        fun onPickVideoClicked(view: View) {
            val request = d.l.a.i(view.context)
            request.b("android.permission.MANAGE_EXTERNAL_STORAGE")
            request.c(StorageRetryPermissionListener(this@SendCommentFragment, view))
        }

        /** "@": the user list, whose pick comes back as "SelectUser". */
        fun onGamePickClicked(view: View) {
            CommonActivity.startFragment(view.context, AtUsersListFragment::class.java, null)
        }

        /** "#": the script list in pick mode (type 1), whose pick comes back as "SelectScript". */
        fun onScriptPickClicked(view: View) {
            CommonActivity.startFragment(view.context, ScriptSelectFragment::class.java, android.os.Bundle().apply { putInt("type", 1) })
        }

        /**
         * Ignores the editable and re-checks the draft's own text, using the same rule as after a
         * pick.
         */
        fun afterTextChanged(editable: Editable?) {
            requireView().findViewById<TextView>(R.id.text_send).isEnabled = text.isNotBlank()
        }
    }

    /**
     * Shows one cell per chosen image plus a trailing add cell while fewer than 9 are chosen. With
     * 3 images there are 4 cells: positions 0 to 2 are images and 3 is the add cell. With 9 images
     * there are 9 cells and no add cell.
     */
    inner class ImageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {

        val fragment: SendCommentFragment get() = this@SendCommentFragment

        private var itemSize: Int = 0

        /**
         * Returns the draft's live list itself rather than a copy.
         */
        override fun getSections(): List<*> {
            return draft.imagePaths
        }

        // the trailing "add" cell is not a real image
        override fun isSectionHeader(position: Int): Boolean {
            // With 3 images, position 3 gives 3 > 2, so it is the add cell.
            return position > draft.imagePaths.size - 1
        }

        override fun getItemCount(): Int {
            return if (draft.imagePaths.size < maxImageCount) {
                draft.imagePaths.size + 1
            } else {
                draft.imagePaths.size
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val imageViewHolder = holder as ImageViewHolder
            // Same test as isSectionHeader. The add cell shows the plus icon and no delete button.
            if (position > draft.imagePaths.size - 1) {
                imageViewHolder.deleteView.visibility = View.GONE
                imageViewHolder.photoView.setImageResource(R.drawable.ic_pic_add)
            } else {
                imageViewHolder.deleteView.visibility = View.VISIBLE
                ViewUtils.loadImage(
                    draft.imagePaths[position],
                    imageViewHolder.photoView,
                    R.drawable.ic_default_image, 6
                )
                // Each bind installs a fresh listener carrying the position being bound.
                imageViewHolder.deleteView.setOnClickListener(RemoveImageClickListener(this, position))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // Inflated without a parent, so the item layout's root params are dropped and replaced
            // by the square size below.
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_send_moment_image, null)
            if (itemSize == 0) {
                // Computed once per adapter as (screen width - 42 dp) / 3. For example, if 42 dp
                // is 126 px on a 1080 px screen, each cell is (1080 - 126) / 3 = 318 px.
                itemSize = (AppUtils.getScreenWidth(context) - AppUtils.dpToPxInContext(context, 42f)) / 3
            }
            itemView.layoutParams = ViewGroup.LayoutParams(itemSize, itemSize)
            return ImageViewHolder(itemView)
        }

        inner class ImageViewHolder(item: View) : RecyclerView.ViewHolder(item) {
            val photoView: ImageView = itemView.findViewById(R.id.iv_photo)
            val deleteView: ImageView = itemView.findViewById(R.id.iv_delete)
        }
    }

    /**
     * Hides the keyboard only when the view still exists. It then writes fixed values into the
     * shared ImagePicker, since the settings made in openImagePicker would otherwise remain on the
     * singleton.
     */
    override fun onDestroy() {
        super.onDestroy()
        AppUtils.hideKeyboard(view?.findViewById<EditText>(R.id.edit))
        val imagePicker = ImagePicker.getInstance()
        imagePicker.cropWidth = 800
        imagePicker.cropHeight = 800
        imagePicker.outputWidth = 800
        imagePicker.outputHeight = 800
        imagePicker.crop = false
        imagePicker.selectLimit = 9
        imagePicker.preview = false
    }

    /**
     * Left empty; the bars are configured in initImmersionBar instead.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {

    }

    /**
     * Turns off the host's default title bar for this screen.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
