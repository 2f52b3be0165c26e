/*
 * Shows a paged list of store organizing-game records in a Tangram page, one StoreFindDMItemView
 * cell per record. initData fills the view model's location from the selected store, builds the
 * Page over the recycler view, registers the cell type and attaches one linear card whose pages
 * are fetched through PageLoader. PageLoader sends a paged query for each requested page and
 * reports either the records or a failure back through the Page callback. Two LiveEventBus events,
 * publicDMOrganizing and sureIntentionDm, refresh the whole page while the view lifecycle is
 * active.
 */
package com.yy.eco.ui.home

import android.widget.ImageView
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import app.db.dao2.FeatureSwitches
import app.network.api.RequestSender
import app.dm.booking.DmSetupFragment
import app.room.dialog.CitySelectDialog
import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.StoreFindDMItemView
import io.reactivex.functions.Consumer

class StoreFindDMListFragment : BaseFragment2(R.layout.fragment_find_dm_list),
    CommonActivity.StatusBarHandler {
    /**
     * Location state set in initData from the selected store; all three fields stay empty strings
     * when no store is selected.
     */
    class Model : BaseViewModelKt() {
        var province = ""
        var city = ""
        var cityCode = ""
    }

    lateinit var model: Model

    lateinit var page: Page


    /**
     * Singleton loader shared by the card; per-request state lives in the consumer objects, so the
     * loader itself holds nothing between calls.
     */
    object PageLoader:Page.PageLoader{
        private const val PAGE_SIZE = 20

        /**
         * Built fresh for each request so the result handler knows which page number it is
         * answering when it decides whether more pages exist.
         */
        class QueryResultConsumer(val callback:Page.PageLoader.Callback, val page:Int):Consumer<Any>{

            override fun accept(any: Any) {
                val response = any as NetworkResponse2<*>
                if (response.errorCode == 0) {
                    val resp = response.response as NetworkResponse.queryStoreOrganizingGameByStoreCityCodePageResp
                    // The cell type string must match the name registered in initData. More pages
                    // are reported while total >= page * 20: with total 45, page 2 gives 45 >= 40
                    // (more), page 3 gives 45 >= 60 (stop).
                    callback.onPageLoaded("StoreFindDMItemView", resp.records, resp.total >= page * PAGE_SIZE)
                } else {

                    // A non-zero errorCode is treated like a transport failure, so the page shows
                    // its failed state instead of an empty list.
                    callback.onLoadFailed()
                }
            }
        }

        /**
         * Receives errors from the request stream; prints the stack trace and reports the load as
         * failed.
         */
        class ErrorConsumer(val callback:Page.PageLoader.Callback):Consumer<Any>{
            override fun accept(t: Any?) {
                (t as Throwable).printStackTrace()
                callback.onLoadFailed()
            }
        }

        override fun load(viewHolder: Card, page: Int, callback: Page.PageLoader.Callback) {
            val request = NetworkRequest.queryStoreOrganizingGamePage()
            request.pageNum = page
            request.pageSize = PAGE_SIZE

            // The store id comes from the current value of FeatureSwitches.rankingLiveData, not
            // from the model's cityCode.
            request.storeId = FeatureSwitches.rankingLiveData.value

            RequestSender.sendRequest<NetworkResponse.queryStoreOrganizingGameByStoreCityCodePageResp>(
                "store",
                "storeOrganizingGame",
                "queryStoreOrganizingGamePage", request,
                NetworkResponse.queryStoreOrganizingGameByStoreCityCodePageResp::class.java
            )
                .subscribe(
                    SafeObserver(
                        QueryResultConsumer(callback, page),
                        ErrorConsumer(callback)
                    )
                )

        }

    }


    override fun initData() {
        model = ViewUtils.obtainViewModel(
            this,
            Model::class.java
        )

        val rootLayout = LinearLayoutCard<Any>()
        rootLayout.style.padding = intArrayOf(0, 16, 60, 16)


        // When the cached city tree is empty a fetch is started and its result discarded; the
        // fetch is asynchronous, so it cannot feed the getCityId lookup further down in this same
        // call.
        val provinceList = CitySelectDialog.getCachedCityTree()
        if (provinceList.isNullOrEmpty()) {
            CitySelectDialog.requestCityTree().subscribe(SafeObserver())
        }

        val store = FeatureSwitches.selectedStore
        if (store != null) {
            model.province = store.province ?: ""
            model.city = store.city ?: ""
            val cityCode = CitySelectDialog.getCityId(model.province, model.city)
            // A blank code means the province and city pair was not found; the fallback sets the
            // code and province but leaves model.city as the store's value.
            if (cityCode.isBlank()) {
                // 默认北京市
                model.cityCode = "110000"
                model.province = "北京市"
            } else {
                model.cityCode = cityCode
            }

        }

        // requireView throws if the fragment has no view yet, so initData must run after the
        // layout is inflated.
        page = Page.newPage(requireView().findViewById(R.id.recycler_view))
        page.builder.registry.registerCell("StoreFindDMItemView", StoreFindDMItemView::class.java)

        page.addCard(rootLayout, null, PageLoader)
        page.setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.no_data))
        page.build()

        // Observing with viewLifecycleOwner ties the subscription to the view, so the observer is
        // removed when the view is destroyed.
        LiveEventBus.get<Any?>("publicDMOrganizing").observe(viewLifecycleOwner){
            page.refresh()
        }

        val btnFindDm = requireView().findViewById<ImageView>(R.id.btn_find_dm)
        ViewUtils.onClick(btnFindDm) {
            CommonActivity.startFragment(context, DmSetupFragment::class.java)
        }

        LiveEventBus.get<Any?>("sureIntentionDm").observe(viewLifecycleOwner){
            page.refresh()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun showDefaultTitleBar(): Boolean = false

    override fun setStatusAndNavBar(activity: CommonActivity?) {

    }
}
