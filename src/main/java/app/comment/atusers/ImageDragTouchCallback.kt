/*
 * Handles taps and long presses on the comment image grid of SendCommentFragment. The grid holds
 * one cell per image path plus a trailing add cell. Tapping the add cell asks for the storage
 * permission and picks images once it is granted. Tapping a photo opens the image browser with
 * every image and its on-screen bounds. Long-pressing a photo starts a drag through the
 * ItemTouchHelper.
 */
package app.comment.atusers

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.imagebrowse.ImageInfo
import app.index.RecyclerItemTouchListener
import app.push.net.ViewUtils
import com.jubens.R
import com.yy.comm.ui.imagebrowse.ImageBrowseActivity
import com.hjq.permissions.OnPermissionCallback
import d.l.a.i

class ImageDragTouchCallback(
    private val adapter: SendCommentFragment,
    private val layoutManager: ItemTouchHelper,
    recyclerView: RecyclerView
) :
    RecyclerItemTouchListener(recyclerView) {

    override fun onItemClick(holder: RecyclerView.ViewHolder) {
        val position = holder.adapterPosition
        // The add cell sits right after the images: with 3 paths, positions 0–2 are photos and
        // position 3 is the add cell.
        if (position == adapter.draft.imagePaths.size) {
            // 添加图片
            val request = i(
                adapter.requireView().findViewById<RecyclerView>(R.id.recycler_view_images).context
            )
            request.b("android.permission.MANAGE_EXTERNAL_STORAGE")
            request.c(object : OnPermissionCallback {
                override fun onDenied(permissions: List<String>, ever: Boolean) {
                    // The settings prompt is shown only when ever is true; a plain denial does
                    // nothing.
                    if (ever) {
                        ViewUtils.showToast("存储权限已被拒绝授权，请手动授予存储权限")
                        i.e(
                            adapter.requireView()
                                .findViewById<RecyclerView>(R.id.recycler_view_images).context,
                            permissions
                        )
                    }
                }

                override fun onGranted(permissions: List<String>, all: Boolean) {
                    adapter.pickImages()
                }
            })
        } else {
            val imageInfoList: ArrayList<ImageInfo> = ArrayList()
            for (i in 0 until adapter.draft.imagePaths.size) {
                val imageInfo = ImageInfo()
                imageInfo.url = adapter.draft.imagePaths.get(i)
                imageInfoList.add(imageInfo)
            }

            // Only cells inside the visible range have views from which a screen rectangle can be
            // read.
            val firstVisibleItem: Int =
                adapter.gridLayoutManager.findFirstVisibleItemPosition()
            val lastVisibleItem: Int =
                adapter.gridLayoutManager.findLastVisibleItemPosition()
            for (i in 0 until imageInfoList.size) {
                val rect = Rect()
                // Visible photos get the global visible rect of their iv_photo view. Off-screen
                // photos, or visible ones with no view, keep an empty Rect.
                if (i in firstVisibleItem..lastVisibleItem) {
                    val view: View? = adapter.gridLayoutManager.findViewByPosition(i)
                    if (view != null) {
                        (view.findViewById<View>(R.id.iv_photo) as ImageView).getGlobalVisibleRect(rect)
                    }
                    imageInfoList[i].thumbRect = rect
                } else {
                    imageInfoList[i].thumbRect = rect
                }
            }
            ImageBrowseActivity.start(
                adapter.context,
                position, imageInfoList
            )
        }
    }

    override fun onItemLongClick(holder: RecyclerView.ViewHolder) {
        // The add cell is excluded, so only photos can be dragged.
        if (holder.layoutPosition < adapter.draft.imagePaths.size) {
            layoutManager.startDrag(holder)
        }
    }
}
