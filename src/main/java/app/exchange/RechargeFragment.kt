/*
 * Shows the diamond packages loaded from the server in a grid, lets the user pick one, and pays
 * for it through WeChat. The adapter's data loader asks for one page of packages, writes the
 * balance into text_diamond and passes the list to the adapter. Tapping a cell stores
 * selectedPosition and selectedConfig, shows the cost row and enables btn_ok. btn_ok places an
 * order with the mall API, copies the returned WeChat parameters into a PayReq and sends it to the
 * WeChat app. The result comes back on the "WXPayResp" event bus, and PayResultObserver asks
 * UserWalletHolder to reload the wallet after a success.
 */
package app.exchange

import app.text.StringHelper
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.ui.GridDividerDecoration
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import app.ui.binding.ItemRechargeDiamonBinding
import com.jubens.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.yy.comm.base.CommonActivity
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.mall.http.MallHttpManager
import com.yy.eco.ui.mall.http.XmallNetworkRequest
import com.yy.eco.ui.mall.http.XmallNetworkResponse
import com.gyf.immersionbar.ImmersionBar
import app.network.api.RequestSender
import kotlinx.android.synthetic.main.fragment_recharge.*
import io.reactivex.functions.Consumer

class RechargeFragment : ImmersionFragment(com.jubens.R.layout.fragment_recharge),
    CommonActivity.StatusBarHandler {
    /**
     * Assigned near the end of initData and used by the cell click handler to redraw the list, so
     * it must not be read before initData has run.
     */
    lateinit var adapter: GenericListAdapter<NetworkResponse.DiamondExchangeConfigVO>
    var selectedConfig: NetworkResponse.DiamondExchangeConfigVO? = null
    /**
     * A value of -1 means no cell is selected, so no cell is highlighted; it stays -1 until a cell
     * is tapped.
     */
    var selectedPosition = -1
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Gives a transparent status bar with dark text and dark navigation icons on a white
     * navigation bar; the layout is not fitted to the system windows.
     */
    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(com.jubens.R.color.white)
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    override fun initData() {
        initTitle("充值", true)
        val button = btn_ok
        // Stays disabled until a cell is tapped, which is also when selectedConfig is first set.
        button.isEnabled = false
        val recyclerView = recycler_view
        // Three columns, so a full page of six packages fills two rows.
        recyclerView.layoutManager = GridLayoutManager(getContext(), 3)
        val recyclerView2 = recycler_view
        recyclerView2.addItemDecoration(GridDividerDecoration(AppUtils.dpToPxStatic(20f), AppUtils.getColor2(com.jubens.R.color.white)))
        val recyclerView3 = recycler_view

        val listAdapter = GenericListAdapter<NetworkResponse.DiamondExchangeConfigVO>(null)
        (recyclerView3.itemAnimator as SimpleItemAnimator?)?.apply {
            supportsChangeAnimations = false
            changeDuration = 0
        }
        if (recyclerView3.layoutManager == null) {
            recyclerView3.layoutManager = LinearLayoutManager(recyclerView3.context)
        }


        listAdapter.layoutResId = com.jubens.R.layout.item_recharge_diamon
        listAdapter.dataLoader = object : GenericListAdapter.DataLoader<NetworkResponse.DiamondExchangeConfigVO> {
            override fun loadData(callback: GenericListAdapter.DataLoader.DataCallback<NetworkResponse.DiamondExchangeConfigVO>) {
                val req: NetworkRequest.GetDiamondExchangeConfigListReq =
                    NetworkRequest.GetDiamondExchangeConfigListReq()
                req.pageNo = 1
                // Only the first page is requested, so at most six packages are shown.
                req.pageSize = 6
                RequestSender.sendRequest(req, NetworkResponse.GetDiamondExchangeConfigListResp::class.java)
                    .subscribe(SafeObserver(Consumer<NetworkResponse.GetDiamondExchangeConfigListResp> { resp ->
                        if (resp.errorCode == 0) {
                            val loadTime: Int = resp.myDiamond.toInt()
                             val textDiamond2 = text_diamond
                             textDiamond2.text = loadTime.toString()
                            callback.onDataLoaded(resp.diamondExchangeConfigVOList)
                        }
                    }))
            }
        }


        // Runs for each cell. The highlight comes from comparing the cell's position with
        // selectedPosition, so a rebind moves it to the newly tapped cell.
        listAdapter.bindItem = { view, item, position ->

             val binding = ItemRechargeDiamonBinding.bind(view)
             val textDiamond = binding.textDiamond
             val textPrice = binding.textPrice
             val linearLayout = binding.root

            textDiamond.text = item.diamondNum.toString()
            textPrice.text = "¥ " + item.rmb
            linearLayout.isSelected = selectedPosition == position
            ViewUtils.onClick(linearLayout) {
                selectedPosition = position
                // Rebinding every cell clears the highlight on the cell that was selected before.
                adapter.notifyDataSetChanged()
                selectedConfig = item
                 val layoutCost = layout_cost
                layoutCost.setVisibility(View.VISIBLE)
                 val textCostPrice = text_cost_price
                textCostPrice.setText(item.diamondNum.toString())
                 val tvPay = btn_ok
                // The button shows the package price, for example an rmb of 30 gives the text
                // "30元".
                tvPay.setText("${item.rmb}元")
                 val tvPay2 = btn_ok
                tvPay2.setEnabled(true)
            }
        }

        recyclerView3.adapter = listAdapter

        val data_loader = listAdapter.dataLoader
        data_loader?.let { StringHelper.registerCallback(listAdapter, it) }
        // Set before any cell can be tapped, because the click handler reads adapter.
        adapter = listAdapter
        // Both observers use the view lifecycle owner, so they stop getting updates after
        // onDestroyView.
        UserWalletHolder.diamondLiveData.observe(
            getViewLifecycleOwner(),
            object : Observer<Int> {
                override fun onChanged(loadTime: Int) {
                    val textDiamond = text_diamond
                    textDiamond.text = loadTime.toString()
                }
            })
        LiveEventBus.get<Any?>("WXPayResp").observe(
            getViewLifecycleOwner(),
            PayResultObserver
        )
        // When no package is selected the tap does nothing.
        ViewUtils.onClick(btn_ok) {
            if (selectedConfig != null) {
                val context = AppUtils.getAppContext()
                // A WeChat API object is created and registered with the app id on every tap,
                // before the check that WeChat is installed.
                val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(context, WXEntryActivity.getAppId())
                iwxapi.registerApp(WXEntryActivity.getAppId())
                // Without the WeChat app only a toast is shown, and no order is placed.
                if (!iwxapi.isWXAppInstalled()) {
                    ViewUtils.showToast("您还未安装微信客户端")
                } else {
                    val req: XmallNetworkRequest.DiamondPlaceOrderReq = XmallNetworkRequest.DiamondPlaceOrderReq()
                    req.diamondId = selectedConfig!!.id
                    req.paymentType = 2
                    // Request errors go to IgnoreErrorCallback, so a failed order shows nothing to
                    // the user.
                    MallHttpManager.sendRequest(req, XmallNetworkResponse.DiamondPlaceOrderResp::class.java)
                        .subscribe(SafeObserver(Consumer<XmallNetworkResponse.DiamondPlaceOrderResp> { resp ->
                            if (resp.errorCode == 0) {
                                try {
                                    val mallOrderResp: XmallNetworkResponse.DiamondPlaceOrderResp = resp
                                    val payResp = PayReq()
                                    // If the map is null, the PayReq is sent with none of its
                                    // fields set.
                                    if (null != mallOrderResp.wXParamsMap) {
                                        // Copy the server's WeChat pay parameters into the pay request
                                        for (key in mallOrderResp.wXParamsMap.keys) {
                                            // Keys outside this list are skipped, and a missing
                                            // key leaves its PayReq field unset.
                                            when (key) {
                                                "appId" -> payResp.appId =
                                                    mallOrderResp.wXParamsMap["appId"]

                                                "nonceStr" -> payResp.nonceStr =
                                                    mallOrderResp.wXParamsMap["nonceStr"]

                                                "partnerId" -> payResp.partnerId =
                                                    mallOrderResp.wXParamsMap["partnerId"]

                                                "package" -> payResp.packageValue =
                                                    mallOrderResp.wXParamsMap["package"]

                                                "prepayId" -> payResp.prepayId =
                                                    mallOrderResp.wXParamsMap["prepayId"]

                                                "sign" -> payResp.sign =
                                                    mallOrderResp.wXParamsMap["sign"]

                                                "timeStamp" -> payResp.timeStamp =
                                                    mallOrderResp.wXParamsMap["timeStamp"]
                                            }
                                            // The order number is stored in extData on the request
                                            // sent to WeChat.
                                            payResp.extData = mallOrderResp.orderNo
                                        }
                                    }
                                    // sendReq returning false and an exception while building the
                                    // request both show the same alert.
                                    if (!iwxapi.sendReq(payResp)) {
                                        showAlertDialogOnlyOkBtn("启用微信支付失败", null)
                                    }
                                } catch (e: java.lang.Exception) {
                                    showAlertDialogOnlyOkBtn("启用微信支付失败", null)
                                }
                            }
                        }, IgnoreErrorCallback))
                }
            }
        }
    }

    /**
     * Returning false means no default title bar is shown for this fragment.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Left empty; the bars are set up in initImmersionBar instead.
     */
    override fun setStatusAndNavBar(commonActivity: CommonActivity?) {}
    /**
     * A single shared observer for the pay result events; the cast below throws if the bus
     * delivers anything that is not a BaseResp.
     */
    private object PayResultObserver : Observer<Any?> {
        override fun onChanged(o: Any?) {
            // An errCode of 0 counts as success; any other value shows the failure toast and
            // leaves the wallet as it is.
            if ((o as BaseResp).errCode == 0) {
                ViewUtils.showToast("支付成功")
                UserWalletHolder.loadWallet()
            } else {
                ViewUtils.showToast("支付失败")
            }
        }
    }
}
