/*
 * On errorCode 0 announces "publicDMOrganizing" on LiveEventBus, then closes the setup fragment;
 * on any other code it shows the server message and leaves the form open.
 */
package app.dm.booking

import app.push.net.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.net.http.bean.NetworkResponse2
import io.reactivex.functions.Consumer

class PublicOrganizingConsumer<T>(
    val state: DmSetupFragment.DmSetupState
) : Consumer<NetworkResponse2<T>> {
    override fun accept(obj: NetworkResponse2<T>) {
        if (obj.errorCode == 0) {


            LiveEventBus.get<Any>("publicDMOrganizing").post("publicDMOrganizing")
            ViewUtils.closeFragment(state.fragment)
        } else {
            ViewUtils.showToast(obj.errorMessage)
        }
    }
}
