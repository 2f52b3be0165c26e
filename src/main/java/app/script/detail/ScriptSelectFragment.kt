/*
 * Shows a searchable, paged script list built from a Page of cards over recycler_view. Two
 * fragment arguments are stored in the view model as mode switches. They decide whether the card
 * loader asks for the test-space list or the ordinary script list, and whether the filter header
 * stays. The view model's scriptListRequest holds the current query. Every new value posted to it
 * refreshes the page, and the loader then reads that value. Search text changes post a fresh
 * request, while scrolling and the editor action only hide the keyboard.
 */
package app.script.detail

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.network.api.RequestSender
import app.push.net.getIntArg
import app.push.net.getViewModel
import app.tangram.page.CardPageCallback
import app.ui.base.ImmersionFragment
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.script.SelectScriptViewModel
import com.yy.eco.ui.script.widget.ScriptItemView
import com.yy.eco.ui.script.widget.ScriptTypeItemView
import com.gyf.immersionbar.ImmersionBar
import com.jakewharton.rxbinding3.widget.TextViewEditorActionEvent
import kotlinx.android.synthetic.main.fragment_select_script.*
import io.reactivex.functions.Consumer

class ScriptSelectFragment : ImmersionFragment(R.layout.fragment_select_script),
    CommonActivity.StatusBarHandler {
    /**
     * This does nothing. The bars are configured in initImmersionBar instead.
     */
    override fun setStatusAndNavBar(activity: CommonActivity) {}

    override fun initData() {
        initTitle("剧本列表", true)

        val selectScriptViewModel = getViewModel(SelectScriptViewModel::class.java)

        // "type" is stored in pageNo and "selectPage" in pageSize. Both act as mode switches,
        // while the real paging uses the loader's pageNo and a fixed size of 20.
        val pageType = getIntArg("type", 0)
        selectScriptViewModel.pageNo = pageType
        val selectPage = getIntArg("selectPage", 0)
        selectScriptViewModel.pageSize = selectPage

        val page = Page.newPage(recycler_view)

        page.builder.registry.registerCell(
            "ScriptTypeItemView",
            ScriptTypeItemView::class.java
        )

        page.builder.registry.registerCell(
            ScriptItemView.TYPE,
            ScriptItemView::class.java
        );

        // The filter header is inserted at the current end of the cards, before the script card
        // added next, and receives the view model as its data.
        page.insertCell(
            page.cards.size,
            "ScriptTypeItemView",
            null,
            selectScriptViewModel
        )

        // The loader gets the page number and a callback, kk, which is cast to CardPageCallback to
        // report a loaded page or a failure.
        page.addCard(LinearLayoutCard<Any>(), selectScriptViewModel, Page.PageLoader { holder, pageNo, kk ->
            if (selectScriptViewModel.pageNo == 2) {

                // In mode 2 the filter fields are copied from the current request when one exists.
                // testSpaceType comes from the "selectPage" argument.
                val request = NetworkRequest.TestSpaceListReq()
                val value = selectScriptViewModel.scriptListRequest.value
                if (value != null) {
                    request.title = value.title
                    request.type = value.type
                    request.roleNum = value.roleNum
                    request.roleNumAbove = value.roleNumAbove
                    request.durationDto = value.durationDto
                }
                request.testSpaceType = selectScriptViewModel.pageSize
                request.pageNo = pageNo
                request.pageSize = 20

                val observable = RequestSender.sendRequest(
                    request, NetworkResponse.TestSpaceScriptListResp::class.java
                )

                observable.subscribe(SafeObserver(Consumer {
                    it as NetworkResponse.TestSpaceScriptListResp
                    // The flag passed to onPageLoaded is false for a null or empty list. The empty
                    // layout is shown only when page 1 comes back empty. For example, an empty
                    // page 3 leaves it hidden.
                    if (it.errorCode == 0) {
                        (kk as CardPageCallback).onPageLoaded(
                            ScriptItemView.TYPE,
                            it.list,
                            !(it.list == null || it.list.isEmpty())
                        )
                        if ((it.list == null || it.list.isEmpty()) && pageNo == 1) {
                            layout_empty.visibility = View.VISIBLE
                        } else {
                            layout_empty.visibility = View.GONE
                        }
                    } else {
                        (kk as CardPageCallback).onLoadFailed()
                    }
                }))
            } else {
                // In other modes the LiveData's own request object is updated in place with the
                // page number and size, and then sent.
                var value = selectScriptViewModel.scriptListRequest.value
                value?.pageNo = pageNo
                value?.pageSize = 20;
                val observable = RequestSender.sendRequest(
                    value, NetworkResponse.GetScriptListResp::class.java
                )
                observable.subscribe(SafeObserver(Consumer {
                    it as NetworkResponse.GetScriptListResp
                    if (it.errorCode == 0) {
                        (kk as CardPageCallback).onPageLoaded(
                            ScriptItemView.TYPE,
                            it.list,
                            !(it.list == null || it.list.isEmpty())
                        )
                        if ((it.list == null || it.list.isEmpty()) && pageNo == 1) {
                            layout_empty.visibility = View.VISIBLE
                        } else {
                            layout_empty.visibility = View.GONE
                        }
                    } else {
                        (kk as CardPageCallback).onLoadFailed()
                    }
                }))
            }
        })


        // This is built after the cell types, the header and the card are all registered.
        page.build()


        // Mode 2 with "selectPage" 2 removes the filter header.
        if (selectScriptViewModel.pageNo == 2 && selectScriptViewModel.pageSize == 2) {
            page.removeCard("ScriptTypeItemView")
        }

        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any change of scroll state, including the start of a drag, hides the keyboard.
                search_bar.hideKeyboard()
            }
        })


        // Each new request value refreshes the page, which reloads through the loader above.
        selectScriptViewModel.scriptListRequest.observe(
            viewLifecycleOwner,
            PageRefreshObserver(
                page
            )
        )

        selectScriptViewModel.searchKeyword.observe(viewLifecycleOwner, Observer {
            val input = it as String
            when (input) {
                // "@123@" clears the title and the search input and skips the next search
                "@123@" -> {
                    selectScriptViewModel.scriptListRequest.value?.title = ""
                    search_bar.setInputText("")
                    search_bar.skipNextSearch = true
                    search_bar.hideKeyboard()
                }
            }
        })

        // Each text emission replaces the query with a new GetScriptListReq holding only the
        // title, which drops the filter fields, and triggers a refresh. The keyword is posted too,
        // so the "@123@" case above can react.
        search_bar.observeSearchText().subscribe(SafeObserver(Consumer {
            val input = it as CharSequence
            val request = NetworkRequest.GetScriptListReq()
            request.title = search_bar.getInputText()

            selectScriptViewModel.scriptListRequest.postValue(request)
            selectScriptViewModel.searchKeyword.postValue(input.toString())
        }))

        // The editor action only hides the keyboard. Searching is driven by the text emissions
        // alone.
        search_bar.observeEditorAction().subscribe(SafeObserver(Consumer {
            it as TextViewEditorActionEvent
            search_bar.hideKeyboard()
        }))
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.white)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true, 0.2f)
            .navigationBarDarkIcon(true, 0.2f)
            .init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This casts the new value to GetScriptListReq and refreshes the page. The loader reads the
     * value itself.
     */
    private class PageRefreshObserver(private val page: Page) : Observer<Any?> {
        override fun onChanged(it: Any?) {
            it as NetworkRequest.GetScriptListReq
            page.refresh()
        }
    }

}
