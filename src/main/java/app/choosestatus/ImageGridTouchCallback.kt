/*
 * Touch handling for the feedback image grid, whose cell after the last image acts as an add
 * button. Tapping it requests storage permission and, once granted, opens the shared image picker
 * limited to the free slots, with results coming back through ImageSelectListener. Tapping an
 * image opens the image browser at that position with on-screen bounds per thumbnail, and
 * long-pressing an image starts a drag through the given ItemTouchHelper.
 */
package app.choosestatus

import android.Manifest
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.jubens.R
import com.yy.comm.ui.imagebrowse.ImageBrowseActivity
import app.comm.web.picker.ImagePicker
import app.imagebrowse.ImageInfo
import app.index.RecyclerItemTouchListener
import app.permission.PermissionCallback
import app.permission.PermissionRequest
import app.push.net.ViewUtils

class ImageGridTouchCallback(private val fragment: FeedbackFragment,
    private val touchHelper: ItemTouchHelper,
    view: RecyclerView) : RecyclerItemTouchListener(view) {

    override fun onItemClick(holder: RecyclerView.ViewHolder) {
        val position = holder.adapterPosition
        // The position equal to the image count is the cell just past the last image, e.g.
        // position 3 when there are three images.
        if (position == fragment.form.images.size) {
            val permissionRequest = PermissionRequest(fragment.requireView().findViewById<RecyclerView>(
                R.id.recycler_view_images).context)
            permissionRequest.permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            permissionRequest.request(object : PermissionCallback {
                override fun onDenied(permissions: List<String>, isNever: Boolean) {
                    // Only a permanent denial reacts, with a toast and a call to
                    // startPermissionActivity for the denied permissions; an ordinary denial does
                    // nothing.
                    if (isNever) {
                        ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
                        PermissionRequest.startPermissionActivity(fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view_images).context,
                            permissions)
                    }
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // At the limit the picker is not opened; otherwise selectLimit is the free
                    // slots, e.g. maxImages 9 with 3 images gives 6.
                    if (fragment.form.images.size == fragment.maxImages) {
                        ViewUtils.showToast(fragment.getString(R.string.send_media_error_tip, fragment.maxImages.toString()))
                    } else {
                        // The picker is a shared instance, so every option is set again before
                        // each start.
                        ImagePicker.getInstance().crop = false
                        ImagePicker.getInstance().multiMode = true
                        ImagePicker.getInstance().showCamera = true
                        ImagePicker.getInstance().selectLimit = fragment.maxImages - fragment.form.images.size
                        ImagePicker.getInstance().showOriginal = true
                        ImagePicker.getInstance().showVideo = false
                        ImagePicker.getInstance().start(fragment.context, ImageSelectListener(fragment))
                    }
                }
            })
        } else {
            val context = fragment.context
            val infos: ArrayList<ImageInfo> = arrayListOf()
            for (i in fragment.form.images.indices) {
                val imageInfo = ImageInfo()
                imageInfo.url = fragment.form.images[i] as String
                infos.add(imageInfo)
            }
            var firstItem = fragment.gridLayoutManager.findFirstVisibleItemPosition()
            var lastItem = fragment.gridLayoutManager.findLastVisibleItemPosition()
            for (index in infos.indices) {
                var rect = Rect()
                // Thumbnails outside the visible range, or whose view is not found, keep an empty
                // Rect; visible ones get their global on-screen bounds.
                if (index < firstItem || index > lastItem) {
                    infos[index].thumbRect = rect
                } else {
                    val view = fragment.gridLayoutManager.findViewByPosition(index)
                    view?.let {
                        val viewById = it.findViewById<View>(R.id.iv_photo) as ImageView
                        viewById.getGlobalVisibleRect(rect)

                    }
                    infos[index].thumbRect = rect
                }
            }
            ImageBrowseActivity.start(context, position, infos)
        }
    }

    override fun onItemLongClick(holder: RecyclerView.ViewHolder?) {
        // Only image cells can be dragged; the add cell past them never starts a drag. A null
        // holder throws here.
        if (holder!!.layoutPosition < fragment.form.images.size) touchHelper.startDrag(holder)
    }
}
