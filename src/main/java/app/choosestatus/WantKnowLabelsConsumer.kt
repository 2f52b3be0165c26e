/*
 * Applies a successful want-to-know label update on the homepage. It replaces the homepage data's
 * wantKnowLabelList with the sent labels and redraws the flex_box_think views from that list. A
 * non-zero error code leaves the data unchanged and shows the error message as a toast.
 */
package app.choosestatus

import com.google.android.flexbox.FlexboxLayout
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.R
import io.reactivex.functions.Consumer
import app.push.net.ViewUtils

class WantKnowLabelsConsumer(owner: TagsUpdater, labels: List<String>) :
    Consumer<Any> {

    val owner: TagsUpdater = owner
    val labels: List<String> = labels

    override fun accept(t: Any?) {
        val response = t as NetworkResponse.UpdateUserInfoResp
        if (response.errorCode == 0) {
            // The list is updated in place from the labels captured at request time. homepageData
            // must hold a value here, or the !! throws.
            owner.owner.viewModel.homepageData.value!!.wantKnowLabelList.clear()
            owner.owner.viewModel.homepageData.value!!.wantKnowLabelList.addAll(labels);
            owner.owner.run {
                addLabelViews(
                    view!!.findViewById<FlexboxLayout>(R.id.flex_box_think),
                    viewModel.homepageData.value!!.wantKnowLabelList
                )
            }
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
