/*
 * Shows the script and store choices for a scanned channel QR code and starts a script or
 * simulation room at the chosen store. initData parses the QR payload from the arguments, then
 * sends several requests. These fetch the script detail, then either load one store by the QR's
 * storeId or load the user's affiliated store list, and when the QR has a store they check DM
 * authorization. The store rows, an empty row and a tip row share the list in datas. selectedPos
 * marks the one chosen store row, and the start buttons read it. The bottom buttons switch between
 * start/simulate, apply-for-DM and apply-for-script-authorization depending on auth status. The
 * fragment closes itself when a RoomCreate event arrives.
 */
package app.room.ui

import app.push.net.onClick
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.index.createWrapper
import app.network.api.RequestSender
import app.push.net.getStringArg
import app.push.net.ViewUtils
import app.push.net.showToast
import app.ui.base.BaseFragment2
import app.ui.binding.AbstractTextBinding
import app.ui.binding.CheckItemBinding3
import app.util.ClickSpan
import app.util.SafeObserver
import app.push.net.getColor2
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.R
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer
import java.util.regex.Pattern

class ScriptChannelQrFragment : BaseFragment2(com.jubens.R.layout.fragment_script_channel_qr_code), CommonActivity.StatusBarHandler {

    // viewType: 0 = store, 1 = empty store list, else = create-store tip
    inner class ListItem(
        val viewType: Int,
        val data: NetworkResponse.StoreVO? = null
    )

    /**
     * Set once in initData, and every other method here reads it, so calling updateStoreAuthUi,
     * openSelectedScript or loadAuthStoreById before initData throws an uninitialized-property
     * error.
     */
    lateinit var channelQRCode: NetworkResponse.ScanChannelQrcodeResp

    /**
     * Created in initData before loadAuthStoreById is called, whose callback assigns items and
     * refreshes it.
     */
    lateinit var adapter: GenericListAdapter<ListItem>
    /**
     * Read only when the tip row is bound; when true the tip text is hidden. Nothing in this file
     * sets it to true.
     */
    var hideTipWhenEmpty = false

    /**
     * Index into datas of the chosen store row, or -1 for none. Only store rows (viewType 0) get a
     * click handler, so a value set by tapping always points at a row whose data is non-null.
     */
    var selectedPos = -1

    /**
     * Backing list for the adapter; viewTypeProvider reads row types straight from it by position.
     */
    val datas = arrayListOf<ListItem>()

