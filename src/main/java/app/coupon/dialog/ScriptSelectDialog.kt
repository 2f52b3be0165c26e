/*
 * Lets the user tick scripts in a searchable list and passes the ticked ones to onConfirm.
 * initData wires the buttons, the RecyclerView adapter and the search bar, then calls loadScripts.
 * loadScripts fetches scripts through ScriptRecentUseController and rebuilds scriptItems,
 * pre-ticking any whose id appears in selectedScripts. Checkboxes flip the `checked` flag on the
 * shared ScriptItem objects, and the OK handler reads those flags back. It sends the chosen ids in
 * a batch save before closing. A changed search keyword, or an "uploadScript" bus event after the
 * add link opens UploadScriptFragment, triggers another load.
 */
package app.coupon.dialog

import android.annotation.SuppressLint
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.db.dao2.FeatureSwitches
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.script.detail.UploadScriptFragment
import app.text.StringHelper
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.CheckBoxBinding as ItemSelectScriptBinding
import app.util.SafeObserver
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.widget.MaxLimitRecyclerView
import com.yy.comm.widget.SearchBar
import com.yy.eco.R
import com.yy.eco.model.http.bean.ScriptIdAndScriptNameVo
import com.yy.eco.model.http.bean.ScriptRecentUseSaveOrUpdateBatchPo
import com.yy.eco.model.http.model.Page
import com.yy.eco.model.http.model.ScriptRecentUseController
import com.yy.eco.model.user.UserCenter
import com.gyf.immersionbar.ImmersionBar
import io.reactivex.functions.Consumer

class ScriptSelectDialog : BaseDialog2() {

    /**
     * One list row: the script plus its tick state, which the checkbox click toggles in place.
     */
    class ScriptItem {
        var script: ScriptIdAndScriptNameVo? = null
        var checked = false
    }

