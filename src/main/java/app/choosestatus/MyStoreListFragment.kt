/*
 * Lists the stores the user is bound to, parsed from a JSON array in the "data" argument, with the
 * count in the header and an empty layout when there are none. Each row's image opens a popup
 * through StorePopupClickAction. That popup shows an unbind icon, and tapping it opens
 * UnbindStoreDialog. Confirming the dialog sends a dmExistStore request for the current user and
 * that store. The response goes to RemoveShopConsumer, together with the popup and the dialog.
 */
package app.choosestatus

import app.push.net.onClick
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import app.index.GenericListAdapter
import app.index.applyAdapter
import app.mine.labels.UnbindStoreDialog
import app.network.api.RequestSender
import app.push.net.getStringArg
import app.ui.DividerDecoration
import app.ui.base.ImmersionFragment
import app.util.AppUtils
import app.util.SafeObserver
import com.alibaba.fastjson.JSON
import com.jubens.R
import com.yy.comm.base.CommonActivity
import app.ui.binding.ImageTextBinding5
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import kotlinx.android.synthetic.main.fragment_my_store_list.*

class MyStoreListFragment : ImmersionFragment(R.layout.fragment_my_store_list), CommonActivity.StatusBarHandler {

    // Filled once in initData and passed to the adapter as its item list.
    val stores = ArrayList<NetworkResponse.UserAffiliationStoreListVo>()

    var storeAdapter: GenericListAdapter<NetworkResponse.UserAffiliationStoreListVo>? = null

    override fun showDefaultTitleBar(): Boolean = false

    override fun setStatusAndNavBar(activity: CommonActivity) {}

    override fun initData() {
        initTitle("我的店铺", true)

        val str = getStringArg("data")
        // The argument must be a JSON array of UserAffiliationStoreListVo objects.
        stores.addAll(JSON.parseArray(str, NetworkResponse.UserAffiliationStoreListVo::class.java))
        // With no stores the header shows a count of 0, and the list is swapped for the empty
        // layout.
        if (stores.isEmpty()) {
            text_title.text = "已获得以下店铺的认证并绑定（0）"
            recycler_view.visibility = View.GONE
            layout_empty.visibility = View.VISIBLE
        } else {
            // The header carries the store count, for example (3) for three stores.
            text_title.text = "已获得以下店铺的认证并绑定（${stores.size}）"
            recycler_view.addItemDecoration(
                DividerDecoration(
                    context,
                    AppUtils.getColor2(R.color.color_e6),
                    AppUtils.dpToPxStatic(0.5f),
                    false
                )
            )
            recycler_view.applyAdapter<NetworkResponse.UserAffiliationStoreListVo>(R.layout.item_my_store) {
                // The adapter gets this same list object, not a copy.
                items = stores
                // Each row's image click carries the row's position and item to
                // StorePopupClickAction.
                bindItem = { itemView, itemData, position ->
                val binding = DataBindingUtil.bind<ImageTextBinding5>(itemView)
                binding?.text?.text = itemData.storeName
                binding?.imageView?.onClick(StorePopupClickAction(this@MyStoreListFragment, position, itemData))
                }
            }.apply {
                // Kept as a field so that code outside initData can reach the adapter.
                storeAdapter = this
            }
        }
    }

    // The position is stored as a public property so that whoever holds the popup can tell which
    // row it belongs to.
    inner class StoreListPopupWindow(context: Context, val position: Int, data: NetworkResponse.UserAffiliationStoreListVo) : PopupWindow(context) {
        /**
         * Lets code that holds only the popup, such as RemoveShopConsumer, reach the owning
         * fragment.
         */
        val fragment: MyStoreListFragment get() = this@MyStoreListFragment
        init {
            contentView = ImageView(context).apply {
                setImageResource(R.drawable.ic_unbind)
                onClick {
                    val dialog = UnbindStoreDialog(data)
                    // The dialog passes the store and itself back to this callback, and both go on
                    // to RemoveShopConsumer so it can act on the result.
                    dialog.onConfirm = { data, dialog ->
                        val request = NetworkRequest.DmExistStoreReq()
                        request.userId = UserCenter.getInstance().userId
                        request.storeId = data.storeId
                        RequestSender.sendRequest("store", "storeMember", "dmExistStore", request, IntNetworkResponseType()).subscribe(SafeObserver(RemoveShopConsumer(this@StoreListPopupWindow, dialog)))
                    }
                    // The dialog uses this fragment's child fragment manager. The popup is
                    // dismissed right after it, so it does not stay over the dialog.
                    dialog.show(childFragmentManager, "UnbindStoreDialog")
                    dismiss()
                }
            }
            // A background drawable is set so that touches outside the popup dismiss it; being
            // transparent, it adds nothing visible around the icon.
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
