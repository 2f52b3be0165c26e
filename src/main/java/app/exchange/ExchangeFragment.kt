/*
 * Shows exchange options in a three-column grid, loaded by one request that also carries the
 * user's balance. Tapping a cell records selectedPosition and selectedCoin, redraws the grid so
 * that cell alone is selected, shows the cost row and enables the confirm button. The confirm
 * button sends an exchange request for selectedCoin, and ExchangeResultConsumer applies the reply.
 * The adapter field must be assigned before any tap, because the cell click handler redraws
 * through it.
 */
package app.exchange

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.index.GenericListAdapter.DataLoader
import app.index.GenericListAdapter.DataLoader.DataCallback
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.GridDividerDecoration
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.util.SafeObserver
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.ButtonDrawable
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.functions.Consumer

class ExchangeFragment : ImmersionFragment(R.layout.fragment_exchange), CommonActivity.StatusBarHandler {
    /**
     * A value of -1 means no cell is selected, and since bindItem compares it with each row
     * position, nothing is highlighted until the first tap.
     */
    private var selectedPosition = -1
    /**
     * Set together with selectedPosition by a tap and read by the confirm button; it is not
     * cleared after an exchange.
     */
    var selectedCoin: NetworkResponse.CoinExchangConfigVO? = null

    lateinit var adapter: GenericListAdapter<NetworkResponse.CoinExchangConfigVO>

    override fun initData() {
        initTitle("兑换", true)
        // Stays disabled until a cell is tapped, and the tap handler is the only place that
        // enables it.
        requireView().findViewById<ButtonDrawable>(R.id.btn_ok).setEnabled(false)
        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .layoutManager =
            GridLayoutManager(context, 3)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(
            GridDividerDecoration(
                AppUtils.dpToPxStatic(20f),
                AppUtils.getColor2(R.color.white)
            )
        )
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // Local adapter set up below; the lateinit field of the same name is assigned from it at
        // the end of setup.
        val adapter = GenericListAdapter<NetworkResponse.CoinExchangConfigVO>(null)
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator != null) {
            //关闭item刷新动画，避免闪烁
            val animator = itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
            animator.changeDuration = 0L
        }
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        adapter.layoutResId = R.layout.item_exchange_coins
        adapter.dataLoader = object :
            DataLoader<NetworkResponse.CoinExchangConfigVO> {
            override fun loadData(
                callback: DataCallback<NetworkResponse.CoinExchangConfigVO>
            ) {
                // Only the first page of six configs is requested.
                val req = NetworkRequest.GetCoinExchangConfigListReq()
                req.pageNo = 1
                req.pageSize = 6

                RequestSender.sendRequest(
                    req,
                    NetworkResponse.GetCoinExchangConfigListResp::class.java
                )
                    .subscribe(SafeObserver(Consumer<NetworkResponse.GetCoinExchangConfigListResp> {
                        // On a non-zero errorCode the callback is never invoked, so the grid and
                        // the balance label keep what they showed before.
                        if (it.errorCode == 0) {
                            requireView().findViewById<TextView>(R.id.text_diamond).text =
                                it.myCoin.toString()
                            callback.onDataLoaded(it.coinExchangConfigVOList)
                        }
                    }))
            }
        }

        // Binds one cell: it looks up three views, fails fast if the layout lacks any of them,
        // fills in coinNum and diamondNum, marks the cell selected when its position equals
        // selectedPosition, and installs the tap handler.
        adapter.bindItem = { view, entity, position ->
            var img: ImageView? = view.findViewById<ImageView>(R.id.image)
            var diamondText: TextView? = view.findViewById<TextView>(R.id.text_diamond)
            var priceText: TextView? = view.findViewById<TextView>(R.id.text_price)


            if (img == null || diamondText == null || priceText == null) {
                // Only the first missing view is reported, checked in the order image,
                // text_diamond, text_price, and its resource name goes into the exception message.
                var missingId = 0
                if (img == null) {
                    missingId = R.id.image;
                } else if (diamondText == null) {
                    missingId = R.id.text_diamond;
                } else {
                    missingId = R.id.text_price;
                }
                var resourceName = view.getResources().getResourceName(missingId);
                throw NullPointerException("Missing required view with ID: " + resourceName);
            }

            img!!.setImageResource(R.drawable.ic_gold)
            diamondText!!.setText(entity.coinNum.toString())
            priceText!!.setText(entity.diamondNum.toString())

            (view as LinearLayout).isSelected = this.selectedPosition == position

            ViewUtils.onClick(view) {
                // The full redraw rebinds every cell, so the old selection loses isSelected; for
                // example, tapping the third cell sets 2, and only position 2 renders as selected.
                selectedPosition = position
                this@ExchangeFragment.adapter.notifyDataSetChanged()
                selectedCoin = entity
                requireView().findViewById<TextView>(R.id.text_cost_num).text =
                    entity.coinNum.toString()
                requireView().findViewById<RelativeLayout>(R.id.layout_cost).visibility =
                    View.VISIBLE
                requireView().findViewById<ButtonDrawable>(R.id.btn_ok).setEnabled(true)
                requireView().findViewById<ButtonDrawable>(R.id.btn_ok).text =
                    entity.diamondNum.toString()
            }
        }
        recyclerView.adapter = adapter
        // Nothing in this file calls loadData directly, so the grid's request is driven by this
        // registration or by the adapter.
        adapter.dataLoader?.let { StringHelper.registerCallback(adapter, it) }
        // Must run before any tap, because the click handler reads this lateinit field and reading
        // it unset would throw.
        this.adapter = adapter
        requireView().findViewById<ButtonDrawable>(R.id.btn_ok).let {
            ViewUtils.onClick(it) {
                //兑换
                if (null != selectedCoin) {
                    val req = NetworkRequest.ExchangeDiamondReq()
                    req.cornId = selectedCoin!!.id
                    RequestSender.sendRequest(req, NetworkResponse.ExchangeDiamondResp::class.java)
                        .subscribe(SafeObserver(ExchangeResultConsumer(this)))
                }
            }
        }
    }

    override fun initImmersionBar() {
        val immersionBar = ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    override fun showDefaultTitleBar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
