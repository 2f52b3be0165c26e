/*
 * Shows the current user's small avatar and nickname from UserCenter under the MyQrCode title. The
 * values are read once in initData, so later changes don't appear.
 */
package app.choosestatus

import android.widget.TextView
import app.ui.base.BaseFragment2
import com.yy.eco.R
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.widget.AvatarView

class MyQrCodeFragment(): BaseFragment2(com.jubens.R.layout.fragment_my_qr) {
    override fun initData() {
        initTitle(getString(com.jubens.R.string.MyQrCode),true)
        requireView().findViewById<AvatarView>(R.id.avatar_view).setImage(
            UserCenter.getInstance().smallAvatarUrl)
        requireView().findViewById<TextView>(R.id.text_nickname).text = UserCenter.getInstance().nickName

    }
}
