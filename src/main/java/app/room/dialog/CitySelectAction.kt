package app.room.dialog

import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.eco.R

class CitySelectAction(
    private val owner: CitySelectOwner,
) : (String, String, String) -> Unit {
    /**
     * Stores the choice on the dialog, updates the label, then notifies listeners on "changeCity".
     */
    override fun invoke(province: String, city: String, cityCode: String) {
        owner.dialog.province = province
        owner.dialog.city = city
        owner.dialog.cityCode = cityCode

        val cityConfig = owner.parent.findViewById<TextView>(R.id.text_city)
        val provinceCursor = owner.dialog.provinceName
        // Shows the province name when present, otherwise falls back to the city name.
        cityConfig.text = (if (provinceCursor.isNullOrBlank()) {
            owner.dialog.cityName
        } else {
            provinceCursor
        }).toString()
        LiveEventBus.get("changeCity").post("changeCity")
    }
}
