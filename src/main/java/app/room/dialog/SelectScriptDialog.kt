/*
 * Shows a dialog that lists scripts as checkboxes and reports the one the user confirms. initData
 * wires the close button and builds a GenericListAdapter: its dataLoader fetches the script list
 * over the network, and its bindItem renders each row. The checked row is held in selectedScript
 * and is compared by id each time a row is bound. The row click listener gets this dialog and the
 * row's binding. OK hands selectedScript to onScriptSelected and closes, or shows a prompt when
 * nothing is selected.
 */
package app.room.dialog

import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.CheckBoxBinding
import app.util.SafeObserver
import com.yy.comm.widget.MaxLimitRecyclerView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class SelectScriptDialog : BaseDialog2() {
    /**
     * Current choice. It stays null until a row is clicked, and OK will not proceed while it is
     * null.
     */
    var selectedScript: NetworkResponse.ScriptBasicVO? = null
    /**
     * The caller sets this before OK is tapped. If it is left null, OK still closes the dialog
     * without reporting anything.
     */
    var onScriptSelected: ((NetworkResponse.ScriptBasicVO) -> Unit)? = null
    var adapter: GenericListAdapter<NetworkResponse.ScriptBasicVO>? = null

    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_select_script
    }

    override fun initData() {
        super.initData()

        // 关闭按钮
        ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_close)) {
            dismissAllowingStateLoss()
        }

        // 初始化RecyclerView
        requireView().findViewById<MaxLimitRecyclerView>(R.id.recycler_view).run {
            // 创建适配器
            this@SelectScriptDialog.adapter = GenericListAdapter<NetworkResponse.ScriptBasicVO>(null).also { scriptAdapter ->
                // 设置item动画
                itemAnimator?.run {
                    (this as SimpleItemAnimator).supportsChangeAnimations = false
                    changeDuration = 0
                }

                // 设置RecyclerView
                if (layoutManager == null) {
                    // A layout manager declared in the layout XML is kept; this only falls back to
                    // a vertical list when none was set.
                    layoutManager = LinearLayoutManager(context)
                }

                scriptAdapter.layoutResId = com.jubens.R.layout.item_select_script
                scriptAdapter.bindItem = { itemView, script, position ->
                    // 获取DataBinding
                    val binding = DataBindingUtil.bind<CheckBoxBinding>(itemView)

                    // 设置剧本标题，添加【】
                    binding?.checkBox?.text = StringHelper.newBuilderWithChar('【').append(script.title).append('】').toString()

                    // 设置选中状态
                    binding?.checkBox?.isChecked = selectedScript?.id == script.id

                    // 设置点击事件
                    binding?.checkBox?.setOnClickListener(ScriptClickListener(this@SelectScriptDialog, script, binding))
                }

                // 设置数据加载器
                scriptAdapter.dataLoader = object : GenericListAdapter.DataLoader<NetworkResponse.ScriptBasicVO> {
                    override fun loadData(callback: GenericListAdapter.DataLoader.DataCallback<NetworkResponse.ScriptBasicVO>) {
                        // 调用API获取剧本列表
                        val request = NetworkRequest.GetScriptListReq().apply {
                            // Only one page is requested, so at most 200 scripts are listed.
                            pageNo = 1
                            pageSize = 200
                        }
                        RequestSender.sendRequest(request, NetworkResponse.GetScriptListResp::class.java)
                            .subscribe(SafeObserver(Consumer<NetworkResponse.GetScriptListResp> { resp ->
                                if (resp.errorCode == 0) {
                                    callback.onDataLoaded(resp.list)
                                }
                            }))
                    }
                }

                this@run.adapter = scriptAdapter

                // 注册回调
                scriptAdapter.dataLoader?.let {
                    StringHelper.registerCallback(scriptAdapter, it)
                }
            }
        }

        // 确定按钮
        ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_ok)) {
            if (selectedScript == null) {
                ViewUtils.showToast("请先选择剧本")
                return@onClick
            }
            // The null check above is what makes this !! hold.
            onScriptSelected?.invoke(selectedScript!!)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
