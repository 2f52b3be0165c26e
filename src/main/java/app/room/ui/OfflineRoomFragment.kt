/*
 * Adapts the role-selection room screen to offline rooms held at a shop. It obtains an
 * OfflineRoomViewModel under the key "RoomModel" through the hosting activity. It wires a guide
 * image that starts map navigation to the shop, and on each room update shows the shop's address
 * followed by its name. onDestroy removes refreshTask from the main handler, so checkMyRoom does
 * not run after the fragment is gone.
 */
package app.room.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.push.net.ViewUtils
import app.ui.base.dialog.BottomItemDialog
import app.util.EventDispatcher
import app.util.LocationUtils
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.room.OfflineRoomViewModel
import com.yy.eco.ui.room.RoomViewModel

class OfflineRoomFragment : RoleSelectFragment() {
    /**
     * The cast throws if context is null or not a FragmentActivity, so this needs an attached
     * activity host.
     */
    override fun createViewModel(): RoomViewModel {
        return ViewUtils.obtainViewModel(this, context as FragmentActivity, "RoomModel", OfflineRoomViewModel::class.java)
    }

    override fun bindLayout() {
        // This screen only works with the offline room model
        viewModel as OfflineRoomViewModel
        super.bindLayout()
        val ivGuide = requireView().findViewById<ImageView>(com.yy.eco.R.id.image_guide)
        // With both map apps installed, a picker dialog opens. With only one installed, it
        // launches directly. With neither, a toast is shown.
        ViewUtils.onClick(ivGuide) {it->
            if(LocationUtils.isAmapInstalled()&&LocationUtils.isBaiduMapInstalled()){
                // Order matters: NavigationChoiceListener maps index 0 to Amap and any other index
                // to Baidu.
                val bottomDatas = listOf("高德地图", "百度地图")
                BottomItemDialog().apply {
                    callback = NavigationChoiceListener(this@OfflineRoomFragment)
                    items = bottomDatas
                    show(this@OfflineRoomFragment.childFragmentManager, "BottomItemDialog")
                }
            }
            else if(LocationUtils.isAmapInstalled()){
                // Needs a room already loaded into roomLiveData, or the !! throws.
                LocationUtils.navigateAmap(context, viewModel.roomLiveData.value!!.latitude, viewModel.roomLiveData.value!!.longitude, viewModel.roomLiveData.value!!.shopAddress)
            }
            else if(LocationUtils.isBaiduMapInstalled()){
                LocationUtils.navigateBaidu(context, viewModel.roomLiveData.value!!.latitude, viewModel.roomLiveData.value!!.longitude, viewModel.roomLiveData.value!!.shopAddress)
            }
            else{
                ViewUtils.showToast("请安装高德地图或百度地图")
            }
        }
    }

    override fun onRoomUpdated(roomVO: NetworkResponse.RoomVO) {
        super.onRoomUpdated(roomVO)
        val textAddress = requireView().findViewById<TextView>(com.yy.eco.R.id.text_address)
        // Address comes first, then shop name, joined with no separator.
        textAddress.text = "${roomVO.shopAddress}${roomVO.shopName}"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removal matches by instance, so it only works because refreshTask is a single stored
        // Runnable.
        EventDispatcher.getInstance().mainHandler.removeCallbacks(refreshTask)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * As a property it is created with the fragment, so it exists by the time onDestroy removes
     * it.
     */
    private val refreshTask = Runnable { viewModel.checkMyRoom() }
}
