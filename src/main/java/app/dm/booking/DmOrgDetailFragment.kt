/*
 * Shows one organized game, loaded by the "id" argument, and lets the user sign up for it.
 * initData binds OrgDetailState to the layout and requests queryStoreOrganizingGameById. On
 * success it copies the response into orgGame and the state, refreshes the whole binding, sets the
 * cancel and sign-up buttons and posts the id on "viewDMOrg". Only that response fills orgGame, so
 * getOrgGame, which InsertIntentionAction calls, must run after it.
 */
package app.dm.booking

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.databinding.BaseObservable
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import app.push.net.forThousandBits
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.R.id
import app.ui.binding.ThreeItemDialogBinding
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.functions.Consumer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DmOrgDetailFragment : BaseFragment2(R.layout.fragment_dm_org_detail),
    CommonActivity.StatusBarHandler {

    private lateinit var orgGame:NetworkResponse.queryStoreOrganizingGameByIdResp

    val state = OrgDetailState()

    /**
     * Reads the lateinit orgGame, so calling this before a successful load throws
     * UninitializedPropertyAccessException.
     */
    fun getOrgGame():NetworkResponse.queryStoreOrganizingGameByIdResp{
        return orgGame
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {
    }

    override fun initData() {
        initTitle("预约DM",true)
        // A missing argument yields id 0, which is still sent in the request.
        val orgId = ViewUtils.getLongArg(this, "id", 0L)
        val binding = getBinding() as ThreeItemDialogBinding
        binding.setModel(state)
        var request=NetworkRequest.queryStoreOrganizingGameById()
        request.id=orgId
        RequestSender.sendRequest(
            "store",
            "storeOrganizingGame",
            "queryStoreOrganizingGameById",
            request
            ,
            (NetworkResponse.queryStoreOrganizingGameByIdResp::class.java)
        ).subscribe(
            SafeObserver<NetworkResponse2<*>>(object : Consumer<NetworkResponse2<*>> {
                override fun accept(obj: NetworkResponse2<*>) {
                    if (obj.errorCode == 0) {
                        orgGame= obj.response as NetworkResponse.queryStoreOrganizingGameByIdResp
                        state.scriptName=orgGame.scriptName?:""
                        // Formats startTime, passed to Date as epoch milliseconds, with Chinese
                        // year, month and day markers in the device locale.
                        var sdfDate= SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault())

                        state.dateText=sdfDate.format(Date(orgGame.startTime))
                        state.storeName=orgGame.storeName?:""
                        state.storeMobile=orgGame.storeMobile?:""
                        state.storeAddress=orgGame.storeAddress?:""
                        // A null price shows the negotiable-price text instead of an amount.
                        if(null==orgGame.price){
                            state.priceText="价格面议"
                        }else{
                            // Otherwise the price is truncated by toLong, run through
                            // forThousandBits and prefixed with '¥'.
                            state.priceText= StringHelper.newBuilderWithChar('¥')
                                .append(orgGame.price.toLong().forThousandBits())
                                .toString()
                        }

                        state.stayUpLateFlag=orgGame.stayUpLateFlag
                        state.fareFlag=orgGame.fareFlag
                        state.discussPersonallyFlag=orgGame.discussPersonallyFlag

                        // Statuses 20 and 30 hide the whole button area. The button toggles below
                        // run inside the hidden parent.
                        if (orgGame.organizingGameStatus == 20
                            || orgGame.organizingGameStatus == 30){

                            requireView().findViewById<FrameLayout>(com.yy.eco.R.id.layout_btn).visibility= View.GONE


                        }else{
                            requireView().findViewById<Button>(com.yy.eco.R.id.btn_cancel).visibility=View.GONE
                            requireView().findViewById<Button>(com.yy.eco.R.id.btn_sign_up).visibility=View.VISIBLE
                        }
                        // OrgDetailState fields are plain vars with no per-field notification, so
                        // this single notifyChange pushes all the copied values to the binding at
                        // once.
                        state.notifyChange()
                        // This check runs for every status and decides the final pair of buttons:
                        // enrollStatus 1 shows cancel and hides sign-up, and any other value does
                        // the reverse, overriding the toggles just above.
                        if((obj.response as NetworkResponse.queryStoreOrganizingGameByIdResp).enrollStatus==1){
                            requireView().findViewById<Button>(com.yy.eco.R.id.btn_cancel).visibility=View.VISIBLE
                            requireView().findViewById<Button>(com.yy.eco.R.id.btn_sign_up).visibility=View.GONE
                        }else{
                            requireView().findViewById<Button>(com.yy.eco.R.id.btn_cancel).visibility=View.GONE
                            requireView().findViewById<Button>(com.yy.eco.R.id.btn_sign_up).visibility=View.VISIBLE
                        }
                        // Posted after every successful load and carries the organized game's id.
                        LiveEventBus
                            .get<Any?>("viewDMOrg")
                            .post(orgGame.id);

                    }else {
                        // On failure only the server message is shown; orgGame stays unset, so
                        // getOrgGame would throw.
                        ViewUtils.showToast(obj.errorMessage)
                    }

                }
            })
        )

    }
    /**
     * Transparent status bar drawn under the content (fitsSystemWindows false), a theme-coloured
     * navigation bar and dark status and navigation icons; init applies the settings.
     */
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
    /**
     * Plain-field binding model for the detail page; fragment lets outside handlers such as
     * InsertIntentionAction and SignUpResultConsumer reach the fragment and its orgGame.
     */
    inner class OrgDetailState:BaseObservable(){
        var dateText=""
        var scriptName=""
        var storeName=""
        var storeAddress=""
        var priceText=""

        var storeMobile=""

        var stayUpLateFlag=0
        var fareFlag=0
        var discussPersonallyFlag=0

        val fragment get() = this@DmOrgDetailFragment
    }
    override fun onDestroyView() {

        super.onDestroyView()
    }
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