    var onConfirm: ((List<ScriptIdAndScriptNameVo>) -> Unit)? = null
    /**
     * Pre-selection input, read by id each time loadScripts runs; confirming does not write to it,
     * because the OK handler uses a local list of the same name.
     */
    var selectedScripts: List<ScriptIdAndScriptNameVo>? = null

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_select_play_script
    }

    /**
     * Last search text, reused when an "uploadScript" event reloads the list.
     */
    var keyword: String = ""

    lateinit var kBaseAdapter: GenericListAdapter<ScriptItem>
    var scriptItems = ArrayList<ScriptItem>()

    override fun initData() {
        super.initData()

        requireView().findViewById<ImageView>(R.id.image_close).also {
            ViewUtils.onClick(it) {
                this.dismissAllowingStateLoss()
            }
        }

        requireView().findViewById<Button>(R.id.btn_cancel).also {
            ViewUtils.onClick(it) {
                this.dismissAllowingStateLoss()
            }
        }

        requireView().findViewById<Button>(R.id.btn_ok).also {
            ViewUtils.onClick(it) {
                // Collects the ticked scripts in list order; `script!!` holds because loadScripts
                // sets `script` on every item it creates.
                val selectedScripts = ArrayList<ScriptIdAndScriptNameVo>()
                val vos = ArrayList<ScriptItem>()
                for (item in scriptItems) {
                    if (item.checked) {
                        vos.add(item)
                    }
                }
                for (item in vos) {
                    selectedScripts.add(item.script!!)
                }
                if (selectedScripts.isEmpty()) {
                    ViewUtils.showToast("请先选择剧本")
                } else {
                    // The callback runs first. The save request is then subscribed, and the dialog
                    // closes without waiting for its result.
                    onConfirm?.invoke(selectedScripts)

                    // remember the chosen scripts as recently used
                    ScriptRecentUseController.saveOrUpdateBatchScriptRecentUse(UserCenter.getInstance().userId, ScriptRecentUseSaveOrUpdateBatchPo().also { param ->
                        param.issuanceType = 20
                        // `!!` throws if rankingLiveData has no value yet, so a value must be
                        // present before confirming.
                        param.studioId = FeatureSwitches.rankingLiveData.value!!
                        param.scriptIds = ArrayList<Long>()
                        for (selectedScript in selectedScripts) {
                            param.scriptIds.add(selectedScript.id)
                        }
                    }).subscribe(SafeObserver())

                    dismissAllowingStateLoss()
                }
            }
        }

        val recyclerView = requireView().findViewById<MaxLimitRecyclerView>(R.id.recycler_view)
        val adapter = GenericListAdapter<ScriptItem>(null)

        // Turns off change animations, so the full notifyDataSetChanged after each toggle redraws
        // rows without an animated change.
        recyclerView.itemAnimator?.also {
            (it as SimpleItemAnimator).also { animator ->
                animator.supportsChangeAnimations = false
                animator.changeDuration = 0
            }
        }
        // A layout manager already set on the view is kept; only when none is set is a vertical
        // LinearLayoutManager added.
        if (recyclerView.layoutManager == null) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }
        adapter.layoutResId = com.jubens.R.layout.item_select_script
        adapter.bindItem = { itemView, itemData, position ->
            DataBindingUtil.bind<ItemSelectScriptBinding>(itemView)?.also { bd ->
                bd.checkBox.isChecked = itemData.checked
                // Label is the script name in 【】 brackets after a leading space.
                bd.checkBox.text = " 【${itemData.script!!.scriptName}】"
                ViewUtils.onClick(bd.checkBox) {
                    itemData.checked = !itemData.checked
                    // Refreshes the whole list; the flag lives on ScriptItem, so the rebound
                    // checkbox shows the new state.
                    kBaseAdapter.notifyDataSetChanged()
                }
            }
        }
        recyclerView.adapter = adapter
        adapter.dataLoader?.also { dataLoader ->
            StringHelper.registerCallback(adapter, dataLoader)
        }
        // This must be assigned before loadScripts, whose response handler and the row clicks both
        // use kBaseAdapter.
        this.kBaseAdapter = adapter

        loadScripts()

        requireView().findViewById<SearchBar>(R.id.search_bar).let {
            // Each emitted search text is stored in `keyword` and starts a new load with it.
            it.observeSearchText().subscribe(SafeObserver(Consumer {
                keyword = it.toString()
                loadScripts(keyword)
            }))
            // The editor action only hides the keyboard; searching is driven by the text stream
            // above.
            it.observeEditorAction().subscribe(SafeObserver(Consumer {
                requireView().findViewById<SearchBar>(R.id.search_bar).hideKeyboard()
            }))
        }

        requireView().findViewById<TextView>(R.id.text_add).also {
            ViewUtils.onClick(it) {
                CommonActivity.startFragment(context, UploadScriptFragment::class.java)
            }
        }

        // Bound to viewLifecycleOwner, so it stops observing when the view is destroyed; the
        // reload keeps the current keyword.
        LiveEventBus.get<Any?>("uploadScript")
                .observe(viewLifecycleOwner, Observer<Any?> {
                    loadScripts(keyword)
                })
    }

    /**
     * The first load passes null rather than an empty keyword.
     */
    fun loadScripts(
        keyword: String? = null
    ) {
        ScriptRecentUseController
                .getRecentlyScriptPage(1, 500, UserCenter.getInstance().userId, 20, FeatureSwitches.rankingLiveData.value, keyword)
                .subscribe(SafeObserver(Consumer {
                    val response = it as NetworkResponse2
                    if (response.errorCode == 0) {
                        // The list is rebuilt from scratch on every successful load. A tick
                        // survives a reload, such as a new search, only if its id is in
                        // selectedScripts.
                        scriptItems.clear()
                        val selectedIds = ArrayList<Long>()
                        if (selectedScripts != null) {
                            for (selectedScript in selectedScripts!!) {
                                selectedIds.add(selectedScript.id)
                            }
                        }
                        // When `records` is null, scriptItems stays empty and the list shows no
                        // rows.
                        val responseData = response.response as Page<ScriptIdAndScriptNameVo>
                        if (responseData.records != null) {
                            for (script in responseData.records) {
                                val scriptItem = ScriptItem()
                                scriptItem.script = script
                                // Matching is by id. For example, if selectedScripts holds ids 7
                                // and 9 and the page returns 5, 7 and 9, rows 7 and 9 start
                                // ticked.
                                if (selectedIds.indexOf(script.id) > -1) {
                                    scriptItem.checked = true
                                }
                                scriptItems.add(scriptItem)
                            }
                        }
                        // The adapter is given the same list instance, so the OK handler's scan of
                        // scriptItems sees the flags the checkboxes toggle.
                        kBaseAdapter.items = scriptItems
                        kBaseAdapter.notifyDataSetChanged()
                    } else {
                        ViewUtils.showToast(response.errorMessage)
                    }
                }))
    }

    /**
     * Gives the dialog a transparent status bar with dark icons and a white navigation bar, and
     * enables keyboard handling so the layout adjusts while typing in the search bar.
     */
    @SuppressLint("CheckResult")
    override fun initImmersionBar() {
        ImmersionBar.with(this@ScriptSelectDialog).also { immersionBar ->
            immersionBar.transparentStatusBar()
            immersionBar.fitsSystemWindows(false)
            immersionBar.navigationBarColor(com.jubens.R.color.white)
            immersionBar.navigationBarDarkIcon(true, 0.2f)
            immersionBar.statusBarDarkFont(true, 0.2f)
            immersionBar.keyboardEnable(true, 16)
            immersionBar.init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
