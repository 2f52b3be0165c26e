/*
 * Presents a two-level province and city picker in a dialog, and offers static helpers built on
 * the same city tree. The tree comes from a JSON file in the app cache directory while a stored
 * timestamp is recent enough, and otherwise from a network request. getCityId resolves names to
 * ids using only the file copy. On open, initData wires up the list, loads the tree and calls
 * restoreSelection, which turns the remembered names into indices. The shared adapter then
 * switches between the province list and one province's cities, and the two tabs are restyled to
 * match.
 */
package app.room.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.base.dialog.BaseDialog2
import app.index.GenericListAdapter
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.binding.TitleTextBinding
import app.util.AppUtils
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import java.io.File

/**
 * 选择城市对话框
 */
class CitySelectDialog : BaseDialog2() {

    companion object {

        val cityFilePath: String = ViewUtils.getCacheDirPath() + File.separator + "city.txt"

        // The cached city tree is only used while it is younger than five days
        fun getCachedCityTree(): List<NetworkResponse.CityTreeResp>? {
            // A missing timestamp reads as 0, so now minus 0 is far above the limit and null is
            // returned, which forces a network load.
            val time = cityTimeFromPreference
            val now = System.currentTimeMillis()
            return if (now - time > 120 * 3600 * 1000) {
                null
            } else loadCityTree()
        }

        /**
         * Calls the "store" service's getCityTree action for the whole tree and passes each
         * response through CityCacheMapper before subscribers receive it.
         */
        fun requestCityTree(): Observable<NetworkResponse2<List<NetworkResponse.CityTreeResp>>> {
            val networkRequest = NetworkRequest.getCityTree()
            return RequestSender.sendRequest(
                "store",
                "administrativeArea",
                "getCityTree",
                networkRequest,
                CityTreeTypeRef()
            )
                .map(CityCacheMapper)
        }

        private val cityTimeFromPreference: Long
            get() {
                val context = AppUtils.getAppContext()
                return ViewUtils.getLong(context, "city_time_key", 0)
            }

        /**
         * Returns null when the file is absent; otherwise parses its whole content as an array of
         * provinces, each of which may hold a childList of cities.
         */
        fun loadCityTree(): List<NetworkResponse.CityTreeResp>? {
            return if (ViewUtils.fileExists(cityFilePath)) {
                val content = ViewUtils.readStringFromFile(
                    cityFilePath
                )
                JSON.parseArray(content, NetworkResponse.CityTreeResp::class.java)
            } else null
        }

        /**
         * 获取城市 ID
         */
        fun getCityId(province: String, city: String): String {
            // Reads the cached file whatever its age; a missing or empty tree yields an empty
            // string.
            val cityTree = loadCityTree()
            if (cityTree == null || cityTree.isEmpty()) {
                return ""
            }
            var index = -1
            for (i in cityTree.indices) {
                val cityTreeResp = cityTree[i]
                if (cityTreeResp.name.equals(province)) {
                    index = i
                    break
                }
            }
            if (index <= -1) {
                return ""
            }
            var otherIndex: Int = -1
            val cityTreeResp = cityTree[index]
            // A blank city, or a province without children, returns the province's own id:
            // province "P" with id 11 and city "" gives "11". Otherwise the first child whose name
            // equals city supplies the id, and no match gives "".
            return if (city.isBlank() || cityTreeResp.childList == null
                || cityTreeResp.childList!!.isEmpty()
            ) {
                cityTreeResp.id.toString()
            } else {
                val childList = cityTreeResp.childList
                for (i in childList!!.indices) {
                    val cityTreeResp = childList[i]
                    if (cityTreeResp.name.equals(city)) {
                        otherIndex = i
                        break
                    }
                }
                if (otherIndex > -1) {
                    val otherCity = childList[otherIndex];
                    "" + otherCity.id
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Assigned in initData; restoreSelection, showCityList and showProvinceList all read it, so
     * none of them may run before initData.
     */
    private lateinit var adapter: GenericListAdapter<NetworkResponse.CityTreeResp>

    /**
     * Null until the cache or the network supplies it; showCityList and showProvinceList return
     * early while it is null.
     */
    var cityTree: List<NetworkResponse.CityTreeResp>? = null

    var provinceName: String = ""
    var cityName: String = ""
    /**
     * Index into cityTree; stays 0 when no province name is remembered or the name is not found.
     */
    var selectedProvinceIndex = 0
    /**
     * -1 means no city is chosen, which makes restoreSelection open the province list and makes
     * showCityList show a placeholder prompt.
     */
    var selectedCityIndex = -1
    var isProvinceMode = true

    var onCitySelected: ((city: String, id: String, name: String) -> Unit)? = null

    override fun setLayoutId(): Int {
        return R.layout.dialog_select_city
    }

    override fun initData() {
        super.initData()
        val imageView = requireView().findViewById<ImageView>(R.id.image_close)
        ViewUtils.onClick(imageView) { view: View? ->
            dismissAllowingStateLoss()
        }
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        adapter = GenericListAdapter(null)
        // With change animations off, notifyDataSetChanged redraws rows in place when the list
        // swaps between provinces and cities.
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator != null) {
            itemAnimator as SimpleItemAnimator
            itemAnimator.supportsChangeAnimations = false
            itemAnimator.changeDuration = 0
        }
        val layoutManager = recyclerView.layoutManager
        // A LinearLayoutManager is created only when the layout did not already declare a layout
        // manager.
        if (layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        adapter.layoutResId = R.layout.item_city
        // Each row shows the item's name and gets a CityItemClick holding this dialog, the row
        // position and the item, which handles taps on that row.
        adapter.bindItem = { view: View, item: NetworkResponse.CityTreeResp, position: Int ->
            val binding = DataBindingUtil.bind<TitleTextBinding>(view)
            if (binding != null) {
                binding.titleText?.text = item.name
            }
            if (binding != null) {
                val rootView = binding.root
                rootView?.run {
                    ViewUtils.onClick(this, CityItemClick(
                        this@CitySelectDialog,
                        position,
                        item
                    ))
                }
            }
        }
        recyclerView.adapter = adapter
        adapter.dataLoader?.let { app.text.StringHelper.registerCallback(adapter, it) }
        // Runs after the adapter is assigned, because restoreSelection fills it. A missing, stale
        // or empty cache triggers a request; on errorCode 0 the response becomes the tree,
        // otherwise the server message is toasted and the list stays empty.
        val cachedCityList = getCachedCityTree()
        cityTree = cachedCityList
        if (cityTree == null || cityTree!!.isEmpty()) {
            requestCityTree().subscribe(SafeObserver(Consumer { result ->
                if (result!!.errorCode == 0) {
                    cityTree = result.response
                    restoreSelection()
                } else {
                    ViewUtils.showToast(result.errorMessage)
                }
            }))
        } else {
            restoreSelection()
        }
        val textProvince = requireView()
            .findViewById<TextView>(R.id.text_province)
        ViewUtils.onClick(textProvince) { view: View? -> showProvinceList() }
    }

    /**
     * Example: provinceName "P" found at index 3 and cityName "C" at child index 2 give indices 3
     * and 2, so the province tab shows "P" and the city list opens. A city name that is not found
     * leaves -1, and the province list opens.
     */
    fun restoreSelection() {
        if (provinceName.isNotBlank()) {
            selectedProvinceIndex = -1
            if (cityTree != null) {
                selectedProvinceIndex =
                    cityTree!!.indexOfFirst { item -> item.name == provinceName }
            }
            if (selectedProvinceIndex < 0) {
                selectedProvinceIndex = 0
            }
        }
        if (cityName.isNotBlank()) {
            selectedCityIndex = -1
            if (cityTree != null) {
                // The city is looked up under selectedProvinceIndex, which has already fallen back
                // to 0 if the province name was not found.
                val province = cityTree!![selectedProvinceIndex]
                if (province?.childList != null && province.childList!!.isNotEmpty()) {
                    val cityList = province.childList
                    selectedCityIndex = cityList!!.indexOfFirst { item -> item.name == cityName }
                }
            }
        }
        if (selectedCityIndex >= 0) {
            val textProvince = requireView().findViewById<TextView>(R.id.text_province)
            val province = cityTree!![selectedProvinceIndex]
            textProvince.text = province!!.name
            showCityList()
        } else {
            showProvinceList()
        }
    }

    /**
     * Lists the chosen province's children and scrolls to the top. The city tab is highlighted
     * with the chosen city's name or a placeholder prompt, and the province tab loses its
     * highlight.
     */
    fun showCityList() {
        if (cityTree == null) return
        val province = cityTree!![selectedProvinceIndex]
        adapter.items = province!!.childList
        adapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.recycler_view)?.scrollToPosition(0)
        if (selectedCityIndex > -1) {
            val city = province.childList!![selectedCityIndex]
            showCityName(city.name)
        } else {
            val textCity = requireView().findViewById<TextView>(R.id.text_city)
            textCity.visibility = View.VISIBLE
            textCity.text = "请选择"
            textCity.setBackgroundResource(R.drawable.bg_ffb00d_color_round_bottom)
            textCity.setTextColor(AppUtils.getColor2(R.color.color_FFB00D))
        }
        val textProvince = requireView().findViewById<TextView>(R.id.text_province)
        textProvince.setBackgroundResource(R.drawable.transparent)
        textProvince.setTextColor(AppUtils.getColor2(R.color.theme_text_color_131419))
        isProvinceMode = false
    }

    /**
     * Reverses showCityList: lists all provinces, highlights the province tab with the current
     * province name and hides the city tab.
     */
    fun showProvinceList() {
        if (cityTree == null) return
        adapter.items = cityTree
        adapter.notifyDataSetChanged()
        val textProvince = requireView().findViewById<TextView>(R.id.text_province)
        val province = cityTree!![selectedProvinceIndex]
        textProvince.text = province?.name
        textProvince.setBackgroundResource(R.drawable.bg_ffb00d_color_round_bottom)
        textProvince.setTextColor(AppUtils.getColor2(R.color.color_FFB00D))
        isProvinceMode = true
        val textCity = requireView().findViewById<TextView>(R.id.text_city)
        textCity.visibility = View.GONE
    }

    fun showCityName(name: String) {
        val textCity = requireView()
            .findViewById<TextView>(R.id.text_city)
        textCity.visibility = View.VISIBLE
        textCity.text = name
        textCity.setBackgroundResource(R.drawable.bg_ffb00d_color_round_bottom)
        textCity.setTextColor(AppUtils.getColor2(R.color.color_FFB00D))
    }
}
