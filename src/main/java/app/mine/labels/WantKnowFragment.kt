/*
 * Reuses PersonLabelDialog's layout and tag handling for the labels a user wants to meet. The only
 * changes are the header texts and where the system labels come from. initView replaces the title
 * and description texts after the parent has set up the view. loadData requests the system labels
 * and adds one tag view per label into the flexbox.
 */
package app.mine.labels

import android.widget.TextView
import app.network.api.RequestSender
import app.util.SafeObserver
import com.google.android.flexbox.FlexboxLayout
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

open class WantKnowFragment(selects: List<String>): PersonLabelDialog(selects) {

    override fun initView() {
        super.initView()
        // These texts are set after super.initView so they override any text the parent places in
        // the same views.
        view!!.findViewById<TextView>(R.id.text_title).text = "我想认识"
        view!!.findViewById<TextView>(R.id.text_select).text = "已选我想认识"
        view!!.findViewById<TextView>(R.id.text_desc).text = "我想认识最多5个，将展示在个人主页，让你更容易被对的人找到"
        view!!.findViewById<TextView>(R.id.text_sys).text = "系统我想认识"
    }

    override fun loadData() {
        RequestSender.sendRequest(NetworkRequest.GetSysWantKnowLabelReq(), NetworkResponse.GetSysWantKnowLabelResp::class.java).subscribe(SafeObserver(
            Consumer<NetworkResponse.GetSysWantKnowLabelResp> { resp ->
                if (resp.errorCode == 0) {
                    // Tags are added only when errorCode is 0. A null label list adds nothing.
                    // Each label's text goes through createTagView, and the view is appended in
                    // response order. view!! throws if the response arrives after the view is
                    // gone.
                    resp!!.systemUserWantLabelVO?.let {
                        for (tag: NetworkResponse.PTag in it) {
                            view!!.findViewById<FlexboxLayout>(R.id.flex_box_types).addView(createTagView(tag.tag))
                        }
                    }
                }
            }
        ))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
