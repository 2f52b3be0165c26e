/*
 * Shows a dropdown popup listing catalogue entries. It locks entries missing from the room's act
 * list, badges entries whose id is in selectedIds and checks the selected row. Tapping a row
 * stores its position, reports it through callback and dismisses the popup, which opens scrolled
 * to the selected row.
 */
package app.game.dialog

import app.text.StringHelper
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.ui.DividerDecoration
import app.ui.binding.DialogCatalogueBinding
import app.ui.binding.ItemTextCatalogBinding
import app.util.AppUtils
import com.jubens.R

/**
 * selectedIndex is a position in catalogues, not a catalogue id. It is read on every bind, so a
 * change only shows once rows are rebound.
 */
class CataloguePopup(
    context: Context,
    catalogues: ArrayList<CatalogueItem>,
    var selectedIndex: Int,
    selectedIds: ArrayList<Long>?,
    callback: (Int) -> Unit
) : PopupWindow(context) {

    class CatalogueItem(val text: String, val catalogueId: Long)

    init {
        val gameViewModel = GameRoomHelper.getGameViewModel(context)
        val viewBinding = DialogCatalogueBinding.inflate(LayoutInflater.from(context))
        viewBinding.recyclerView.addItemDecoration(
            DividerDecoration(
                context,
                AppUtils.getColor2(R.color.color_E9DDC5),
                AppUtils.dpToPxStatic(1f),
                false
            )
        )
        viewBinding.recyclerView.apply {
            val listAdapter = GenericListAdapter<CatalogueItem>(null)
            // Change animations are off so rebinding a row does not fade; the cast assumes the
            // animator is a SimpleItemAnimator.
            itemAnimator?.let {
                (it as SimpleItemAnimator).apply {
                    supportsChangeAnimations = false
                    changeDuration = 0L
                }
            }
            if (layoutManager == null) {
                layoutManager = LinearLayoutManager(context)
            }
            listAdapter.apply {
                layoutResId = R.layout.item_text_catalog
                items = catalogues
                bindItem = { v, item, position ->
                    ItemTextCatalogBinding.bind(v).apply {
                        // Room data is read at bind time, so later binds see the latest value;
                        // with no view model or no act list every row gets the lock icon.
                        val roomVO = gameViewModel?.roomVOData?.value
                        if (roomVO?.actList != null &&
                            roomVO.actList?.contains(item.catalogueId) == true) {
                            imageCheck.visibility = View.INVISIBLE
                        } else {
                            imageCheck.setImageResource(R.drawable.ic_lock_3)
                            imageCheck.visibility = View.VISIBLE
                        }
                        textName.text = item.text
                        // Runs after the lock check and overrides it, so the selected row shows
                        // the check icon even when locked; unselected unlocked rows keep a
                        // recycled image, but hidden.
                        if (selectedIndex == position) {
                            imageCheck.visibility = View.VISIBLE
                            imageCheck.setImageResource(R.drawable.ic_check_catalog)
                            textName.setTextColor(AppUtils.getColor2(R.color.color_3F2713))
                            root.setBackgroundColor(AppUtils.getColor2(R.color.color_E9DDC5))
                        } else {
                            textName.setTextColor(AppUtils.getColor2(R.color.color_5B554C))
                            root.background = null
                        }

                        if (selectedIds?.contains(item.catalogueId) == true) {
                            badgeView.show()
                        } else {
                            badgeView.hide()
                        }

                        ViewUtils.onClick(root) {
                            // The index is stored before callback runs, so the caller can read
                            // selectedIndex inside it; for example, tapping the third row sets it
                            // to 2 and calls callback(2).
                            selectedIndex = position

                            callback(position)

                            dismiss()
                        }
                    }
                }
            }
            adapter = listAdapter
            listAdapter.dataLoader?.let { StringHelper.registerCallback(listAdapter, it) }
        }
        contentView = viewBinding.root

        (viewBinding.recyclerView.layoutManager as LinearLayoutManager?)?.apply {
            // Places the selected row 30dp below the top rather than flush against it.
            scrollToPositionWithOffset(selectedIndex, AppUtils.dpToPxStatic(30f))
        }

        /**
         * PopupWindow handles outside touches reliably only with a background drawable set;
         * transparent keeps the layout's own look.
         */
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
