/*
 * Builds the "mine" screen as a Tangram Page whose cells switch between a store view and a
 * personal view. loadStoreList fetches the user's stores and keeps those with role 10 or 20. If
 * any remain, selectStore picks one and publishes it through FeatureSwitches, and the store header
 * cell replaces the personal cells. Otherwise loadMineHome fetches profile data and inserts the
 * header plus a DM or plain function cell. A paged notification list loads through the card
 * callback into the shared notifications list, and LiveEventBus events registered in initData
 * trigger reloads, cell redraws or store switches while the view lives.
 */
package app.choosestatus

import android.view.View
import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.event.NotifyEvent
import com.yy.eco.model.event.StoreUpdateEvent
import com.yy.eco.model.event.UpdateNotifyStateEvent
import com.yy.eco.model.event.UpdateProfileEvent
import com.yy.eco.model.event.UpdateUserStatus
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.mine.MineFragmentViewModel
import com.yy.eco.ui.mine.widget.MineDMFuncItemView
import com.yy.eco.ui.mine.widget.MineFuncItemView
import com.yy.eco.ui.mine.widget.MineHeaderItemView
import com.yy.eco.ui.mine.widget.MineNewsItemView
import com.yy.eco.ui.mine.widget.MineStoreHeaderItemView
import app.db.dao2.FeatureSwitches
import app.network.api.RequestSender
import app.ui.base.BaseViewModelFragment
import app.tangram.page.CardPageCallback
import app.util.AppUtils
import app.util.SafeObserver
import app.util.Logger
import com.gyf.immersionbar.ImmersionBar
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.functions.Consumer
import java.net.URLEncoder

