/*
 * Handles clicks on one row of CitySelectDialog, which lists provinces first and then the cities
 * of the chosen province, and reports the final choice through onCitySelected.
 */
package app.room.dialog

import android.view.View
import android.widget.TextView
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

class CityItemClick(
    private val owner: CitySelectDialog,
    private val position: Int,
    private val item: NetworkResponse.CityTreeResp
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (owner.isProvinceMode) {
            owner.selectedProvinceIndex = position
            owner.requireView().findViewById<TextView>(R.id.text_province).text = item.name

            val childList = owner.cityTree!![position].childList
            if (!childList.isNullOrEmpty()) {
                // -1 means that no city has been chosen yet in the newly shown list.
                owner.selectedCityIndex = -1
                owner.showCityList()
            } else {
                // A province with no cities is a final choice: the city is reported as empty, and
                // the province's own id becomes the code.
                owner.onCitySelected?.invoke(item.name, "", item.id.toLong().toString())
                owner.dismissAllowingStateLoss()
            }
        } else {
            owner.selectedCityIndex = position
            owner.showCityName(item.name)
            // The province name comes from the index stored on the first tap, so the province step
            // must run before this one.
            owner.onCitySelected?.invoke(
                owner.cityTree!![owner.selectedProvinceIndex].name,
                item.name, item.id.toLong().toString()
            )
            owner.dismissAllowingStateLoss()
        }
    }
}
