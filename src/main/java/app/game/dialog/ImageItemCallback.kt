/*
 * Handles taps and long presses on the image grid of a ScriptScoreDialog, whose adapter shows the
 * picked images followed by one trailing add tile. A tap on the add tile goes through a
 * storage-permission callback. On grant, it configures the shared ImagePicker instance and starts
 * it, and ImageLoadCallback receives the result. A tap on an image opens ImageBrowseActivity with
 * every path and the on-screen rectangle of each visible thumbnail. A long press starts a drag
 * through the supplied ItemTouchHelper, but only on real images.
 */
package app.game.dialog

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.comm.web.picker.ImagePicker
import app.imagebrowse.ImageInfo
import app.index.RecyclerItemTouchListener
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.ui.imagebrowse.ImageBrowseActivity

class ImageItemCallback(
    val fragment: ScriptScoreDialog,
    val touchHelper: ItemTouchHelper,
    view: RecyclerView
) : RecyclerItemTouchListener(view) {

    override fun onItemClick(holder: RecyclerView.ViewHolder) {
        val position = holder.adapterPosition
        // The add tile sits right after the images. For example, with 3 paths, positions 0 to 2
        // are images and position 3 is the add tile.
        if (position == fragment.formState.imagePaths.size) {
            // 点击末尾的添加项：申请存储权限后选择图片
            val permissionRequest = d.l.a.i(fragment.requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view_images).context)
            permissionRequest.b("android.permission.MANAGE_EXTERNAL_STORAGE")
            permissionRequest.c(object : com.hjq.permissions.OnPermissionCallback {
                override fun onDenied(permissions: List<String>, never: Boolean) {
                    // Only a permanent denial (never == true) produces feedback: a toast, then the
                    // denied permissions are handed to d.l.a.i.e. An ordinary denial does nothing.
                    if (never) {
                        ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
                        d.l.a.i.e(
                            fragment.requireView().findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view_images).context,
                            permissions
                        )
                    }
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    // At the limit the picker is not opened. The tip shows maxImageCount as text.
                    if (fragment.formState.imagePaths.size == fragment.maxImageCount) {
                        ViewUtils.showToast(fragment.getString(R.string.send_media_error_tip, fragment.maxImageCount.toString()))
                    } else {
                        // These options are set on a shared instance before every start, so
                        // settings left by other callers do not carry over.
                        ImagePicker.getInstance().crop = false
                        ImagePicker.getInstance().multiMode = true
                        ImagePicker.getInstance().showCamera = true
                        // Only the remaining slots can be picked. For example, if maxImageCount
                        // were 9 with 4 paths already present, selectLimit becomes 5.
                        ImagePicker.getInstance().selectLimit = fragment.maxImageCount - fragment.formState.imagePaths.size
                        ImagePicker.getInstance().outputRectangle = true;
                        ImagePicker.getInstance().preview = false
                        ImagePicker.getInstance().start(fragment.context, ImageLoadCallback(fragment))
                    }
                }
            })
            return
        } else {
            val context = fragment.context
            val images = ArrayList<ImageInfo>()
            for (i in 0 until fragment.formState.imagePaths.size) {
                val info = ImageInfo()
                // Each path is cast to String. A non-String entry would throw ClassCastException
                // here.
                info.url = fragment.formState.imagePaths[i] as String
                images.add(info)
            }
            // Grid positions index the same range as images because image tiles come before the
            // add tile.
            val mFirstVisibleItem = fragment.gridLayoutManager.findFirstVisibleItemPosition()
            val mLastVisibleItem = fragment.gridLayoutManager.findLastVisibleItemPosition()
            // Only items inside the first-to-last visible range get a measured rect. Off-screen
            // items, and visible positions whose view is not laid out (null), keep an empty Rect.
            for (i in images.indices) {
                val rect = Rect()
                if (i < mFirstVisibleItem || i > mLastVisibleItem) {
                    images[i].thumbRect = rect
                    continue
                }
                val v = fragment.gridLayoutManager.findViewByPosition(i)
                if (null != v) {
                    val view = v.findViewById<View>(R.id.iv_photo) as ImageView
                    view.getGlobalVisibleRect(rect)
                }
                images[i].thumbRect = rect
            }
            // The tapped position is passed as the index to show first.
            ImageBrowseActivity.start(context, position, images)
        }
    }

    override fun onItemLongClick(holder: RecyclerView.ViewHolder?) {
        // holder!! throws if the holder is null. Positions at or past imagePaths.size (the add
        // tile) are never dragged.
        if (holder!!.layoutPosition < fragment.formState.imagePaths.size) {
            touchHelper.startDrag(holder)
        }
    }
}
