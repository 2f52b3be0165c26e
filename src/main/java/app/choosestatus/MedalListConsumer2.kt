/*
 * Fills the homepage medal strip from a medal-page response. Non-zero errors and null or empty
 * record lists return without touching any view. Otherwise the medal layout is shown and the
 * adapter gets at most six medals, with the "more" link revealed when there are more.
 */
package app.choosestatus

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

/**
 * 勋章列表消费者2
 * 处理勋章列表数据的更新和显示
 */
class MedalListConsumer2(private val fragment: DmHomepageFragment) : Consumer<Any> {
    @Override
    override fun accept(o: Any) {
        val networkResponse2 = o as NetworkResponse2<*>
        if (networkResponse2.errorCode == 0) {
            val getDmMedalPageResp = networkResponse2.response as NetworkResponse.GetDmMedalPageResp
            if (getDmMedalPageResp.records == null || getDmMedalPageResp.records.isEmpty()) {
                return
            }
            val view = fragment.view
            val frameLayout = view?.findViewById<View>(R.id.layout_medal) as FrameLayout
            frameLayout.setVisibility(View.VISIBLE)
            // With 9 records the first 6 are shown and the more link appears. With 6 or fewer, all
            // are shown and the link's visibility is left as it was.
            if ((networkResponse2.response as NetworkResponse.GetDmMedalPageResp).records.size > 6) {
                fragment.medalAdapter.items = (networkResponse2.response as NetworkResponse.GetDmMedalPageResp).records.subList(0, 6)
                val textView = view.findViewById<View>(R.id.text_more_medal) as TextView
                textView.setVisibility(View.VISIBLE)
            } else {
                fragment.medalAdapter.items = (networkResponse2.response as NetworkResponse.GetDmMedalPageResp).records
            }
            fragment.medalAdapter.notifyDataSetChanged()
        }
    }
}