class MineFragment : BaseViewModelFragment<MineFragmentViewModel>(
	R.layout.fragment_mine,
	MineFragmentViewModel::class.java
) {
	
	/**
	 * Created in initData; it is lateinit, so code that touches it before initData throws.
	 */
	lateinit var page: Page
	/**
	 * Accumulates notification pages: it is cleared when page 1 arrives and changed in place by
	 * UpdateNotifyStateEvent.
	 */
	val notifications = ArrayList<NetworkResponse.UserSystemNotificationVo>()
	/**
	 * Store id requested by a createStoreSuccess event; 0 means none, and selectStore consumes it
	 * and resets it to 0.
	 */
	var pendingStoreId = 0L
	/**
	 * When true, the next successful store or home load scrolls the list to the top and clears the
	 * flag; it starts true so the first load does this.
	 */
	var scrollToTopPending = true
	
	inner class PlaceholderHolder : BaseObservable()
	
	override fun initData() {
		val emptyCard = LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt)
		emptyCard.emptyViewEnable = false
		/**
		 * Bottom padding of 80dp, converted to pixels.
		 */
		emptyCard.padding = intArrayOf(0, 0, 0, AppUtils.dpToPxStatic(80f))
		
		page = Page(
			requireView().findViewById(R.id.recycler_view),
			requireView().findViewById(R.id.swipe_refresh_layout)
		).also {
			it.builder.registry.registerCell("MineHeaderItemView", MineHeaderItemView::class.java)
			it.builder.registry.registerCell("MineFuncItemView", MineFuncItemView::class.java)
			it.builder.registry.registerCell("MineDMFuncItemView", MineDMFuncItemView::class.java)
			it.builder.registry.registerCell("MineStoreHeaderItemView", MineStoreHeaderItemView::class.java)
			it.builder.registry.registerCell("MineNewsItemView", MineNewsItemView::class.java)
			it.addCard(LinearLayoutCard<Any>(), viewModel) { _, pageIndex, pagePart ->
				val req: NetworkRequest.GetSystemNotificationConditionReq =
					NetworkRequest.GetSystemNotificationConditionReq().apply {
						this.pageNo = pageIndex
						// Must match the 20 in the hasMore check below: a full page of 20 items
						// means more may follow, while a page of 7 ends paging.
						this.pageSize = 20
						this.appFlag = true
						this.wxAppFlag = true
						this.wxPublicFlag = true
					}
				
				// When errorCode is 0, the page is appended to notifications and reported with a
				// hasMore flag; any other code calls onLoadFailed and leaves the list unchanged.
				RequestSender.sendRequest(
					req,
					NetworkResponse.GetSystemNotificationResp::class.java
				).subscribe(SafeObserver(Consumer { resp: NetworkResponse.GetSystemNotificationResp ->
					if (resp.errorCode == 0) {
						// Page 1 is a fresh load, so earlier items are dropped before appending.
						if (pageIndex == 1) {
							notifications.clear()
						}
						if (resp.userSystemNotificationVoList?.isNotEmpty() == true) {
							notifications.addAll(resp.userSystemNotificationVoList!!)
						}
						// The empty text follows the whole accumulated list, not only this page.
						if (notifications.isEmpty()) {
							requireView().findViewById<TextView>(R.id.text_empty)
								.apply { visibility = View.VISIBLE }
						} else {
							requireView().findViewById<TextView>(R.id.text_empty)
								.apply { visibility = View.GONE }
						}
						(pagePart as CardPageCallback).onPageLoaded(
							"MineNewsItemView",
							resp.userSystemNotificationVoList,
							!resp.userSystemNotificationVoList.isNullOrEmpty() && resp.userSystemNotificationVoList!!.size >= 20
						)
					} else {
						(pagePart as CardPageCallback).onLoadFailed()
					}
				}))
			}
			it.setLoadingAndEmptyCard(emptyCard)
			it.build()
		}
		
		/**
		 * The store list decides which header cells exist, so it is requested as soon as the page
		 * is built.
		 */
		loadStoreList()
		
		/**
		 * Only NotifyEvent type 1 refreshes the page; other types are ignored.
		 */
		LiveEventBus.get(NotifyEvent::class.java).observe(viewLifecycleOwner, Observer { event: NotifyEvent ->
			if (event.type == 1) {
				page.refresh()
			}
		})
		
		/**
		 * Both status and store updates set a pending scroll to top and run loadStoreList again.
		 */
		LiveEventBus.get(UpdateUserStatus::class.java).observe(
			viewLifecycleOwner,
			Observer { event: UpdateUserStatus ->
				scrollToTopPending = true
				loadStoreList()
			})
		
		LiveEventBus.get(StoreUpdateEvent::class.java).observe(
			viewLifecycleOwner,
			Observer { storeUpdateEvent: StoreUpdateEvent ->
				scrollToTopPending = true
				loadStoreList()
			})
		
		LiveEventBus.get(UpdateNotifyStateEvent::class.java).observe(
			viewLifecycleOwner,
			Observer { event: UpdateNotifyStateEvent ->
				for (n in notifications) {
					// Only the first notification with a matching msgId is updated and the card
					// redrawn; when nothing matches, nothing changes.
					if (n.msgId == event.msgId) {
						n.ack = event.state
						page.engine?.getCardById("LinearLayoutCard")?.notifyDataChange()
						break
					}
				}
			})
		
		LiveEventBus.get(UpdateProfileEvent::class.java).observe(viewLifecycleOwner, Observer { o: UpdateProfileEvent ->
		   when(o.type?.ordinal){
			   0, 1 ->{
				   page.updateCell("MineHeaderItemView",null)
			   }
		   }
		})
		
		/**
		 * switchStore (kind 0) selects an already loaded store at once; createStoreSuccess (kind
		 * 1) reloads the list and then selects the new store.
		 */
		LiveEventBus.get<Any?>("switchStore").observe(viewLifecycleOwner, StoreEventObserver<Any?>(0,this))
		LiveEventBus.get<Any?>("createStoreSuccess").observe(viewLifecycleOwner, StoreEventObserver<Any?>(1,this))
		
	}
	
	override fun initImmersionBar() {
		ImmersionBar.with(this).apply {
			transparentStatusBar()
			fitsSystemWindows(false)
			navigationBarColor(R.color.theme_background)
			navigationBarDarkIcon(true, 0.2f)
			statusBarDarkFont(true, 0.2f)
			init()
		}
	}
	
	override fun showDefaultTitleBar(): Boolean {
		return false
	}
	
	/**
	 * The store list is fetched again each time the fragment becomes visible.
	 */
	override fun onVisible() {
		Logger.log("------------------------ onVisible")
		loadStoreList()
	}
	
	override fun onDestroy() {
		super.onDestroy()
		Logger.log("------------------------ onDestroy")
	}
	
	/**
	 * Fetches the user's stores and chooses store mode or personal mode. Each branch removes the
	 * other mode's cells, so the two header layouts are not shown together.
	 */
	fun loadStoreList() {
		RequestSender.sendRequest(
			"store",
			"storeMember",
			"getUserAffiliationStoreList",
			NetworkRequest.GetUserStoreListReq(),
			StoreListTypeReference()
		)
			.subscribe(SafeObserver<NetworkResponse2<List<NetworkResponse.UserAffiliationStoreListVo>>> { result: NetworkResponse2<List<NetworkResponse.UserAffiliationStoreListVo>> ->
				if (result.errorCode == 0) {
					viewModel.storeList = result.response
					viewModel.searchResultList =
						result.response?.filterTo(ArrayList()) { it.storeRole == 10 || it.storeRole == 20 }
					FeatureSwitches.storeList = viewModel.searchResultList
					if (!viewModel.searchResultList.isNullOrEmpty()) {
						// The selection is settled before the store header cell is inserted or
						// updated.
						selectStore()
						if (page.hasCell("MineStoreHeaderItemView")) {
							page.updateCell("MineStoreHeaderItemView", null)
						} else {
							page.insertCell(0, "MineStoreHeaderItemView", null, viewModel)
						}
						// Store mode removes the personal header and function cells.
						if (page.hasCell("MineHeaderItemView"))
							page.removeCell("MineHeaderItemView")
						if (page.hasCell("MineDMFuncItemView"))
							page.removeCell("MineDMFuncItemView")
						if (page.hasCell("MineFuncItemView"))
							page.removeCell("MineFuncItemView")
						
						if (scrollToTopPending) {
							requireView().findViewById<RecyclerView>(R.id.recycler_view)
								.scrollToPosition(0)
							scrollToTopPending = false
						}
					} else {
						// 0 is posted only when the value is null or differs, so repeated empty
						// loads don't notify observers again.
						if (null == FeatureSwitches.rankingLiveData.value || FeatureSwitches.rankingLiveData.value != 0L) {
							FeatureSwitches.selectedStore = null
							FeatureSwitches.rankingLiveData.postValue(0L)
						}
						
						if (page.hasCell("MineStoreHeaderItemView"))
							page.removeCell("MineStoreHeaderItemView")
						loadMineHome()
					}
				} else {
					// A failed request is handled like an empty list, except that the shared store
					// list is set to null.
					FeatureSwitches.storeList = null
					if (null == FeatureSwitches.rankingLiveData.value || FeatureSwitches.rankingLiveData.value != 0L) {
						FeatureSwitches.selectedStore = null
						FeatureSwitches.rankingLiveData.postValue(0L)
					}
					
					if (page.hasCell("MineStoreHeaderItemView"))
						page.removeCell("MineStoreHeaderItemView")
					loadMineHome()
				}
			})
	}
	
	/**
	 * Sets viewModel.selectedStore with this priority: a pending id from createStoreSuccess, then
	 * the current selection if it is still in the list, then the first role-20 store, then the
	 * first store.
	 */
	fun selectStore() {
		if (null == viewModel.searchResultList || viewModel.searchResultList.isNullOrEmpty()) {
			viewModel.selectedStore = null
			return
		}
		
		// pendingStoreId is reset before the result is checked, so an id that is not in the list
		// is dropped and the normal choice below applies.
		if (pendingStoreId > 0L) {
			val arr = viewModel.searchResultList!!.filter { it.storeId == pendingStoreId }
			pendingStoreId = 0L
			if (arr.isNotEmpty()) {
				viewModel.selectedStore = arr[0]
				FeatureSwitches.selectedStore = viewModel.selectedStore
				FeatureSwitches.rankingLiveData.postValue(viewModel.selectedStore!!.storeId)
				return
			}
		}
		
		// A fresh choice is published to FeatureSwitches and rankingLiveData; keeping an existing
		// selection in the else branch posts nothing.
		if (null == viewModel.selectedStore) {
			// Prefer a store with role 20, otherwise take the first one
			for (it in viewModel.searchResultList!!) {
				if (it.storeRole == 20) {
					viewModel.selectedStore = it
					break
				}
			}
			if (null == viewModel.selectedStore) {
				viewModel.selectedStore = viewModel.searchResultList!![0]
			}
			
			FeatureSwitches.selectedStore = viewModel.selectedStore
			FeatureSwitches.rankingLiveData.postValue(viewModel.selectedStore!!.storeId)
		} else {
			// If the old selection has vanished, clearing it and recursing reaches the
			// fresh-choice branch once, because the list is non-empty; for example, stores [A(role
			// 10), B(role 20)] with old selection C pick B.
			val arr = viewModel.searchResultList!!.filter { it.storeId == viewModel.selectedStore!!.storeId }
			if (arr.isEmpty()) {
				viewModel.selectedStore = null
				selectStore()
			} else {
				viewModel.selectedStore = arr[0]
			}
		}
	}
	
	/**
	 * Fetches personal profile data, updates UserCenter only where values differ, and lays out the
	 * personal header at index 0 and one function cell at index 1.
	 */
	fun loadMineHome() {
		// Bound to the fragment's DESTROY event, so a response that arrives after destruction is
		// not delivered.
		RequestSender.sendRequest(
			NetworkRequest.GetMineHomeReq(),
			NetworkResponse.GetMineHomeResp::class.java
		).compose(bindUntilEvent(FragmentEvent.DESTROY))
			.subscribe(SafeObserver(
				Consumer { result: NetworkResponse.GetMineHomeResp ->
					if (result.errorCode == 0) {
						// Copies the level, experience figures, dmId and portrait box into the
						// view model's state fields exactly as assigned here.
						viewModelOf(this).state.avatarUrl = result.level.toString() + "级"
						viewModelOf(this).state.pageSize = result.levelFullExperience
						viewModelOf(this).state.pageNum = result.experience
						viewModelOf(this).state.lastUpdateTime = result.dmId
						viewModelOf(this).state.keyword = result.headPortraitBox ?: ""
						
						if (UserCenter.getInstance().dmId != result.dmId) {
							UserCenter.getInstance().updateDMId(result.dmId)
						}
						
						if (UserCenter.getInstance().writerId != result.writerId) {
							UserCenter.getInstance().updateWriterId(result.writerId)
						}
						
						if (UserCenter.getInstance().adultFlag != result.adultFlag)
							UserCenter.getInstance().updateAdultFlag(result.adultFlag)
						
						if (page.hasCell("MineHeaderItemView"))
							page.updateCell("MineHeaderItemView", null)
						else
							page.insertCell(0, "MineHeaderItemView", null, viewModelOf(this))
						
						// A positive dmId shows the DM function cell and removes the plain one; 0
						// or below does the reverse, so exactly one of the two is left after this
						// call.
						if (result.dmId > 0L) {
							if (page.hasCell("MineDMFuncItemView"))
								page.updateCell("MineDMFuncItemView", null)
							else
								page.insertCell(1, "MineDMFuncItemView", null, viewModelOf(this))
							
							if (page.hasCell("MineFuncItemView"))
								page.removeCell("MineFuncItemView")
						} else {
							if (page.hasCell("MineFuncItemView"))
								page.updateCell("MineFuncItemView", null)
							else
								page.insertCell(1, "MineFuncItemView", null, viewModelOf(this))
							
							if (page.hasCell("MineDMFuncItemView"))
								page.removeCell("MineDMFuncItemView")
						}
						
						if (scrollToTopPending) {
							requireView().findViewById<RecyclerView>(R.id.recycler_view)
								.scrollToPosition(0)
							scrollToTopPending = false
						}
					}
				}
			))
	}
	
	companion object {
		/**
		 * Returns a relative route, not a full URL, with the notice carried in its item parameter.
		 */
		@JvmStatic
		fun buildNoticeDetailUrl(data: NetworkResponse.UserSystemNotificationVo): String {
			// The notice is embedded as URL-encoded JSON in the query string.
			return "pageNotice/detail/detail?item=${URLEncoder.encode(JSON.toJSONString(data), "UTF-8")}"
		}

		/**
		 * Static accessor to the fragment's viewModel, used by callers such as StoreEventObserver.
		 */
		@JvmStatic
		fun viewModelOf(b1:MineFragment):MineFragmentViewModel{
			return b1.viewModel
		}
	}
	
}
