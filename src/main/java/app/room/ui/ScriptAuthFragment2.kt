/*
 * Checks whether the store given in the fragment arguments is authorized. If it is not, the screen
 * offers only an apply-for-authorization button. If it is, it loads that store's scripts into a
 * single-choice list. Store info is fetched separately and must have arrived before either open
 * button can create an order and room for the chosen script. The chosen row is kept in
 * selectedIndex, which the list binder, both buttons and openQrCode all share. The screen closes
 * itself after a successful application or when a room-created event arrives.
 */
package app.room.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.game.ui.GameRoomHelper
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.ui.base.BaseFragment2
import app.ui.binding.CheckItemBinding4
import app.util.AppUtils
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.eco.R
import com.yy.eco.model.event.RoomEvent
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse

class ScriptAuthFragment2 : BaseFragment2(R.layout.fragment_shop_qr_code), CommonActivity.StatusBarHandler{

    /**
     * Both ids are read from the fragment arguments at the start of initData and stay 0 until
     * then.
     */
    private var storeId: Long = 0L
    private var masterId: Long =0L
    /**
     * Assigned at the end of the list setup in initData. Row click handlers refresh through it,
     * and rows only appear after that assignment.
     */
    lateinit var adapter: GenericListAdapter<ScriptItem>

    /**
     * Filled asynchronously by the store lookup in initData. openQrCode returns without doing
     * anything while it is still null.
     */
    var storeInfo :NetworkResponse.StoreVO?=null