    override fun initData() {
        initTitle("渠道码", true)
        val json = getStringArg("channelQRCode")

        channelQRCode = JSON.parseObject(json, NetworkResponse.ScanChannelQrcodeResp::class.java)

        // 检查dm权限
        if (channelQRCode.storeId > 0) {
            // Runs only when the QR names a store. authStatus 0 hides the start, simulate and
            // empower buttons and shows only the DM-auth button with a prompt. Any other status
            // leaves the buttons as they were.
            NetworkRequest.CheckDMStoreAuthReq().run {
                storeId = channelQRCode.storeId
                RequestSender.sendRequest(this, NetworkResponse.CheckDMStoreAuthResp::class.java).subscribe(
                    SafeObserver(Consumer {
                        (it as NetworkResponse.CheckDMStoreAuthResp).apply {
                            
                            if (errorCode == 0){
                                if (it.authStatus == 0) {
                                    with(requireView()) {
                                        findViewById<Button>(R.id.btn).visibility = View.GONE
                                        findViewById<Button>(R.id.btn_moni).visibility = View.GONE
                                        findViewById<Button>(R.id.btn_auth).visibility = View.VISIBLE
                                        findViewById<Button>(R.id.btn_empower).visibility = View.GONE
                                        findViewById<TextView>(R.id.text_btn_tip).visibility = View.VISIBLE
                                        findViewById<TextView>(R.id.text_btn_tip).text = "点击下方按钮申请成为该店家的认证DM"
                                    }
                                }
                            }else{
                                // A non-zero errorCode only shows the server's message; button
                                // visibility is not changed.
                                errorMessage.showToast()

                            }

                        }
                    })
                )
            }
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view).also {
            adapter = createWrapper<ListItem>(it) {
                // Maps row types to layouts: 0 is a store row, 1 the empty-list placeholder, and
                // any other value the create-store tip.
                viewCreator = { parent, viewType ->
                    val view = when (viewType) {
                        0 -> LayoutInflater.from(parent.context).inflate(
                            com.jubens.R.layout.item_shop_address_view,
                            parent,
                            false
                        )
                        1 -> LayoutInflater.from(parent.context).inflate(
                            com.jubens.R.layout.item_shop_empty_view,
                            parent,
                            false
                        )
                        else -> LayoutInflater.from(parent.context).inflate(
                            com.jubens.R.layout.item_shop_tip_view,
                            parent,
                            false
                        )
                    }
                    view
                }
                bindItem = { view, itemInfo, position ->
                    when (itemInfo.viewType) {
                        // authStatus 1 shows textTitle and hides textTime. Status 2 shows an
                        // enabled "script authorized" label, and any other value (including null
                        // data) shows a disabled "not authorized" label.
                        0 -> (DataBindingUtil.bind(view) as CheckItemBinding3?)?.apply {
                            textSubtitle?.text = itemInfo.data?.storeName
                            when (itemInfo.data?.authStatus) {
                                1 -> {
                                    textTime?.isVisible = false
                                    textTitle?.isVisible = true
                                }
                                2 -> {
                                    textTime?.isEnabled = true
                                    textTime?.text = "剧本已授权"
                                    textTime?.isVisible = true
                                    textTitle?.isVisible = false
                                }
                                else -> {
                                    textTime?.isEnabled = false
                                    textTime?.text = "剧本未授权"
                                    textTime?.isVisible = true
                                    textTitle?.isVisible = false
                                }
                            }

                            // Rows are highlighted by comparing against selectedPos at bind time,
                            // so a change to selectedPos shows only after the affected rows are
                            // rebound.
                            if (selectedPos == position) {
                                checkSelect?.isChecked = true
                                root?.setBackgroundResource(com.jubens.R.drawable.bg_fffaf0_color_round_8_stroke)
                            } else {
                                checkSelect?.isChecked = false
                                root?.setBackgroundResource(com.jubens.R.drawable.bg_white_color_stroke_round_8)
                            }


                            // Tapping a new row rebinds both the old and the new row. For example,
                            // with selectedPos 0, tapping row 2 sets selectedPos to 2 and rebinds
                            // rows 0 and 2, so only row 2 stays checked. Tapping the selected row
                            // again does nothing, so there is no way to deselect.
                            root?.onClick{
                                if (selectedPos != position) {
                                    val lastPosition = selectedPos
                                    selectedPos = position

                                    if (lastPosition >= 0) {
                                        notifyItemChanged(lastPosition)
                                    }
                                    notifyItemChanged(selectedPos)
                                }
                            }
                           
                        }
                        // The empty-row layout needs no data binding.
                        1 -> {
                        }
                        else -> (DataBindingUtil.bind(view) as AbstractTextBinding?)?.apply {
                            titleView?.let { textView ->
                                val text = SpannableString("找不到您所在的店铺？如果您是店家，请先去 创建店铺")
                                val color = getColor2(com.jubens.R.color.color_5D77FF)
                                val clickSpan = ShopLinkClickListener(this@ScriptChannelQrFragment, this)
                                val keyword = "创建店铺"
                                // mark every occurrence of the keyword as a clickable, colored link
                                if (!TextUtils.isEmpty(keyword)) {
                                    // The keyword is compiled as a regular expression; it has no
                                    // metacharacters, so it matches literally. In this
                                    // 25-character sentence the single match is at index 21, so
                                    // the span covers 21 to 25. The earlier "店铺" at 7–8 is not
                                    // matched because the keyword needs the whole four characters.
                                    val matcher = Pattern.compile(keyword).matcher(text)
                                    while (matcher.find()) {
                                        val match = matcher.group()
                                        val start = matcher.start()
                                        // With INCLUSIVE_EXCLUSIVE, text inserted at the span
                                        // start would join the link and text inserted at its end
                                        // would not.
                                        text.setSpan(
                                            ClickSpan(match, color, clickSpan),
                                            start,
                                            start + match.length,
                                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                }
                                textView.text = text
                            }
                            // LinkMovementMethod lets the TextView route touches to clickable
                            // spans; it is set even when titleView's text was not rebuilt.
                            titleView?.movementMethod = LinkMovementMethod.getInstance()
                            if (hideTipWhenEmpty) {
                                titleView?.visibility = View.GONE
                            }
                        }
                    }
                }
                // Reads datas rather than the adapter's items, which is why loadAuthStoreById
                // hands the adapter this same list.
                viewTypeProvider = {
                    datas[it].viewType
                }
            }
        }

        // 剧本详情
        NetworkRequest.ScriptDetailReq().run {
            // The script detail is requested whether or not the QR carries a store.
            scriptId = channelQRCode.scriptId
            RequestSender.sendRequest(this, NetworkResponse.ScriptDetailResp::class.java).subscribe(SafeObserver(
                ScriptDetailConsumer(this@ScriptChannelQrFragment)
            ))
        }

        // A QR with a store shows just that store; otherwise the user's affiliated stores for this
        // script are requested instead.
        if (channelQRCode.storeId > 0) {
            loadAuthStoreById(channelQRCode.storeId)
        } else {
            // 加载用户所属店铺列表
            NetworkRequest.GetUserAffiliationStoreListReq().run {
                scriptId = channelQRCode.scriptId
                RequestSender.sendRequest(this, NetworkResponse.GetUserAffiliationStoreListResp::class.java).subscribe(
                    SafeObserver(StoreListConsumer((this@ScriptChannelQrFragment)))
                )
            }
        }

        // 认证DM
        requireView().findViewById<Button>(R.id.btn_auth).run {
            // Applies for DM authorization at the QR's store. This button is shown only after the
            // DM check returned authStatus 0.
            onClick {
                NetworkRequest.ApplyDMStoreAuthReq().run {
                    storeId = channelQRCode.storeId
                    RequestSender.sendRequest(this, NetworkResponse.ApplyDMStoreAuthResp::class.java)
                        .subscribe(
                            SafeObserver(DmAuthConsumer(this@ScriptChannelQrFragment))
                        )
                }
            }
        }

        // 授权剧本
        requireView().findViewById<Button>(R.id.btn_empower).run {
            onClick {
                // 查询剧本授权申请
                NetworkRequest.GetScriptApplicationByScriptIdReq().run {
                    // Looks up the script authorization application for this script; the response
                    // goes to ScriptApplicationConsumer.
                    scriptId = channelQRCode.scriptId
                    RequestSender.sendRequest(this, NetworkResponse.GetScriptApplicationByScriptIdResp::class.java)
                        .subscribe(
                            SafeObserver(ScriptApplicationConsumer(this@ScriptChannelQrFragment))
                        )
                }
            }
        }

        // Start Moni
        requireView().findViewById<Button>(R.id.btn_moni).onClick {
            // Same path as the start button, but with isMoni set to true.
            openSelectedScript(true)
        }

        // Start Script
        requireView().findViewById<Button>(R.id.btn).run {
            onClick {
                // Starts a real (non-simulated) session for the selected store.
                openSelectedScript(false)
            }
        }

        requireView().findViewById<TextViewDrawable>(R.id.text_wx_customer).run {
            onClick {
                GameRoomHelper.launchMiniProgram()
            }
        }

        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. Only
        // RoomCreate events close the fragment; other event types are ignored.
        LiveEventBus
            .get(RoomEvent::class.java)
            .observe(viewLifecycleOwner, object : Observer<RoomEvent> {
                override fun onChanged(t: RoomEvent) {
                    if (t.type == RoomEvent.TYPE.RoomCreate) {
                        ViewUtils.closeFragment(this@ScriptChannelQrFragment)
                    }
                }
            })
    }

    /**
     * Makes the status bar transparent with dark icons and lets content draw under it, since
     * fitsSystemWindows is false.
     */
    override fun initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            fitsSystemWindows(false)
            navigationBarColor(com.jubens.R.color.theme_background_F7F9FA)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }

    /**
     * Does nothing when the QR carries a store, because there the DM-auth check in initData drives
     * the buttons. Otherwise authStatus 2 shows start and simulate, 1 shows a disabled "applying"
     * button, and any other value shows an enabled apply button with a prompt.
     */
    fun updateStoreAuthUi(store: NetworkResponse.StoreVO) {
        if (channelQRCode.storeId > 0) return
        when (store.authStatus) {
            2 -> {
                with(requireView()) {
                    findViewById<Button>(R.id.btn).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_moni).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_auth).visibility = View.GONE
                    findViewById<Button>(R.id.btn_empower).visibility = View.GONE
                    findViewById<TextView>(R.id.text_btn_tip).visibility = View.GONE
                }
            }
            1 -> {
                with(requireView()) {
                    findViewById<Button>(R.id.btn).visibility = View.GONE
                    findViewById<Button>(R.id.btn_moni).visibility = View.GONE
                    findViewById<Button>(R.id.btn_auth).visibility = View.GONE
                    findViewById<Button>(R.id.btn_empower).visibility = View.VISIBLE
                    // Status 1 means an application is pending, so the button is disabled to block
                    // a duplicate request.
                    findViewById<Button>(R.id.btn_empower).text = "申请中"
                    findViewById<Button>(R.id.btn_empower).isEnabled = false
                    findViewById<TextView>(R.id.text_btn_tip).visibility = View.GONE
                }
            }
            else -> {
                with(requireView()) {
                    findViewById<Button>(R.id.btn).visibility = View.GONE
                    findViewById<Button>(R.id.btn_moni).visibility = View.GONE
                    findViewById<Button>(R.id.btn_auth).visibility = View.GONE
                    findViewById<Button>(R.id.btn_empower).visibility = View.VISIBLE
                    findViewById<Button>(R.id.btn_empower).isEnabled = true
                    findViewById<Button>(R.id.btn_empower).text = "申请剧本授权"
                    findViewById<TextView>(R.id.text_btn_tip).text = "点击下方按钮向发行申请剧本授权"
                    findViewById<TextView>(R.id.text_btn_tip).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Passes the selected store's id and name with the script id. The channelId is sent only when
     * the QR's storeId is non-zero; otherwise an empty string is sent.
     */
    fun openSelectedScript(isMoni: Boolean) {
        // Nothing to open when no store is selected (no list yet, or the lookup found no store).
        if (selectedPos !in datas.indices) return
        context?.let {
            GameRoomHelper.createOrderAndRoom(
                it,
                channelQRCode.scriptId,
                datas[selectedPos].data!!.id,
                datas[selectedPos].data!!.storeName,
                isMoni,
                if (channelQRCode.storeId == 0L) "" else channelQRCode.channelId
            )
        }
    }

    /**
     * Rebuilds datas from one store lookup. If a store is found, the list becomes [store, tip] and
     * that store is preselected. If not, it becomes [empty, tip] and selectedPos keeps its old
     * value.
     */
    fun loadAuthStoreById(storeId: Long) {
        NetworkRequest.GetAuthStoreByIdReq().run {
            this.storeId = storeId
            RequestSender.sendRequest(this, NetworkResponse.GetAuthStoreByIdResp::class.java).subscribe(
                SafeObserver(Consumer {
                    it as NetworkResponse.GetAuthStoreByIdResp

                    if (it.errorCode == 0) {
                        datas.clear()
                        it.storeVO?.let {
                            // The returned store is marked authorized (2), so its row shows the
                            // "script authorized" label whatever the server sent.
                            it.authStatus = 2
                            datas.add(ListItem(0, it))

                            // Preselects the only store so the start buttons have a target without
                            // a tap. selectedPos stays -1 when storeVO is null.
                            selectedPos = 0
                        }

                        if (datas.isEmpty()) {
                            datas.add(ListItem(1))
                        }

                        // The tip row is always appended last, after either the store or the empty
                        // placeholder.
                        datas.add(ListItem(2))

                        // viewTypeProvider indexes datas directly, so the adapter must be
                        // given this same list. Otherwise type lookup and item count can disagree.
                        adapter.items = datas
                        adapter.notifyDataSetChanged()
                    } else {
                        // On a non-zero errorCode, datas and the adapter are left unchanged and
                        // only the message is shown.
                        it.errorMessage.showToast()
                    }
                })
            )
        }
    }

    /**
     * Only delegates to the base class; the RoomCreate observer is already removed through
     * viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Hides the base class's default title bar; initData sets its own title through initTitle.
     */
    override fun showDefaultTitleBar(): Boolean  = false

    /**
     * Does nothing; the status and navigation bar setup in this file is done in initImmersionBar.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {

    }
}
