package app.room.dialog2

import com.yy.eco.model.http.bean.NetworkResponse

/**
 * The room settings dialog as the coupon and mode clicks hand it on to their H5 token handlers.
 * Both clicks are bound only while the dialog has a script, so scriptDetail is set.
 */
class H5TokenClickHandler(val dialog: RoomSettingDialog) {
    val scriptDetail: NetworkResponse.ScriptDetailVO
        get() = dialog.scriptDetail!!
}
