/*
 * Shows a paged list of organizing games for the city of the currently selected store, headed by a
 * city title cell. The view model holds province, city and cityCode. These are filled from
 * FeatureSwitches.selectedStore at start and again on each rankingLiveData change. The loader
 * reads cityCode at every request, so a reload after a change queries the new city. On page 1, an
 * empty-text view is shown or hidden depending on whether records came back. Three event-bus keys
 * only reload the page.
 */
package com.yy.eco.ui.home

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.room.dialog.CitySelectDialog
import app.db.dao2.FeatureSwitches
import app.network.api.RequestSender
import app.ui.base.BaseFragment2
import app.tangram.page.CardPageCallback
import app.util.SafeObserver
import app.push.net.getViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.base.BaseViewModelKt
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.home.widget.DMCityTitleView
import com.yy.eco.ui.home.widget.FindDMItemView
import com.tmall.wireless.tangram.dataparser.concrete.Card
import io.reactivex.functions.Consumer

// 搜索本城DM列表
class HomeFindDMListFragment : BaseFragment2(R.layout.fragment_home_find_dm_list) {

    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * This is assigned near the end of initData. HomeRefreshObserver reads it, so those observers
     * are registered after that assignment.
     */
    lateinit var page: Page
    lateinit var model: Model

    class Model : BaseViewModelKt() {
        var province = ""
        var city = ""
        /**
         * A blank value is replaced by a fixed default code, and province is set along with it.
         * Non-blank values leave province untouched.
         */
        var cityCode: String = ""
            set(value) {
                if (value.isBlank()) {
                    field = "110000"
                    province = "北京市"
                } else {
                    field = value
                }
            }

        init {
            // A property initializer writes the backing field without calling the setter. This
            // assignment is what applies the default when a model is created.
            cityCode = ""
        }
    }

    override fun initData() {
        model = getViewModel(Model::class.java)

        val card = LinearLayoutCard<Any>()
        card.style.padding = intArrayOf(0, 16, 80, 16)

        // 城市数据未缓存时请求城市树
        val cityTree = CitySelectDialog.getCachedCityTree()
        // Fetches the city tree only when there is no cached tree or it is empty. The response is
        // discarded here.
        if (null == cityTree || cityTree.isEmpty()) {
            CitySelectDialog.requestCityTree().subscribe(SafeObserver())
        }

        // 从FeatureSwitches获取当前显示城市
        val store = FeatureSwitches.selectedStore
        run {
            store?.also {
                // The area code "-1" is kept as the city code, with a fixed city label. Any other
                // store has its code looked up from province and city, and a blank result falls
                // back to the setter's default.
                if (it.areaCode == "-1") {
                    model.city = "国外"
                    model.cityCode = it.areaCode!!
                } else {
                    model.province = it.province ?: ""
                    model.city = it.city ?: ""
                    model.cityCode = CitySelectDialog.getCityId(model.province, model.city)
                }
            }
        }

        val recyclerView = view?.findViewById<RecyclerView>(com.yy.eco.R.id.recycler_view)
        val page = Page.newPage(recyclerView)

        page.builder.registry.registerCell("DMCityTitleView", DMCityTitleView::class.java)
        page.builder.registry.registerCell("FindDMItemView", FindDMItemView::class.java)

        // Inserting at cards.size puts the title cell before the list card added next. The cell
        // receives the model.
        page.insertCell(page.cards.size, "DMCityTitleView", null, model)
        page.addCard(card, null, object : Page.PageLoader {
            override fun load(holder: Card?, pageNum: Int, callback: Page.PageLoader.Callback?) {
                val request = NetworkRequest.queryStoreOrganizingGameByStoreCityCodePage()
                request.pageNum = pageNum
                request.pageSize = 20
                request.cityCode = model.cityCode
                RequestSender.sendRequest("store", "storeOrganizingGame", "queryStoreOrganizingGameByStoreCityCodePage",
                        request, NetworkResponse.queryStoreOrganizingGameByStoreCityCodePageResp::class.java)
                        .subscribe(SafeObserver(object : Consumer<Any> {
                            override fun accept(any: Any) {
                                any as NetworkResponse2<*>

                                if (any.errorCode == 0) {
                                    val textEmpty = requireView().findViewById<TextView>(com.yy.eco.R.id.text_empty)

                                    // The empty text depends only on the first page's records.
                                    // Later pages always hide it.
                                    if (pageNum == 1) {
                                        (any.response as NetworkResponse.queryStoreOrganizingGameByStoreCityCodePageResp).apply {
                                            textEmpty.visibility = if (this.records == null || this.records.isEmpty()) {
                                                View.VISIBLE
                                            } else {
                                                View.GONE
                                            }
                                        }
                                    } else {
                                        textEmpty.visibility = View.GONE
                                    }

                                    with(any.response as NetworkResponse.queryStoreOrganizingGameByStoreCityCodePageResp) {
                                        callback as CardPageCallback
                                        // With a total of 45, page 2 gives 45 >= 40, so another
                                        // page is requested. Page 3 gives 45 >= 60, which is
                                        // false, so loading stops.
                                        callback.onPageLoaded("FindDMItemView", this.records,
                                                this.total >= pageNum * 20)
                                    }
                                } else {
                                    callback as CardPageCallback
                                    callback.onLoadFailed()
                                }
                            }
                        }, FindDMErrorHandler(callback)))
            }
        })
        page.build()
        this.page = page

        // Rebuilds the city fields the same way as at start, then updates the title cell and
        // reloads the list.
        FeatureSwitches.rankingLiveData.observe(viewLifecycleOwner, object : Observer<Long> {
            override fun onChanged(o: Long?) {
                o as Long?
                val store = FeatureSwitches.selectedStore
                if (store?.areaCode == "-1") {
                    model.city = "国外"
                    model.cityCode = FeatureSwitches.selectedStore?.areaCode!!
                } else {
                    model.province = store?.province ?: ""
                    model.city = FeatureSwitches.selectedStore?.city ?: ""
                    model.cityCode = CitySelectDialog.getCityId(model.province, model.city)
                }

                page.updateCell("DMCityTitleView", null)
                page.refresh()
            }
        })
        LiveEventBus.get<Any?>("homeRefreshing").observe(viewLifecycleOwner, HomeRefreshObserver(this))
        LiveEventBus.get<Any?>("publicDMOrganizing").observe(viewLifecycleOwner, HomeRefreshObserver(this))
        LiveEventBus.get<Any?>("changeCity").observe(viewLifecycleOwner, HomeRefreshObserver(this))
    }

    /**
     * Shared by three event keys, each of which just reloads the page.
     */
    private class HomeRefreshObserver(val fragment: HomeFindDMListFragment)
        : Observer<Any> {
        override fun onChanged(o: Any?) {
            fragment.page.refresh()
        }
    }

    /**
     * Prints the error and reports a failed load. The callback must be a CardPageCallback, or the
     * cast throws.
     */
    private class FindDMErrorHandler(val callback: Page.PageLoader.Callback?) : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
            with(callback) {
                val callback = this as CardPageCallback
                callback.onLoadFailed()
            }
        }
    }
}
