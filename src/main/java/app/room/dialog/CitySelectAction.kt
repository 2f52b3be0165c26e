package app.room.dialog

import android.view.View
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R
import com.yy.eco.ui.home.HomeFindDMListFragment

class CitySelectAction(
    private val item: HomeFindDMListFragment.Model,
    private val parent: View,
) : (String, String, String) -> Unit {
    /**
     * Stores the choice on the city cell's model, updates the label, then notifies listeners on "changeCity".
     */
    override fun invoke(province: String, city: String, cityCode: String) {
        item.province = province
        item.city = city
        item.cityCode = cityCode

        val cityConfig = parent.findViewById<TextView>(R.id.text_city)
        // Shows the city name when present, otherwise falls back to the province name.
        cityConfig.text = if (item.city.isBlank()) item.province else item.city
        LiveEventBus.get<Any>("changeCity").post("changeCity")
    }
}
