/*
 * Shows a dialog listing the script's default DM manual together with PDF files players have
 * picked, and lets the user add another PDF through the system file picker. initData builds a
 * Tangram page over recycler_view whose single linear card is fed from fileItems; the default
 * manual comes from GameRoomHelper.cachedScriptResp and the uploads come from
 * gameViewModel.pendingTasks. A picked file comes back through onActivityResult, which works out a
 * display name, copies the content into the storage cache directory, checks its type and, for a
 * PDF, appends it to both pendingTasks and fileItems before refreshing the page. A "deleteDMFile"
 * event removes an entry from both lists in the same way, which keeps the two lists matching.
 */
package app.game.dialog

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import app.push.net.ViewUtils
import app.game.ui.GameRoomHelper
import app.ui.base.dialog.BaseDialog2
import app.util.FileRecord
import app.util.FileStorageManager
import app.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.comm.tangram.card.TData
import com.yy.eco.ui.game.GameViewModel
import com.yy.eco.ui.game.widget.ItemDMManualView
import com.yy.eco.ui.game.widget.ItemDMPDFView
import kotlinx.android.synthetic.main.dialog_dm_manual.*
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel

class DmManualDialog : BaseDialog2() {

    /**
     * Assigned in initData and used afterwards by both the delete observer and onActivityResult,
     * so neither may run before initData.
     */
    lateinit var page: Page
    /**
     * Stays null when no context or game view model is available, and every upload path then skips
     * pendingTasks through the safe calls.
     */
    var gameViewModel: GameViewModel? = null
    /**
     * Backing list for the card; each change is pushed with setCardData and then engine.refresh,
     * and both calls are needed before the screen shows it.
     */
    val fileItems = ArrayList<TData<Any>>()

    /**
     * Takes 95 percent of the screen height, so a 2000 px screen gives a 1900 px dialog after
     * truncation by toInt.
     */
    override fun getContentHeight(): Int {
        return (AppUtils.getScreenHeight(context) * 0.95).toInt()
    }

    override fun initData() {
        gameViewModel = context?.let { GameRoomHelper.getGameViewModel(it) }
        ViewUtils.onClick(image_close) { dismissAllowingStateLoss() }

        //空视图
        val emptyView = LoadingAndEmptyCard(R.drawable.ic_game_empty_def, R.string.emptyTxt)
        emptyView.emptyViewBackgroundResId = R.color.transparent

        page = Page.newPage(recycler_view)
        // These cell names must match the type strings given to TData below, or the items will not
        // map to these views.
        page.builder.registry.registerCell("ItemDMManualView", ItemDMManualView::class.java)
        page.builder.registry.registerCell("ItemDMPDFView", ItemDMPDFView::class.java)
        val dataCard: LinearLayoutCard<Any> = LinearLayoutCard<Any>()
        page.addCard(page.cards.size, dataCard, null, null)
        page.setLoadingAndEmptyCard(emptyView)
        page.build()

        // 默认的
        val defDMManual = GameRoomHelper.cachedScriptResp?.dmManualVo
        // A manual whose text is null or blank gets no row, so the list can start empty and show
        // the empty card.
        if (defDMManual != null && !defDMManual.dmManual.isNullOrBlank()) {
            fileItems.add(TData("ItemDMManualView", defDMManual))
        }

        //玩家上传的
        gameViewModel?.pendingTasks?.forEach {
            fileItems.add(TData("ItemDMPDFView", it))
        }

        page.setCardData("LinearLayoutCard", fileItems)

        page.engine.refresh()

        // Uploaded files are only recorded in gameViewModel.pendingTasks, so the upload button is
        // hidden when there is no view model.
        if (gameViewModel == null){
            text_upload.visibility = View.GONE
        }

        ViewUtils.onClick(text_upload) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "application/pdf"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            // Request code 1000 is the only one onActivityResult handles; CATEGORY_OPENABLE asks
            // for a Uri that ContentResolver can open, which the copy step below depends on.
            startActivityForResult(intent, 1000)
        }

