/*
 * Handles the response to an add-DM request for a DmApplyFragment: on errorCode 0 it shows a
 * success dialog whose confirm posts a CreateDMSuccess event and closes the owner, otherwise it
 * shows the error message as a toast.
 */
package app.choosestatus

import app.mine.labels.SubmitSuccessDialog
import app.push.net.closeFragment
import app.push.net.showToast
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class AddDmConsumer<T>(private val owner: DmApplyFragment) : Consumer<T> {
    override fun accept(response: T) {
        response.apply {
            // The cast throws if T is any other type, so only AddDMResp values may reach this
            // consumer.
            response as NetworkResponse.AddDMResp
            if (response.errorCode == 0) {
                SubmitSuccessDialog().apply {
                    onConfirm = {
                        it.dismissAllowingStateLoss()
                        LiveEventBus.get<Any>("CreateDMSuccess").post("CreateDMSuccess")
                        owner.closeFragment()
                    }
                }.show(owner.childFragmentManager, "DMSubmitSuccessDialog")
            } else {
                showToast(response.errorMessage)
            }
        }
    }
}
