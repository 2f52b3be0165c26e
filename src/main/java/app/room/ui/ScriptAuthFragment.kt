/*
 * Shows a script's code page, where the user picks one of their affiliated stores and then either
 * applies for script authorization or opens a real or simulated room for that store. initData
 * builds a RecyclerView whose adapter loads the store list over the network into items, appending
 * a placeholder and a tip row, while ItemViewCreator turns each row's type into a layout.
 * selectedPos and canApply are shared by row binding, setButtonState and the two button handlers.
 * Neither button acts until selectedPos is set, and a RoomCreate event on the bus closes the page.
 */
package app.room.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.network.api.RequestSender
import app.push.net.closeFragment
import app.push.net.getLongArg
import app.push.net.onClick
import app.push.net.showToast
import app.text.StringHelper
import app.ui.base.BaseFragment2
import app.ui.binding.AbstractTextBinding
import app.ui.binding.CheckItemBinding3
import app.util.AppUtils
import app.util.ClickSpan
import app.util.LocationUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.eco.R
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.gyf.immersionbar.ImmersionBar
import java.util.regex.Matcher
import androidx.databinding.DataBindingUtil

/**
 * 功能描述：剧本二维码
 */
class ScriptAuthFragment : BaseFragment2(com.jubens.R.layout.fragment_script_qr_code),
    CommonActivity.StatusBarHandler {
    /**
     * Read from the fragment arguments in initData, falling back to 0 when absent; sent with every
     * request made here.
     */
    var scriptId = 0L
    /**
     * Set to true once any loaded store has role value 20 with the current user as its master;
     * nothing shown here resets it to false.
     */
    var isStoreMaster = false
    /**
     * True only in the fallback branch of setButtonState; it decides whether the main button
     * requests an application or opens a room.
     */
    var canApply = false
    /**
     * A row of the list: type 0 carries store data, 1 is the no-store placeholder and 2 the tip
     * row, which hold no data.
     */
    inner class ListItem(
        val type: Int,
        val data: NetworkResponse.UserAffiliationStoreListVo? = null
    )

    lateinit var adapter: GenericListAdapter<ListItem>
    /**
     * Backs both the adapter's loaded data and viewTypeProvider, so rows and their types always
     * come from the same list.
     */
    var items = ArrayList<ListItem>()
    /**
     * Index into items of the chosen store row; -1 means nothing is chosen, which both button
     * handlers check before acting.
     */
    var selectedPos = -1
    /**
     * Maps publishStatus to the button row: 1 shows a disabled pending button; 2 enables the room
     * button and reveals the simulation button; any other value offers the authorization
     * application and shows the tip text.
     */
    fun setButtonState(publishStatus: Int) {
        val btn: Button = requireView().findViewById(R.id.btn)
        val btn_moni: Button = requireView().findViewById(R.id.btn_moni)
        val text_btn_tip: TextView = requireView().findViewById(R.id.text_btn_tip)
        when (publishStatus) {
            1 -> {
                btn.text = "申请中"
                btn.isEnabled = false
                btn.visibility = VISIBLE
                canApply = false
                btn_moni.visibility = GONE
                text_btn_tip.visibility = GONE
            }
            2 -> {
                btn.text = "开本"
                btn.isEnabled = true
                btn.visibility = VISIBLE
                btn_moni.visibility = VISIBLE
                canApply = false
                text_btn_tip.visibility = GONE
            }
            else -> {
                btn.text = "申请剧本授权"
                btn.isEnabled = true
                btn.visibility = VISIBLE
                canApply = true
                btn_moni.visibility = GONE
                text_btn_tip.visibility = VISIBLE
            }
        }
    }

    override fun initData() {
        scriptId = getLongArg("scriptId", 0L)

        initTitle("剧本码", true)

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)

        val listAdapter: GenericListAdapter<ListItem> = GenericListAdapter()
        // Change animations are turned off so that rebinding a row after the selection moves
        // redraws it at once instead of cross-fading.
        val itemAnimator = recyclerView.itemAnimator
        if (itemAnimator != null) {
            val animator = itemAnimator as SimpleItemAnimator
            animator.supportsChangeAnimations = false
            animator.changeDuration = 0L
        }
        // Keeps a layout manager already set from the layout and only adds a vertical one when
        // none exists.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }

        // Configure the list adapter
        listAdapter.apply {
            dataLoader = object : GenericListAdapter.DataLoader<ListItem> {
                override fun loadData(dataCallback: GenericListAdapter.DataLoader.DataCallback<ListItem>) {
                    // 获取用户的所有加盟店
                    val req = NetworkRequest.GetUserAffiliationStoreListReq().apply {
                        this.scriptId = this@ScriptAuthFragment.scriptId
                        // With no cached location both coordinates are sent as null.
                        this.latitude = LocationUtils.getInstance().cachedLocation?.latitude
                        this.longitude = LocationUtils.getInstance().cachedLocation?.longitude


                    }
                    RequestSender
                        .sendRequest(req, NetworkResponse.GetUserAffiliationStoreListResp::class.java)
                        .subscribe(SafeObserver({ resp ->
                            if (resp.errorCode == 0) {
                                this@ScriptAuthFragment.items.clear()
                                resp.affiliationStoreList?.forEach {
                                    this@ScriptAuthFragment.items.add(ListItem(0, it))
                                    if(it.storeRole == 20 && it.storeMasterId == UserCenter.getInstance().userId) {
                                        this@ScriptAuthFragment.isStoreMaster = true
                                    }
                                }
                                // With no stores, a placeholder row replaces the list and the
                                // button row is hidden, since there is nothing to select.
                                if (this@ScriptAuthFragment.items.isEmpty()) {
                                    this@ScriptAuthFragment.items.add(ListItem(1))
                                    val layoutOpBtn = requireView().findViewById<LinearLayout>(R.id.layout_op_btn)
                                    layoutOpBtn.visibility = GONE
                                }
                                // The tip row is always appended last, so one store gives [0, 2]
                                // and no stores give [1, 2].
                                this@ScriptAuthFragment.items.add(ListItem(2))


                                dataCallback.onDataLoaded(this@ScriptAuthFragment.items)
                            }
                        }))
                }
            }

            viewCreator = ItemViewCreator
            bindItem = { itemView, item, index ->
                when (item.type) {
                    0 -> {
                        val itemBinding = DataBindingUtil.bind<CheckItemBinding3>(itemView)
                        itemBinding?.textSubtitle?.text = item.data?.storeName
                        // authStatus 1 shows the title view in place of the status text; 2 shows
                        // an enabled "authorized" label and any other value, null included, a
                        // disabled "not authorized" label.
                        val authStatus = item.data?.authStatus
                        if (authStatus == 1) {
                            itemBinding?.textTime?.visibility = GONE
                            itemBinding?.textTitle?.visibility = VISIBLE
                        }else if(authStatus == 2) {
                            itemBinding?.textTime?.isEnabled = true
                            itemBinding?.textTime?.text = "剧本已授权"
                            itemBinding?.textTime?.visibility = VISIBLE
                            itemBinding?.textTitle?.visibility = GONE
                        }else {
                            itemBinding?.textTime?.isEnabled = false
                            itemBinding?.textTime?.text = "剧本未授权"
                            itemBinding?.textTime?.visibility = VISIBLE
                            itemBinding?.textTitle?.visibility = GONE

                        }
                        // The row at selectedPos gets a checked box and the highlighted
                        // background; every other store row is reset, because recycled views keep
                        // earlier state.
                        if (selectedPos == index) {
                            itemBinding?.checkSelect?.isChecked = true
                            itemBinding?.root?.setBackgroundResource(com.jubens.R.drawable.bg_fffaf0_color_round_8_stroke)
                        } else {
                            itemBinding?.checkSelect?.isChecked = false
                            itemBinding?.root?.setBackgroundResource(com.jubens.R.drawable.bg_white_color_stroke_round_8)
                        }
                        // setOnClickListener
                        itemBinding?.root?.onClick(
                            TabClickAction(
                                this@ScriptAuthFragment,
                                index,
                                item
                            )
                        )
                    }
                    // The placeholder row needs no binding; its layout is static.
                    1 -> {
                    }
                    else -> {
                        @Suppress("NAME_SHADOWING") val itemBinding =
                            DataBindingUtil.bind<AbstractTextBinding>(itemView)
                        // title 由多个文字组成，其中“创建店铺”需要设置可点击颜色5D77FF
                        val spannable = SpannableString("找不到您所在的店铺？如果您是店家，请先去 创建店铺")
                        val color: Int = AppUtils.getColor2(com.jubens.R.color.color_5D77FF)
                        val listener = ShopLinkClickListener2(this@ScriptAuthFragment, itemBinding)
                        val subText = "创建店铺"
                        if (!TextUtils.isEmpty(subText)) {
                            // 使用正则表达式匹配关键字
                            val matcher: Matcher = StringHelper.matchLiteral(subText, spannable)
                            while (matcher.find()) {
                                val key: String = matcher.group()
                                val start = matcher.start()

                                // The match start is passed as both offsets, and
                                // SPAN_INCLUSIVE_EXCLUSIVE covers the keyword's characters from
                                // that position.
                                StringHelper.setSpanAtOffset(
                                    key,
                                    start,
                                    spannable,
                                    ClickSpan(key, color, listener),
                                    start,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        itemBinding?.titleView?.text = spannable
                        // A link movement method is needed so taps on the spans in the text reach
                        // their click handlers.
                        itemBinding?.titleView?.movementMethod = LinkMovementMethod.getInstance()
                        // A user who is already a store master has no need of the create-store
                        // prompt, so the tip text is hidden.
                        if(isStoreMaster) {
                            itemBinding?.titleView?.visibility = GONE
                        }
                    }
                }
            }
            // Reads the type of the row at the given position straight from items.
            viewTypeProvider = { this@ScriptAuthFragment.items[it].type }
        }.also {
            recyclerView.adapter = it
        }
        listAdapter.dataLoader?.let { StringHelper.registerCallback(listAdapter, it) }
        adapter = listAdapter


        // Fetches the script details; the response is handed to ScriptDetailUpdater with this
        // fragment.
        val jwReq = NetworkRequest.ScriptDetailReq().also {
            it.scriptId = scriptId
        }
        RequestSender
            .sendRequest(jwReq, NetworkResponse.ScriptDetailResp::class.java)
            .subscribe(SafeObserver(ScriptDetailUpdater(this)))

        // 申请剧本授权
        val btn: Button = requireView().findViewById(R.id.btn)
        // Needs a chosen store first; when canApply is set it fetches the script's application
        // record, otherwise it opens a real room for the chosen store.
        btn.onClick {
            if (selectedPos == -1) {
                "请先选择店铺".showToast()
                return@onClick
            }
            if(canApply) {
                val request = NetworkRequest.GetScriptApplicationByScriptIdReq().also {
                    it.scriptId = scriptId
                }
                RequestSender
                    .sendRequest(request, NetworkResponse.GetScriptApplicationByScriptIdResp::class.java)
                    .subscribe(SafeObserver(ScriptApplicationConsumer2(this)))
            } else {
                showStoreDialog(false)
            }
        }
        val btn_moni: Button = requireView().findViewById(R.id.btn_moni)
        // Same selection guard as the main button, but the room is opened in simulation mode.
        btn_moni.onClick {
            if (selectedPos == -1) {
                "请先选择店铺".showToast()
                return@onClick
            }
            showStoreDialog(true)
        }


        // Bound to the view lifecycle, so the observer stops with the view; a RoomCreate event
        // closes this page and other event types are ignored.
        LiveEventBus.get(RoomEvent::class.java).observe(viewLifecycleOwner) {
            when (it.type) {
                RoomEvent.TYPE.RoomCreate -> {
                    closeFragment()
                }

                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Makes the status bar transparent with dark icons and lets content draw under it, with a
     * themed navigation bar.
     */
    override fun initImmersionBar() {
        ImmersionBar.with(this).run {
            transparentStatusBar()
            fitsSystemWindows(false)
            navigationBarColor(com.jubens.R.color.theme_background_F7F9FA)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    /**
     * Despite its name, this passes the selected store's id and name to
     * GameRoomHelper.createOrderAndRoom; selectedPos must point at a type 0 row whose data is
     * present.
     */
    fun showStoreDialog(isSimulation: Boolean) {
        context?.let {
            GameRoomHelper.createOrderAndRoom(it, scriptId, items[selectedPos].data!!.storeId, items[selectedPos].data!!.storeName, isSimulation)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty; the status and navigation bars are set up in initImmersionBar instead.
     */
    override fun setStatusAndNavBar(commonActivity: CommonActivity?) {

    }

    /**
     * The page sets its own title through initTitle, so the default title bar is not shown.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

}