        //删除文件
        LiveEventBus.get<Any>("deleteDMFile")
                .observe(viewLifecycleOwner, Observer<Any> { deleted ->
                    fileItems.removeAll { it.data == deleted }

                    // Removing from pendingTasks here as well keeps the view model matching what
                    // the list shows; removeAll drops every row whose data equals the deleted
                    // object, duplicates included.
                    gameViewModel?.pendingTasks?.remove(deleted)
                    page.setCardData("LinearLayoutCard", fileItems)
                    page.engine.refresh()
                })

    }

    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this)
                .navigationBarColor(R.color.color_EEE9DC)
                .navigationBarDarkIcon(false, 0.2f)
                .statusBarDarkFont(true, 0.2f)
                .init()
    }

    override fun setLayoutId() = R.layout.dialog_dm_manual

    /**
     * Turns the picked Uri into a FileRecord with fullPath and name, copies it into the cache,
     * then keeps it only when its detected type is pdf.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000) {
                // The !! on context and data throws if the dialog is detached or the result
                // carries no intent.
                val context = context!!
                var fileInfo: FileRecord? = null
                val uri = data!!.data
                if (uri != null) {
                    val scheme = uri.scheme

                    // 以 file:// 开头的
                    if (ContentResolver.SCHEME_FILE == scheme) {
                        val file = File(uri.path)
                        if (file.exists()) {
                            fileInfo = FileRecord()
                            fileInfo.fullPath = Uri.fromFile(file).toString()
                            fileInfo.name = file.name
                            file.length()
                        }
                    } else if (ContentResolver.SCHEME_CONTENT == scheme) {
                        // 以 content:// 开头的，比如 content://media/extenral/images/media/39
                        val cursor = context.contentResolver
                                .query(uri, null, null, null, null)
                        if (cursor != null) {
                            val record = FileRecord()
                            // DISPLAY_NAME gives the name shown in the list; fullPath keeps the
                            // content Uri itself, which is what is later opened for copying.
                            val column_name: Int = cursor.getColumnIndex(MediaStore.MediaColumns.DISPLAY_NAME)
                            val column_size: Int = cursor.getColumnIndex(MediaStore.MediaColumns.SIZE)
                            cursor.moveToFirst()
                            record.fullPath = uri.toString()
                            record.name = cursor.getString(column_name)
                            cursor.getLong(column_size)
                            cursor.close()
                            fileInfo = record
                            // When the provider gives no display name, the code below tries to
                            // find a real file path only to borrow its name; fullPath is left
                            // unchanged.
                            if (TextUtils.isEmpty(record.name)) {
                                val docUri = uri
                                /*
                                     * DocumentProvider
                                     */
                                val realPath = if (DocumentsContract.isDocumentUri(context, docUri)) {

                                    when (docUri.authority) {
                                        "com.android.externalstorage.documents" -> {
                                            val docId = DocumentsContract.getDocumentId(docUri)
                                            val split = docId.split(":")
                                            if ("primary".equals(split[0], ignoreCase = true)) {
                                                StringBuilder("file:///").append(Environment.getExternalStorageDirectory()).append("/").append(split[1]).toString()
                                            } else {
                                                null
                                            }
                                        }

                                        "com.android.providers.downloads.documents" -> {
                                            val id = DocumentsContract.getDocumentId(docUri)
                                            val contentUri = ContentUris.withAppendedId(
                                                    Uri.parse("content://downloads/public_downloads"),
                                                    java.lang.Long.valueOf(id)
                                            )
                                            StringBuilder("file:///").append(
                                                    ViewUtils.getDataColumn(context, contentUri, null, null)
                                            ).toString()
                                        }

                                        "com.android.providers.media.documents" -> {
                                            // An id such as "image:42" is split into the media
                                            // kind "image", which picks the MediaStore table, and
                                            // the row id "42", used in the _id selection.
                                            val type = DocumentsContract.getDocumentId(docUri).split(":")
                                            val type0 = type[0]

                                            val typeUri = when (type0) {
                                                "image" -> {
                                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                                                }
                                                "video" -> {
                                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                                                }
                                                "audio" -> {
                                                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                                                }
                                                else -> null
                                            }
                                            val selection = "_id=?"
                                            val selectionArgs = arrayOf(
                                                    type[1]
                                            )
                                            StringBuilder("file:///").append(
                                                    ViewUtils.getDataColumn(context, typeUri, selection, selectionArgs)
                                            ).toString()
                                        }
                                        else -> null
                                    }
                                } else if ("content".equals(docUri.scheme, ignoreCase = true)) {
                                    // For this authority the last path segment is used directly as
                                    // the path.
                                    if ("com.google.android.apps.photos.content" == docUri.authority)
                                        docUri.lastPathSegment
                                    else if ("com.google.android.apps.photos.contentprovider" != docUri.authority) {
                                        var cursor: Cursor? = null
                                        try {
                                            // Other content authorities are asked for their _data
                                            // column; getColumnIndexOrThrow throws
                                            // IllegalArgumentException when the provider has no
                                            // such column, and the finally block still closes the
                                            // cursor.
                                            cursor = context.contentResolver.query(docUri, arrayOf("_data"), null, null, null)
                                            val column_index = cursor!!.getColumnIndexOrThrow("_data")
                                            cursor.moveToFirst()
                                            cursor.getString(column_index)
                                        } finally {
                                            if (null != cursor) {
                                                cursor.close()
                                            }
                                        }
                                    } else if (docUri.authority != null) {
                                        /*
                                             * content://com.google.android.apps.photos.contentprovider/
                                             * 0/1/mediakey
                                             * %3A47882/ORIGINAL/NONE/1139942122
                                             */
                                        var inputStream: InputStream? = null
                                        try {
                                            // This authority is read as a stream, decoded as a
                                            // bitmap and saved through ViewUtils.saveBitmap, and
                                            // the saved location is used as the path; a missing
                                            // file gives null.
                                            inputStream = context.contentResolver.openInputStream(docUri)
                                            ViewUtils.saveBitmap(context, BitmapFactory.decodeStream(inputStream)).toString()
                                        } catch (e: FileNotFoundException) {
                                            e.printStackTrace()
                                            null
                                        } finally {
                                            try {
                                                inputStream?.close()
                                            } catch (e: IOException) {
                                                e.printStackTrace()
                                            }
                                        }
                                    } else {
                                        null
                                    }
                                } else if ("file".equals(docUri.scheme, ignoreCase = true)) {
                                    // A plain file Uri keeps its path, prefixed the same way as
                                    // the other branches.
                                    StringBuilder("file:///").append(docUri.path).toString()
                                } else {
                                    null
                                }

                                if (!realPath.isNullOrEmpty()) {
                                    val file = File(realPath.removePrefix("file://"))
                                    if (file.exists()) {
                                        record.name = file.name
                                    }
                                }
                            }
                        }
                    }
                }

                // Throws if no record was built, for example when the Uri is null or has neither
                // the file nor the content scheme.
                val info = fileInfo!!

                // File(it).name keeps only the last path element, so a name such as "../x/a.pdf"
                // becomes "a.pdf".
                val displayName: String? = info.name?.let { File(it).name }
                // A blank name, ".", or ".." would not make a usable file inside the cache, so the
                // current time in milliseconds is used instead.
                val fileName: String = if (displayName.isNullOrBlank() || displayName == "." || displayName == "..") {
                    System.currentTimeMillis().toString()
                } else {
                    displayName
                }

                //先拷贝文件
                val nFile = File(FileStorageManager.getInstance().cacheDir + fileName)
                var inputStream: FileInputStream? = null
                var outputStream: FileOutputStream? = null
                var inputChannel: FileChannel? = null
                var outputChannel: FileChannel? = null
                var parcelFileDescriptor: ParcelFileDescriptor? = null
                try {
                    // The source is opened read-only; for a content Uri this works even where no
                    // real file path could be found above.
                    parcelFileDescriptor = context.contentResolver.openFileDescriptor(Uri.parse(info.fullPath), "r")
                    val fileDescriptor = parcelFileDescriptor?.fileDescriptor
                    if (fileDescriptor != null) {
                        inputStream = FileInputStream(fileDescriptor)
                        outputStream = FileOutputStream(nFile.absolutePath)
                        inputChannel = inputStream.channel
                        outputChannel = outputStream.channel
                        // Copies from position 0 up to the size of the source channel into the new
                        // cache file.
                        inputChannel.transferTo(0, inputChannel.size(), outputChannel)
                    }
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    // Any open or copy failure leaves the dialog without adding anything; the
                    // finally block still runs and closes the streams, channels and descriptor.
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                } finally {
                    ViewUtils.closeQuietly(inputStream)
                    ViewUtils.closeQuietly(inputChannel)
                    ViewUtils.closeQuietly(outputStream)
                    ViewUtils.closeQuietly(outputChannel)
                    try {
                        parcelFileDescriptor?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }


                //文件地址
                val dePath = nFile.absolutePath
                // From here on, the record points to the local cache copy rather than the picked
                // Uri, and that path is what is stored in pendingTasks.
                info.fullPath = dePath

                // 判断文件格式
                val FILE_TYPE_MAP: MutableMap<String, String> = hashMapOf(
                        "FFD8FF" to "jpg",
                        "FFD8FFE000" to "jpg"
                )
                FILE_TYPE_MAP.put("FFD8FFFE00", "jpg")
                FILE_TYPE_MAP.put("89504E47", "png")
                FILE_TYPE_MAP.put("89504E470D0A", "png")
                FILE_TYPE_MAP.put("89504E470D0A1A0A", "png")
                FILE_TYPE_MAP.put("47494638", "gif")
                FILE_TYPE_MAP.put("474946383761", "gif")
                FILE_TYPE_MAP.put("474946383961", "gif")
                FILE_TYPE_MAP.put("492049", "tif")
                FILE_TYPE_MAP.put("49492A", "tif")
                FILE_TYPE_MAP.put("49492A00", "tif")
                FILE_TYPE_MAP.put("4D4D002A", "tif")
                FILE_TYPE_MAP.put("4D4D2A", "tif")
                FILE_TYPE_MAP.put("4D4D002B", "tif")
                FILE_TYPE_MAP.put("424D", "bmp")
                FILE_TYPE_MAP.put("424D3E", "bmp")
                FILE_TYPE_MAP.put("41433130", "dwg")
                FILE_TYPE_MAP.put("38425053", "psd")
                FILE_TYPE_MAP.put("7B5C727466", "rtf")
                FILE_TYPE_MAP.put("3C3F786D6C", "xml")
                FILE_TYPE_MAP.put("68746D6C3E", "html")
                FILE_TYPE_MAP.put("44656C69766572792D646174653A", "eml")
                FILE_TYPE_MAP.put("D0CF11E0", "doc")
                FILE_TYPE_MAP.put("5374616E64617264204A", "mdb")
                FILE_TYPE_MAP.put("252150532D41646F6265", "ps")
                FILE_TYPE_MAP.put("255044462D312E", "pdf")
                FILE_TYPE_MAP.put("504B0304", "zip")
                FILE_TYPE_MAP.put("52617221", "rar")
                FILE_TYPE_MAP.put("57415645", "wav")
                FILE_TYPE_MAP.put("41564920", "avi")
                FILE_TYPE_MAP.put("2E524D46", "rm")
                FILE_TYPE_MAP.put("000001BA", "mpg")
                FILE_TYPE_MAP.put("000001B3", "mpg")
                FILE_TYPE_MAP.put("6D6F6F76", "mov")
                FILE_TYPE_MAP.put("3026B2758E66CF11", "asf")
                FILE_TYPE_MAP.put("4D546864", "mid")
                FILE_TYPE_MAP.put("1F8B08", "gz")

                // The value from ViewUtils.getFileType is compared against the hex keys of the
                // table above, and the type name of a matching key replaces it.
                var fileType = ViewUtils.getFileType(dePath)
                var isCheck: String? = null
                // Only the first key that starts with fileType is used, and because this is a
                // HashMap, key order is not fixed when more than one key matches.
                for (key in FILE_TYPE_MAP.keys) {
                    if (key.startsWith(fileType)) {
                        isCheck = FILE_TYPE_MAP[key]
                        fileType = isCheck!!
                        break
                    }
                }

                // When detection gives an empty value, the text after the last dot is used
                // instead, so "/c/a.pdf" gives "pdf".
                if (TextUtils.isEmpty(fileType)) {
                    if (dePath.lastIndexOf(".") != -1) {
                        fileType = dePath.substring(dePath.lastIndexOf(".") + 1)
                    }
                }

                when {
                    // The check ignores case, so "PDF" and "pdf" both pass; any other type only
                    // shows the toast "upload failed, please select a pdf file".
                    fileType.lowercase() != "pdf" -> {
                        ViewUtils.showToast("上传失败，请选择pdf文件")
                    }
                    else -> {
                        // Adding to pendingTasks and to fileItems together keeps both lists
                        // holding the same record, which the delete observer relies on to remove
                        // it from both.
                        gameViewModel?.pendingTasks?.add(info)
                        fileItems.add(TData("ItemDMPDFView", info))
                        // The engine is refreshed here, as in the delete handler.
                        page.setCardData("LinearLayoutCard", fileItems)
                        page.engine.refresh()
                    }
                }

            }
        }
    }

    /**
     * Only calls the base implementation; the LiveEventBus observer needs no manual removal since
     * it is bound to viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
