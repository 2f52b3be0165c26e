/*
 * Handles a click on one catalogue row of a DmCheckDialog. An allowed click stores and reports a
 * changed index, and every allowed click closes the owner.
 */
package app.game.dialog

import android.view.View
import app.push.net.ViewUtils

class DmCheckClickAction(
    private val thiz: DmCheckDialog, private val item: CataloguePopup.CatalogueItem, private val index: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null model, room or list gives not-true, so the row is treated as not yet opened and
        // the toast shows.
        if (thiz.model?.roomLiveData?.value?.actList?.contains(item.catalogueId) != true) {
            ViewUtils.showToast("请等待DM开启")
            return
        }

        if (index != thiz.owner.selectedIndex) {
            thiz.owner.selectedIndex = index

            thiz.viewBinding.recyclerView.adapter?.notifyDataSetChanged()
            thiz.onSelected(thiz.owner.selectedIndex)
            thiz.owner.dismiss()
        } else {
            thiz.owner.dismiss()
        }
    }
}
