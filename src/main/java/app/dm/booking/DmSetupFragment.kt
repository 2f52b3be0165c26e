/*
 * Drives the "find DM" setup form. initData binds DmSetupState, switches on the discuss-personally
 * option in both the checkbox and the state, sets pageNum to 1 and requests the user's store list.
 * StoreListConsumer turns that list into storeList and selectedStore. DateTimeHandler,
 * ScriptInfoHandler and StoreInfoHandler write into the same state, and PublicOrganizingConsumer
 * closes the fragment after a successful publish.
 */
package app.dm.booking

import android.widget.CheckBox
import androidx.databinding.BaseObservable
import app.network.api.RequestSender
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.R.id
import app.ui.binding.CheckItemBinding
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.gyf.immersionbar.ImmersionBar

class DmSetupFragment : BaseFragment2(R.layout.fragment_find_dm_setup),
    CommonActivity.StatusBarHandler {

    /**
     * Null until the store-list response arrives; holds only the stores kept by
     * StoreListConsumer's role filter.
     */
    var storeList: List<NetworkResponse.UserAffiliationStoreListVo>?=null
    /**
     * Chosen by StoreListConsumer on load and replaced by StoreInfoHandler.
     */
    var selectedStore : NetworkResponse.UserAffiliationStoreListVo?=null
    val state = DmSetupState()

    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun initData() {
        val binding = getBinding() as CheckItemBinding
        binding.setModel(state)
        initTitle("找DM",true)

        // The checkbox and discussPersonallyFlag are set separately, so both must change together
        // to keep the default consistent.
        requireView().findViewById<CheckBox>(com.yy.eco.R.id.check_price_discuss).isChecked = true
        state.discussPersonallyFlag = 1
        state.pageNum=1
        RequestSender.sendRequest(
            "store",
            "storeMember",
            "getUserAffiliationStoreList",
            NetworkRequest.GetUserStoreListReq()
            ,StoreListResponseType()

        ).subscribe(
            SafeObserver(StoreListConsumer<List<NetworkResponse.UserAffiliationStoreListVo>>(this))
        )
    }

    override fun initImmersionBar() {
        //设置共同沉浸式样式
        var immersionBar=ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarColor(R.color.theme_background)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
    /**
     * Form model; handlers update its fields and notify single binding ids through
     * notifyPropertyChanged rather than calling notifyChange.
     */
    inner class DmSetupState : BaseObservable() {
        var dateText = ""
        var year = 0
        var month = 0
        var day = 0
        var hour = 0
        var startTime: Long = 0
        var scriptTitle = ""
        var script: NetworkResponse.ScriptBasicVO? = null
        var storeName = ""
        var address = ""

        var contactName = ""
        var mobile = ""
        var totalCount=0
        var pageSize=0
        var pageNum=0
        // Read and written as plain fields by the setup form's binding.
        @JvmField var price: String? = null
        @JvmField var stayUpLateFlag = 0
        @JvmField var fareFlag = 0
        @JvmField var discussPersonallyFlag = 0
        val fragment get() = this@DmSetupFragment
    }
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
