/*
 * Dialog that loads one ticket by id and shows it through data binding. initData first binds the
 * layout to a TicketInfo model and then sends a GetTicketReq. When the error code is zero, it
 * copies the ticket's fields into the model with fallbacks, loads the stub or script image, builds
 * a QR code from the download URL, and calls notifyChange so the bound views refresh. Any other
 * code shows the server's message as a toast. The ticket id goes into saved state, so a re-created
 * dialog fetches the same ticket.
 */
package app.game.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.BaseObservable
import app.ui.binding.PiaoDetailBinding
import app.network.api.RequestSender
import app.image.ImageUtils
import app.room.dialog.ShareDialog
import app.push.net.ViewUtils
import app.ui.base.Coroutine
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import app.util.SafeObserver
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class TicketDetailDialog : BaseDialogFragment {

    /**
     * Inner, so the share handler can reach the dialog's view and child fragment manager. Its
     * fields are plain vars, so bound views refresh only when notifyChange is called.
     */
    inner class TicketInfo : BaseObservable() {
        var scriptName: String? = null
        var roleName: String? = null
        var startTimeText: String? = null
        var storeName: String? = null
        var storeAddress: String? = null
        var author: String? = null
        var producer: String? = null
        var art: String? = null
        var publish: String? = null
        var words: String? = null
        var userName: String? = null

        /**
         * Captures the content layout as a bitmap at the moment of the click and hands that bitmap
         * to a share dialog.
         */
        fun onShareClick(view: View) {
            ShareDialog(bitmap = ImageUtils.viewToBitmap(requireView().findViewById<LinearLayout>(R.id.layout_content)))
                .show(childFragmentManager, "ShareDialog")
        }
    }

    /**
     * Stays 0 until it is set by the constructor or read back from saved state.
     */
    private var ticketId: Long = 0
    private val info = TicketInfo()

    constructor() : super()

    constructor(ticketId: Long, theme: Int) : super() {
        this.ticketId = ticketId
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_piao_gen_detail
    }

    override fun initData() {
        super.initData()

        // The model is bound before the request is sent, so the views first show its empty fields
        // and are refreshed once the response fills them.
        PiaoDetailBinding.bind(mRootView).run {
            setDetailModel(info)
        }

        val req = NetworkRequest.GetTicketReq()
        req.ticketId = ticketId
        RequestSender.sendRequest(req, NetworkResponse.GetTicketResp::class.java)
            .subscribe(SafeObserver<NetworkResponse.GetTicketResp>(Consumer {
                // Only error code 0 counts as success. If ticketVO is null on success, the model
                // stays empty.
                when (it.errorCode) {
                    0 -> {
                        it.ticketVO?.run vo@{

                            info.run {
                                scriptName = this@vo.scriptName.toString()

                                // A blank role name is shown as "DM", and blank words are replaced
                                // by a placeholder message below.
                                if (this@vo.roleName.isNullOrBlank()) {
                                    roleName = "DM"
                                } else {
                                    roleName = this@vo.roleName
                                }

                                storeName = this@vo.storeName
                                storeAddress = this@vo.storeAddress

                                author = this@vo.author
                                producer = this@vo.producer
                                publish = this@vo.publish
                                userName = this@vo.userName

                                if (this@vo.words.isNullOrBlank()) {
                                    words = "什么都没说～"
                                } else {
                                    words = this@vo.words
                                }

                                art = this@vo.art

                                // A startTime of zero or less is shown as "-" instead of a
                                // formatted date.
                                if (this@vo.startTime > 0) {
                                    startTimeText = AppUtils.formatDateMinute(this@vo.startTime).toString()
                                } else {
                                    startTimeText = "-"
                                }

                            }


                            // Uses the stub image when there is a stub URL and falls back to the
                            // script cover otherwise. If the dialog has no view, the safe call
                            // passes null as the target.
                            if (it.ticketVO.stubUrl.isNullOrBlank()) {
                                ViewUtils.loadRoundImage(
                                    it.ticketVO.scriptUrl,
                                    this@TicketDetailDialog.view?.findViewById<ImageView>(com.yy.eco.R.id.image_haibao),
                                    R.drawable.ic_script_def_empty, 12
                                )
                            } else {

                                ViewUtils.loadRoundImage(
                                    it.ticketVO.stubUrl,
                                    this@TicketDetailDialog.view?.findViewById<ImageView>(com.yy.eco.R.id.image_haibao),
                                    R.drawable.ic_script_def_empty, 12
                                )
                            }


                            val url = it.ticketVO.downloadUrl

                            // The QR code is built off the main thread and shown back on it, while
                            // the dialog still has its view.
                            Coroutine.async {
                                // Builds a 600 by 600 QR bitmap of the ticket's download URL.
                                ViewUtils.createQrBitmap(url, 600, 600)
                            }.onSuccess { bitmap ->
                                view?.findViewById<ImageView>(com.yy.eco.R.id.image_code)?.setImageBitmap(bitmap)
                            }
                            // Called once after all fields are set, so every binding refreshes
                            // together. The QR image arrives separately through the coroutine.
                            info.notifyChange()
                        }
                    }
                    else -> {
                        // Any non-zero code shows the server's error message, and the model stays
                        // empty.
                        ViewUtils.showToast(it.errorMessage)
                    }
                }
            }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The no-arg constructor used on re-creation leaves ticketId at 0, so it comes back from
        // saved state.
        if (savedInstanceState != null) {
            ticketId = savedInstanceState.getLong("ticketId")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Writes the ticket id that onCreate reads back after re-creation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putLong("ticketId", ticketId)
        super.onSaveInstanceState(outState)
    }

}
