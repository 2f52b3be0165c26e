/*
 * Fills the medal section of a DmHomepageDialog from a medal page reply: with errorCode 0 and a
 * non-empty records list it shows the section, gives the adapter at most six medals and refreshes
 * it. Any other reply leaves the section as it was.
 */
package app.choosestatus

import android.view.View
import com.yy.comm.net.http.bean.NetworkResponse2
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.dialog_dm_homepage.*

class MedalListConsumer(val host: DmHomepageDialog) : Consumer<Any> {

    override fun accept(t: Any) {
        val response: NetworkResponse2<*> = t as NetworkResponse2<*>
        if (response.errorCode == 0) {
            if (!(response.response as NetworkResponse.GetDmMedalPageResp).records.isNullOrEmpty()) {
                host.layout_medal.visibility = View.VISIBLE
                // Nine records, for example, show the first six and reveal the more link; six or
                // fewer show all and leave that link's visibility as it was.
                if ((response.response as NetworkResponse.GetDmMedalPageResp).records.size > 6) {
                    host.medalAdapter.items =
                        (response.response as NetworkResponse.GetDmMedalPageResp).records.subList(
                            0,
                            6
                        )
                    host.text_more_medal.visibility = View.VISIBLE
                } else {
                    host.medalAdapter.items =
                        (response.response as NetworkResponse.GetDmMedalPageResp).records
                }
                host.medalAdapter.notifyDataSetChanged()
            }
        }
    }
}
