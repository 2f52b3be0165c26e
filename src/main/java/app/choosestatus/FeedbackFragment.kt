/*
 * Dialog for submitting feedback: a data-bound description, a grid of up to three images, an
 * optional room-code row, and confirm, cancel and customer-service actions. The form object is
 * shared state. The adapter and its SectionIndexer read form.images directly, and
 * ButtonClickListener reads the form when confirm is pressed. initData binds the view model, then
 * looks up views, then wires the grid and buttons.
 */
package app.choosestatus

import app.push.net.onClick
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.comm.web.list.decoration.SpaceItemDecoration
import app.game.ui.GameRoomHelper
import app.index.DragSortCallback
import app.index.SectionIndexer
import app.push.net.loadImage
import app.push.net.loadRoundImage
import app.ui.base.dialog.BaseDialogFragment
import app.ui.binding.ListDialogBinding
import app.util.AppUtils
import com.jubens.R
import com.yy.eco.ui.game.RoomModel

class FeedbackFragment : BaseDialogFragment() {

    /**
     * Shared with ButtonClickListener and the image adapter; both read the same images list.
     */
    val form = FeedbackForm()
    /**
     * Caps the grid: while fewer images are held, an extra cell for adding one is appended.
     */
    val maxImages = 3
    lateinit var imageAdapter: ImageGridAdapter
    lateinit var gridLayoutManager: GridLayoutManager

    class FeedbackForm : BaseObservable() {
        var description: String? = ""

        var images: ArrayList<String> = ArrayList()

        fun afterTextChanged(editable: android.text.Editable?) {
            // A null editable sets description to null, which the confirm handler treats like
            // blank text.
            description = editable?.toString()
        }
    }

    override fun setLayoutId(): Int {
        return R.layout.fragment_feedback
    }

    override fun initData() {
        super.initData()
        val binding = DataBindingUtil.bind<ListDialogBinding>(mRootView)
        binding?.viewModel = form
        // The room row shows only when a game view model exists for this context; a missing room
        // code shows empty text.
        val model: RoomModel? = context?.let { GameRoomHelper.getGameViewModel(it) }
        if (null != model) {
            requireView().findViewById<LinearLayout>(R.id.layout_room_name).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.text_room_no).text = model.roomLiveData.value?.roomCode ?: ""
        } else {
            requireView().findViewById<LinearLayout>(R.id.layout_room_name).visibility = View.GONE
        }


        imageAdapter = ImageGridAdapter()
        // Three columns, matching the divisor used for the cell width.
        gridLayoutManager = GridLayoutManager(context, 3)
        val decoration =
            SpaceItemDecoration(3, AppUtils.dpToPxInContext(context, 5f), false)
        val dragCallback = DragSortCallback()
        // Attaches drag support to the grid; the same helper is handed to ImageGridTouchCallback.
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).layoutManager = gridLayoutManager
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).addItemDecoration(decoration)
        itemTouchHelper.attachToRecyclerView(requireView().findViewById<RecyclerView>(R.id.recycler_view_images))

        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).adapter = imageAdapter
        requireView().findViewById<RecyclerView>(R.id.recycler_view_images).addOnItemTouchListener(
            ImageGridTouchCallback(this, itemTouchHelper, requireView().findViewById<RecyclerView>(R.id.recycler_view_images))
        )


        requireView().findViewById<Button>(R.id.btn_ok).onClick(ButtonClickListener(0, this))
        requireView().findViewById<Button>(R.id.btn_cancel).onClick(ButtonClickListener(1, this))
        requireView().findViewById<TextView>(R.id.text_wx_customer).onClick(CustomerServiceClickListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ImageGridAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SectionIndexer {
        val fragment: FeedbackFragment get() = this@FeedbackFragment
        private var itemWidth: Int = 0


        /**
         * Sections are the image list itself, so the trailing add cell is never a section.
         */
        override fun getSections(): MutableList<*> = this@FeedbackFragment.form.images

        override fun isSectionHeader(position: Int): Boolean {
            // Any position past the last image counts as a header, e.g. with 2 images position 2
            // returns true.
            return position > this@FeedbackFragment.form.images.size - 1
        }

        /**
         * For example, 0 images gives 1 cell, 2 images give 3, and 3 images give 3 with no add
         * cell.
         */
        override fun getItemCount(): Int = if (this@FeedbackFragment.form.images.size < maxImages) {
            this@FeedbackFragment.form.images.size + 1
        } else {
            this@FeedbackFragment.form.images.size
        }

        override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
            val holder = viewHolder as ImageViewHolder
            // Positions inside the list show an image with a delete icon; the one extra position
            // shows the add icon.
            if (position <= this@FeedbackFragment.form.images.size - 1) {
                holder.deleteIcon.visibility = View.VISIBLE // 显示删除图标
                loadRoundImage(
                    this@FeedbackFragment.form.images[position],
                    holder.photo,
                    R.drawable.ic_default_image,
                    6
                )
                // 设置点击删除图标的事件监听器
                holder.deleteIcon.setOnClickListener(RemoveItemClickListener(this@ImageGridAdapter, position))
            } else {
                holder.deleteIcon.visibility = View.GONE // 隐藏删除图标
                viewHolder.photo.setImageResource(R.drawable.ic_feed_pic_add)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_send_moment_image, null)
            // The width is computed once, on the first holder created, and reused: screen width
            // minus twice horizontalMargin minus 42dp, split into three columns.
            if (itemWidth == 0) {
                itemWidth = (AppUtils.getScreenWidth(context) - horizontalMargin * 2 - AppUtils.dpToPxInContext(context, 42f)) / 3
            }
            // Cells are square, with width and height equal.
            itemView.layoutParams = ViewGroup.LayoutParams(itemWidth, itemWidth)
            return ImageViewHolder(itemView)
        }

        inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            val photo: ImageView = itemView.findViewById(R.id.iv_photo)
            val deleteIcon: ImageView = itemView.findViewById(R.id.iv_delete)
        }
    }
}
