/*
 * Opens turn-by-turn navigation to the store, using the location and address stored in the view
 * model, in whichever map app matches the item chosen in a bottom dialog.
 */
package ui.store.detail.map

import app.store.qrcode.StoreDetailFragment
import app.ui.base.dialog.BottomItemDialog
import app.util.LocationUtils
import com.yy.eco.ui.store.StoreDetailViewModel

class MapNavigationCallback(private val capture: Capture) : BottomItemDialog.GenderSelectCallback {

    /**
     * Index 0 opens Amap, and any other index opens Baidu. Either branch throws if storeVO is
     * still null because the store info has not loaded.
     */
    override fun onSelected(index: Int, res: String) = when (index) {
        0 -> {
            LocationUtils.navigateAmap(capture.fragment.context, capture.viewModel.storeVO!!.latitude.toDouble(), capture.viewModel.storeVO!!.longitude.toDouble(), capture.viewModel.storeVO!!.address)
        }
        else -> {
            LocationUtils.navigateBaidu(capture.fragment.context, capture.viewModel.storeVO!!.latitude.toDouble(), capture.viewModel.storeVO!!.longitude.toDouble(), capture.viewModel.storeVO!!.address)
        }
    }

    class Capture (val fragment: StoreDetailFragment, val viewModel: StoreDetailViewModel)
}
