/*
 * Turns a pick in the map bottom dialog into a navigation launch toward the room's shop, using the
 * coordinates and address from the fragment's view model.
 */
package app.room.ui

import app.ui.base.dialog.BottomItemDialog
import app.util.LocationUtils

// Index 0 is the Gaode map entry, anything else the Baidu map entry
class NavigationChoiceListener(private val f: OfflineRoomFragment) : BottomItemDialog.GenderSelectCallback {
    /**
     * roomLiveData must hold a room when an item is picked, or the !! throws.
     */
    override fun onSelected(index: Int, txt: String) {
        if(index==0){
            LocationUtils.navigateAmap(f.getContext(), f.viewModel.roomLiveData.value!!.latitude, f.viewModel.roomLiveData.value!!.longitude, f.viewModel.roomLiveData.value!!.shopAddress);
        }
        else{
            LocationUtils.navigateBaidu(f.getContext(), f.viewModel.roomLiveData.value!!.latitude, f.viewModel.roomLiveData.value!!.longitude, f.viewModel.roomLiveData.value!!.shopAddress);
        }
    }
}
