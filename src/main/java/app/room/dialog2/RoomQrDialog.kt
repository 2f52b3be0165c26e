package app.room.dialog2

import android.Manifest
import android.view.View
import app.permission.PermissionRequest
import app.push.net.onClick
import app.ui.base.dialog.BaseDialogFragment
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The room's QR code (RoomVO.qrString), with a button that saves the card to the album.
 */
class RoomQrDialog : BaseDialogFragment() {

    var roomVO: NetworkResponse.RoomVO? = null

    private val scope = MainScope()

    override fun setLayoutId(): Int = R.layout.dialog_room_qr

    override fun initData() {
        findViewById<View>(R.id.image_close).onClick { dismissAllowingStateLoss() }
        roomVO?.qrString?.let { content -> scope.launch { createQrCoroutine(this@RoomQrDialog, content) } }
        findViewById<View>(R.id.btn_save).onClick {
            PermissionRequest(requireContext()).permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(StoragePermissionListener(this))
        }
    }

    suspend fun saveQrToAlbum() = createQrPic(this, scope)

    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }
}
