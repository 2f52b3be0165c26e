/*
 * Lets the user pick a country from a letter-sectioned list and hands the choice to one registered
 * callback before going back. Countries come from one request: on an io thread the reply is
 * grouped into the adapter by the uppercased first letter of each name's pinyin, and the letters
 * and each group are sorted. The main thread then hides the progress bar and either refreshes the
 * list or shows the empty layout. A click's flat index is mapped to a section and a position
 * within it, and separator rows yield no country.
 */
package app.login

import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import androidx.core.widget.ContentLoadingProgressBar
import app.country.adapter.CountryAdapter
import app.network.api.RequestSender
import app.ui.base.ImmersionFragment
import app.util.PinyinUtils
import app.util.SafeObserver
import com.yy.comm.widget.LetterSectionsListView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.http.bean.NetworkResponse.CountryVo
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.Locale

class CountrySelectFragment : ImmersionFragment(R.layout.fragment_select_country) {
    private var itemClickCallback: ((CountryVo) -> Unit)? = null

    fun addCallback(callback: (CountryVo) -> Unit) {
        // Only one callback is kept, so a later call replaces the earlier one.
        itemClickCallback = callback
    }

    private var adapter: CountryAdapter? = null

    override fun initData() {
        initTitle("国家或地区", true)
        // The adapter exists only if a context is attached here; while it is null, the grouping
        // step stores nothing.
        this.context?.let {
            adapter = CountryAdapter(it)
            requireView().findViewById<LetterSectionsListView>(R.id.lv_country_list).adapter =
                adapter
        }

        requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar).show()
        this.requireView().findViewById<LetterSectionsListView>(R.id.lv_country_list)
            .setOnItemClickListener(object :
                AdapterView.OnItemClickListener {
                override fun onItemClick(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long,
                ) {
                    // Converts the flat list index to a section and a position within it, using
                    // the SectionedAdapter mapping.
                    val section = adapter!!.getSectionIndex(i)
                    val position = adapter!!.getPositionInSection(i)
                    if (position < 0 || section < 0) return
                    // This is null for a separator row, so a tap on a separator neither calls the
                    // callback nor closes the screen.
                    val vo = adapter!!.getCountryVo(section, position)
                    if (i >= 0 && vo != null) {
                        itemClickCallback?.invoke(vo)
                        onBackPressed()
                    }
                }
            })

        RequestSender.sendRequest(
            NetworkRequest.GetCountryListReq(),
            NetworkResponse.GetCountryListResp::class.java
        )
            .observeOn(Schedulers.io())
            .map { resp ->
                if (resp.errorCode == 0) {
                    resp.countryVoList?.let {
                        if (it.isNotEmpty() && null != adapter) {
                            //初始化所有数据
                            for (vo in it) {
                                var key = PinyinUtils.toPinyin(vo.chineseName)
                                // The key is the first character of the pinyin, uppercased; for
                                // example, a pinyin starting with "zhong" puts the country under
                                // "Z".
                                key = key.substring(0, 1).uppercase(Locale.getDefault())
                                var list = adapter!!.countriesByLetter[key]
                                // The first country for a key creates its list and appends the key
                                // to letters, so each key appears there only once.
                                if (null == list) {
                                    list = ArrayList()
                                    adapter!!.countriesByLetter[key] = list
                                    adapter!!.letters.add(key)
                                }
                                list.add(vo)
                            }

                            val letters = adapter!!.letters
                            if (letters.size > 1) {
                                Collections.sort(letters, StringComparator)
                            }
                            for (vos in adapter!!.countriesByLetter.values) {
                                // Within each letter, countries are ordered by
                                // CountryEnglishNameComparator, not by the pinyin used for
                                // grouping.
                                Collections.sort(vos, CountryEnglishNameComparator)
                            }
                        }
                    }
                }
                // The reply passes on unchanged; the only effect of this step is filling the
                // adapter.
                resp
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SafeObserver(Consumer<NetworkResponse.GetCountryListResp> { resp ->
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_bar)
                        .hide()
                    // The progress bar above is hidden for every reply, but only a successful
                    // reply refreshes the list or can show the empty layout.
                    if (resp.errorCode == 0) {
                        val voList = resp.countryVoList
                        // A null or empty list shows the empty layout, and the list is still
                        // refreshed below.
                        if(null == voList || voList.isEmpty()) {
                            val table =
                                requireView().findViewById<LinearLayout>(R.id.layout_country_empty)
                            table.visibility = View.VISIBLE
                        }
                        adapter?.notifyDataSetChanged()
                    }

                }))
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

    override fun showDefaultTitleBar(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
