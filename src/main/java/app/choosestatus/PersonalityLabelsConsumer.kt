/*
 * Applies a successful personality label update. It replaces the homepage data's personality label
 * list with the sent labels and redraws the flex_box views from that list. A failed reply leaves
 * the list untouched and shows the error message as a toast.
 */
package app.choosestatus

import com.google.android.flexbox.FlexboxLayout
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.R
import io.reactivex.functions.Consumer
import app.push.net.ViewUtils

class PersonalityLabelsConsumer(owner: UpdateTagsFunction, labels: List<String>) :
    Consumer<Any> {

    val owner: UpdateTagsFunction = owner
    val labels: List<String> = labels

    override fun accept(t: Any?) {
        val response = t as NetworkResponse.UpdateUserInfoResp
        if (response.errorCode == 0) {
            // Clear and then addAll replaces the list in place, so the list object itself is kept.
            // homepageData must already hold a value, or the !! throws.
            owner.owner.viewModel.homepageData.value!!.personalityLabelList.clear()
            owner.owner.viewModel.homepageData.value!!.personalityLabelList.addAll(labels);
            owner.owner.run {
                addLabelViews(
                    view!!.findViewById<FlexboxLayout>(R.id.flex_box),
                    viewModel.homepageData.value!!.personalityLabelList
                )
            }
        } else {
            ViewUtils.showToast(response.errorMessage)
        }
    }
}
