/*
 * Shows a dialog that lists caller-supplied stores as checkboxes and reports the one the user
 * confirms. Unlike the script picker, the rows come from the stores field rather than a network
 * load, and they reuse the script item layout and CheckBoxBinding. The checked row is held in
 * selectedStore and is compared by storeId each time a row is bound. OK hands selectedStore to
 * onStoreSelected and closes; with nothing selected it does nothing.
 */
package app.room.dialog

import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.CheckBoxBinding
import com.yy.comm.widget.MaxLimitRecyclerView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse.UserAffiliationStoreListVo

class SelectStoreDialog : BaseDialog2() {
    var selectedStore: UserAffiliationStoreListVo? = null
    var onStoreSelected: ((UserAffiliationStoreListVo) -> Unit)? = null
    var adapter: GenericListAdapter<UserAffiliationStoreListVo>? = null
    /**
     * Read once in initData and handed to the adapter. It must be set before the dialog's view is
     * initialised, and later changes are not picked up.
     */
    var stores: List<UserAffiliationStoreListVo>? = null
    override fun setLayoutId(): Int {
        return com.jubens.R.layout.dialog_select_store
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
            this@SelectStoreDialog.adapter = GenericListAdapter<UserAffiliationStoreListVo>(null).also { storeAdapter ->
                // 设置item动画
                itemAnimator?.run {
                    (this as SimpleItemAnimator).supportsChangeAnimations = false
                    changeDuration = 0
                }

                // 设置RecyclerView
                if (layoutManager == null) {
                    layoutManager = LinearLayoutManager(context)
                }

                // Rows use the script item layout, which is why they also bind through
                // CheckBoxBinding.
                storeAdapter.layoutResId = com.jubens.R.layout.item_select_script
                storeAdapter.bindItem = { itemView, store, position ->
                    // 获取DataBinding
                    val binding = DataBindingUtil.bind<CheckBoxBinding>(itemView)

                    // 设置门店名称，添加【】
                    binding?.checkBox?.text = StringHelper.newBuilderWithChar('【').append(store.storeName).append('】').toString()

                    // 设置选中状态
                    binding?.checkBox?.isChecked = selectedStore?.storeId == store.storeId

                    // 设置点击事件
                    binding?.checkBox?.setOnClickListener(StoreClickListener(this@SelectStoreDialog,store, binding))
                }

                storeAdapter.items = stores
                this@run.adapter = storeAdapter

                // 注册回调
                storeAdapter.dataLoader?.let {
                    StringHelper.registerCallback(storeAdapter, it)
                }
            }
        }

        // 确定按钮
        ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_ok)) {
            // Does nothing if OK is tapped before any store is checked.
            val store = selectedStore ?: return@onClick
            onStoreSelected?.invoke(store)
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
