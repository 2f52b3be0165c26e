/*
 * Shows the add-friend screen: after the base fragment inflates fragment_add_friend, initData sets
 * the title and wires three clickable rows. The search text opens ContactSearchActivity. The scan
 * row and the my-QR row each open their fragment through CommonActivity.startFragment with no
 * arguments.
 */
package app.contact

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import app.choosestatus.MyQrCodeFragment
import app.push.net.ViewUtils
import app.qrcode.ScanQrFragment
import app.ui.base.BaseFragment2
import com.yy.comm.base.CommonActivity
import com.yy.imui.R
import com.yy.imui.contact.search.ContactSearchActivity

class AddFriendFragment: BaseFragment2(R.layout.fragment_add_friend) {

    override fun initData() {
        initTitle(getString(R.string.addFriend), true)
        val tvSearch = requireView().findViewById<TextView>(R.id.text_search)
        ViewUtils.onClick(tvSearch) {
            val intent = Intent(context, ContactSearchActivity::class.java)
            startActivity(intent)
        }
        val llScan = requireView().findViewById<LinearLayout>(R.id.layout_scan)
        ViewUtils.onClick(llScan) {
            CommonActivity.startFragment(context,ScanQrFragment::class.java, null)
        }
        val llMyQrCode = requireView().findViewById<LinearLayout>(R.id.layout_my_qr)
        ViewUtils.onClick(llMyQrCode) {
            CommonActivity.startFragment(context,MyQrCodeFragment::class.java, null)
        }
    }


}
