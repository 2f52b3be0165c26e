/*
 * Shows a store's QR code page. `initData` parses the store passed as JSON under "data", shows its
 * name and requests the store's info. A response with `errorCode` 0 hands `storeQrcodeUrl` to
 * `loadQrCode`, which renders it through `StoreQrLoader` in a background coroutine. The download
 * button asks for storage permission, and `PermissionCallback` then saves a snapshot of
 * `layout_content`. The share button gives a snapshot of the same layout to `ShareDialog`. The
 * default title bar is turned off, and the status and navigation bars are set through
 * ImmersionBar.
 */
package app.store.qrcode

import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.yy.comm.base.CommonActivity
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.comm.widget.TextViewDrawable
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import app.room.dialog.ShareDialog
import app.ui.base.BaseFragment2
import app.ui.base.Coroutine
import app.util.SafeObserver
import app.image.ImageUtils
import app.push.net.ViewUtils
import app.network.api.RequestSender
import com.gyf.immersionbar.ImmersionBar
import d.l.a.i
import io.reactivex.functions.Consumer

class StoreCodeFragment : BaseFragment2(com.jubens.R.layout.fragment_store_code), CommonActivity.StatusBarHandler {
    override fun initData() {
        val data: String? = ViewUtils.getStringExtra(this, "data")
        // The extra holds a `UserAffiliationStoreListVo` as JSON; its `storeName` fills the label
        // and its `storeId` keys the info request.
        val store = JSON.parseObject(data, NetworkResponse.UserAffiliationStoreListVo::class.java)
        initTitle("店铺码", true)
        requireView().findViewById<TextView>(R.id.text_store_name).text = store.storeName

        RequestSender.sendRequest(
            "store",
            "userStore",
            "getUserStoreInfo",
            NetworkRequest.GetUserStoreInfoReq().apply { storeId = store.storeId },
            NetworkResponse.GetUserStoreInfoResp::class.java
        ).subscribe(SafeObserver(Consumer {
            val response: NetworkResponse2<*> = it as NetworkResponse2<*>
            // `errorCode` 0 means success; any other code shows the server's `errorMessage` as a
            // toast, and no QR is drawn.
            if (response.errorCode == 0) {
                val resp = response.response as NetworkResponse.GetUserStoreInfoResp?
                loadQrCode(this, resp!!.storeQrcodeUrl)
            } else {
                ViewUtils.showToast(response.errorMessage)
            }
        }))
        ViewUtils.onClick(requireView().findViewById<TextViewDrawable>(R.id.text_download)) {
            // The permission result goes to `PermissionCallback`, which does the actual save.
            i(context).b(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE).c(PermissionCallback(this))
        }
        ViewUtils.onClick(requireView().findViewById<TextViewDrawable>(R.id.text_share_wx)) {
            // The snapshot is taken at tap time, so it includes the QR only if loading has already
            // finished.
            ShareDialog(bitmap = ImageUtils.viewToBitmap(requireView().findViewById<LinearLayout>(R.id.layout_content))).show(
                childFragmentManager,
                "ShareDialog"
            )
        }
    }

    companion object {
        @JvmStatic
        fun loadQrCode(fragment: StoreCodeFragment, content: String) {
            // Each call starts its own coroutine, and `StoreQrLoader` receives that coroutine's
            // scope for its async work.
            Coroutine.CoroutineLauncher.launch(Coroutine.IoDispatcher) {
                StoreQrLoader(this, fragment, content).createQr()
            }
        }
    }

    /**
     * Returning false turns off the default title bar; the title comes from `initTitle` in
     * `initData` instead.
     */
    override fun showDefaultTitleBar(): Boolean {
        return false
    }

    /**
     * Left empty because the bars are styled in `initImmersionBar`.
     */
    override fun setStatusAndNavBar(activity: CommonActivity?) {

    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            // Passes the current `fitsSystemWindows()` value through unchanged.
            fitsSystemWindows(fitsSystemWindows())
            navigationBarColor(com.jubens.R.color.color_f6)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
        }.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
