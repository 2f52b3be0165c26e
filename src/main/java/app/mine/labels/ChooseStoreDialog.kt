/*
 * Shows the user's stores as a list and lets the user pick one. Tapping a row sets selectedStoreId
 * and redraws the whole list, so only the matching row gets the highlighted border. Confirm calls
 * onStoreSelected only when the selection differs from initialStoreId, then closes. When no store
 * has role 20, a create-store link is shown; it fetches an H5 token and closes the dialog.
 */
package app.mine.labels

import androidx.recyclerview.widget.LinearLayoutManager
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialogFragment
import app.ui.binding.InfoTextBinding
import app.util.AppUtils
import com.yy.comm.widget.MaxLimitRecyclerView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class ChooseStoreDialog : BaseDialogFragment() {
    override fun setLayoutId() = com.jubens.R.layout.dialog_choose_store
    /**
     * Side margin of 50 dp, converted to pixels for the current context.
     */
    override fun getHorizontalMargin(): Int {
        return AppUtils.dpToPxInContext(context, 50F)
    }

    var storeList: List<NetworkResponse.UserAffiliationStoreListVo>? = null
    /**
     * selectedStoreId decides which row starts highlighted, and initialStoreId is used only on
     * confirm. For example, with initial 5, tapping store 7 and confirming calls
     * onStoreSelected(7). Tapping back to 5 sends nothing, and if the caller sets neither id both
     * stay 0, so confirm sends nothing until a row is tapped.
     */
    var initialStoreId = 0L
    var selectedStoreId = 0L
    var onStoreSelected: ((Long) -> Unit)? = null
    lateinit var adapter: GenericListAdapter<NetworkResponse.UserAffiliationStoreListVo>
    override fun initData() {
        super.initData()
        // storeList is read once here, so it must be set before the dialog is shown; a null list
        // closes the dialog and skips all view setup.
        storeList ?: let {
            dismissAllowingStateLoss()
            return
        }
        //没有storeRole为20的店铺时显示创建店铺入口
        if (storeList?.filter { it.storeRole == 20 }?.isEmpty() == true) {
            requireView().findViewById<TextView>(R.id.text_create_store).visibility = View.VISIBLE
        }
        val rv = requireView().findViewById<MaxLimitRecyclerView>(R.id.recycler_view)
        adapter = GenericListAdapter<NetworkResponse.UserAffiliationStoreListVo>().apply {
            layoutResId = com.jubens.R.layout.item_choose_store
            items = storeList
            this.bindItem = { view, store, _ ->
                DataBindingUtil.bind<InfoTextBinding>(view)?.let { binding ->
                    binding.unitText?.text = store.storeName
                    when (store.storeRole) {
                        20 -> {
                            binding.valueText?.visibility = View.VISIBLE
                            binding.labelText?.visibility = View.GONE
                        }
                        10 -> {
                            binding.valueText?.visibility = View.GONE
                            binding.labelText?.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.valueText?.visibility = View.GONE
                            binding.labelText?.visibility = View.GONE
                        }

                    }
                    if (selectedStoreId == store.storeId) {
                        binding.root.setBackgroundResource(com.jubens.R.drawable.bg_ffa400_color_round_4_stroke)

                    } else {
                        binding.root.setBackgroundResource(com.jubens.R.drawable.bg_e2e2e2_color_round_4_stroke)
                    }
                    binding.root.let { frame ->
                        ViewUtils.onClick(frame) {
                            selectedStoreId = store.storeId
                            // A full refresh is needed because the row that was highlighted before
                            // must also be rebound to lose its border.
                            adapter.notifyDataSetChanged()
                        }
                    }
                }

            }
        }
        rv.adapter = adapter
        // Keeps any layout manager already set by the layout.
        if (rv.layoutManager == null) rv.layoutManager = LinearLayoutManager(rv.context)
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.btn_enter)) {
            if (selectedStoreId != initialStoreId) {
                onStoreSelected?.invoke(selectedStoreId)
            }
            dismissAllowingStateLoss()
        }
        ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_create_store)) { it ->
            GameRoomHelper.fetchH5TokenForContext(it.context) { dismissAllowingStateLoss() }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