    override fun initData() {
        storeId = ViewUtils.getLongArg(this, "storeId")
        masterId = ViewUtils.getLongArg(this, "masterId")

        initTitle("店铺码",true)
        //获取店铺授权状态
        NetworkRequest.CheckDMStoreAuthReq().apply {
            storeId = this@ScriptAuthFragment2.storeId
        }.let {
            // This auth check and the store lookup further down are sent independently, so either
            // reply may arrive first.
            RequestSender.sendRequest(it,NetworkResponse.CheckDMStoreAuthResp::class.java)
                .subscribe(SafeObserver{
                    when(it.errorCode){
                        0->{
                            // Status 0 leaves only the apply button and the hint texts visible.
                            // Any other status goes on to load the script list.
                            if(it.authStatus == 0){
                                //用户端未授权
                                requireView().findViewById<Button>(R.id.btn).visibility = View.GONE
                                requireView().findViewById<Button>(R.id.btn_moni).visibility = View.GONE
                                requireView().findViewById<Button>(R.id.btn_auth).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.text_empty).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.text_btn_tip).visibility = View.VISIBLE
                            }else{
                                loadScripts()
                            }
                        }
                        else ->{
                            ViewUtils.showToast(it.errorMessage)
                        }
                    }
                })
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        val listAdapter = GenericListAdapter<ScriptItem>()
        // Change animations are off, so redrawing every row on a selection change swaps the
        // highlight at once instead of cross-fading.
        recyclerView.itemAnimator?.apply {
            (this as SimpleItemAnimator).supportsChangeAnimations = false
            this.changeDuration = 0
        }
        // A layout manager set in the layout file is kept. Otherwise a vertical linear one is
        // used.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        listAdapter.viewCreator = { parent, _ ->
            LayoutInflater.from(parent.context).inflate(R.layout.item_shop_script_view, parent, false)
        }
        // A row is checked and highlighted only when its position equals selectedIndex. For
        // example, with three rows and row 0 selected, tapping row 2 sets selectedIndex to 2. The
        // full refresh then rebinds row 0 plain and row 2 highlighted.
        listAdapter.bindItem = { view, item, position ->
            // 取出条目上已有的数据绑定
            val binding = DataBindingUtil.bind<CheckItemBinding4>(view)
            binding?.labelText?.text = item.scriptApplet?.title
            if (selectedIndex == position) {
                binding?.checkBox?.isChecked = true
                binding?.root?.setBackgroundResource(R.drawable.bg_fffaf0_color_round_8_stroke)
            } else {
                binding?.checkBox?.isChecked = false
                binding?.root?.setBackgroundResource(R.drawable.bg_white_color_stroke_round_8)
            }
            binding?.root?.let {
                // The click listener is set again on every bind, so it always captures the row's
                // current position.
                ViewUtils.onClick(it){
                    selectedIndex = position
                    adapter.notifyDataSetChanged()
                }
            }
        }
        recyclerView.adapter = listAdapter
        listAdapter.dataLoader?.let { app.text.StringHelper.registerCallback(listAdapter, it) }
        adapter = listAdapter

        // 拉取授权店铺信息
        NetworkRequest.GetAuthStoreByIdReq().apply {
            storeId = this@ScriptAuthFragment2.storeId
        }.let {
            RequestSender.sendRequest(it,NetworkResponse.GetAuthStoreByIdResp::class.java)
                .subscribe(SafeObserver{
                    when(it.errorCode){
                        0 ->{
                            storeInfo = it.storeVO as NetworkResponse.StoreVO
                        }
                        else ->{
                            ViewUtils.showToast(it.errorMessage)
                        }
                    }
                })
        }

        requireView().findViewById<Button>(R.id.btn).apply {
            ViewUtils.onClick(this){
                // selectedIndex stays -1 until a non-empty script list has loaded, so a tap before
                // that only shows the choose-a-script toast.
                if(selectedIndex == -1){
                    ViewUtils.showToast("请先选择剧本")
                }else{
                    openQrCode(false)
                }
            }
        }

        requireView().findViewById<Button>(R.id.btn_moni).apply {
            ViewUtils.onClick(this){
                // The simulated open needs a chosen script too, as btn does.
                if(selectedIndex == -1){
                    ViewUtils.showToast("请先选择剧本")
                }else{
                    openQrCode(true)
                }
            }
        }

        requireView().findViewById<Button>(R.id.btn_auth).apply {
            ViewUtils.onClick(this){
                //用户端申请授权
                NetworkRequest.ApplyDMStoreAuthReq().apply {
                    storeId = this@ScriptAuthFragment2.storeId
                }.let {
                    RequestSender.sendRequest(it,NetworkResponse.ApplyDMStoreAuthResp::class.java)
                        .subscribe(SafeObserver{
                            when(it.errorCode){
                                // On success the screen closes after the toast. An error only
                                // shows its message and leaves the screen open.
                                0->{
                                    ViewUtils.showToast("提交申请成功")
                                    ViewUtils.closeFragment(this@ScriptAuthFragment2)
                                }
                                else ->{
                                    ViewUtils.showToast(it.errorMessage)
                                }
                            }
                        })
                }
            }
        }

        // The observer is tied to the view's lifecycle, so it stops with the view. Any room
        // creation event closes this screen.
        LiveEventBus.get<RoomEvent>(RoomEvent::class.java).observe(viewLifecycleOwner) {
            if (it.type == RoomEvent.TYPE.RoomCreate) {
                ViewUtils.closeFragment(this)
            }
        }

    }

    /**
     * 初始化沉浸栏
     */
    override fun initImmersionBar() {
        // Makes the status bar transparent with dark text, without fitting content below it. It
        // colours the navigation bar with dark icons, and init() applies these settings.
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.transparentStatusBar()
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarColor(R.color.theme_background_F7F9FA)
        immersionBar.navigationBarDarkIcon(true, 0.2f)
        immersionBar.statusBarDarkFont(true, 0.2f)
        immersionBar.init()
    }

    /**
     * -1 means no script is chosen. loadScripts sets it to 0 when at least one script arrives, and
     * row taps move it.
     */
    private var selectedIndex = -1

    /**
     * Backing list handed to the adapter. loadScripts appends each returned script to it.
     */
    private val scripts = arrayListOf<ScriptItem>()

    /**
     * loadScripts fills position with 0. The list binder uses the adapter position, not this
     * field.
     */
    data class ScriptItem(
        val position:Int,
        val scriptApplet: NetworkResponse.ScriptAppletVo?
    )

    /**
     * This needs selectedIndex inside scripts and storeInfo already loaded. It does nothing while
     * the fragment has no context or storeInfo is not loaded.
     */
    fun openQrCode(simulated:Boolean) {
        // openQrCode relies on the open buttons being shown only when scripts is non-empty and
        // selectedIndex is 0 or a tapped row.
        val info = storeInfo ?: return
        context?.also {
            // Passes the chosen script's id, the store id and name, and whether this is the
            // simulated open started from btn_moni.
            GameRoomHelper.createOrderAndRoom(
                it, scripts[selectedIndex].scriptApplet!!.id, storeId, info.storeName ,simulated
            )
        }
    }

    /**
     *  拉取指定店铺（店铺授权id）下的可用剧本列表
     */
    fun loadScripts() {
        NetworkRequest.GetScriptListByAuthStoreIdReq().apply {
            storeId = this@ScriptAuthFragment2.storeId
            storeMasterId = masterId
            // Only the first page of up to 200 scripts is requested, and no further pages are
            // fetched.
            pageNo = 1
            pageSize = 200
        }.let {
            RequestSender.sendRequest(it,NetworkResponse.GetCarefullyScriptByStudioIdResp::class.java)
                .subscribe(SafeObserver{
                    when(it.errorCode){
                        0->{
                            requireView().findViewById<TextView>(R.id.text_empty).visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.text_title_script).visibility = View.VISIBLE
                            requireView().findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
                            // A null script list adds nothing and is handled like an empty one
                            // below.
                            it.scripts?.forEach {
                                scripts.add(ScriptItem(0,it))
                            }
                            // A non-empty list preselects the first script and shows both open
                            // buttons. An empty list hides them and turns the empty text into a
                            // no-scripts notice with an icon above it.
                            if (scripts.size>0){
                                selectedIndex = 0
                                requireView().findViewById<Button>(R.id.btn).visibility = View.VISIBLE
                                requireView().findViewById<Button>(R.id.btn_moni).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.text_btn_tip).visibility = View.GONE
                            }else{
                                requireView().findViewById<Button>(R.id.btn).visibility = View.GONE
                                requireView().findViewById<Button>(R.id.btn_moni).visibility = View.GONE
                                requireView().findViewById<TextView>(R.id.text_btn_tip).visibility = View.GONE

                                requireView().findViewById<TextView>(R.id.text_empty).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.text_empty).text = "该店铺暂无授权剧本，请申领剧本"
                                requireView().findViewById<TextView>(R.id.text_empty).setCompoundDrawablesWithIntrinsicBounds(null,
                                    AppUtils.getDrawable2(R.drawable.ic_shop_no_script),null,null)
                            }
                            // The adapter is refreshed in both cases so the list matches scripts,
                            // showing no rows when it is empty.
                            adapter.items = scripts
                            adapter.notifyDataSetChanged()
                        }
                        else ->{
                            // On failure the open buttons are hidden, so no order can be started
                            // without a loaded list.
                            ViewUtils.showToast(it.errorMessage)
                            requireView().findViewById<Button>(R.id.btn).visibility = View.GONE
                            requireView().findViewById<Button>(R.id.btn_moni).visibility = View.GONE
                        }
                    }
                })
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setStatusAndNavBar(cvt: CommonActivity?) {

    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
