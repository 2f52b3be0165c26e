/*
 * Tangram cell that shows the city held in HomeFindDMListFragment's Model, falling back to the
 * province, and opens CitySelectDialog when tapped. The dialog is prefilled with the model's
 * province and city, and its result goes to a CitySelectAction built from the same model and this
 * view.
 */
package com.yy.eco.ui.home.widget

import android.content.Context
import android.widget.TextView
import app.room.dialog.CitySelectAction
import app.room.dialog.CitySelectDialog
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.structure.BaseCell as ItemData
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.eco.R
import com.yy.eco.ui.home.HomeFindDMListFragment

class DMCityTitleView(context: Context) : TBaseItemViewKt(context, R.layout.item_dm_city_title) {
    companion object{
        const val TYPE = "DMCityTitleView"
    }


    override fun postBindView(data: ItemData<*>) {
        // The label comes from the page's view model rather than the cell data; a null model
        // leaves the view unbound.
        val item = (TDataHelper.getViewModel(data) as HomeFindDMListFragment.Model?)
        if (item != null) {

            findViewById<TextView>(R.id.text_city).text =
                "${if (item.city.isNullOrBlank()) item.province else item.city}"
            binding?.root?.let { root ->
                ViewUtils.onClick(root) {
                    val citySelectDialog = CitySelectDialog()
                    citySelectDialog.provinceName = item.province
                    citySelectDialog.cityName = item.city
                    citySelectDialog.onCitySelected = CitySelectAction(item, this)
                    citySelectDialog.show(ViewUtils.getActivity(this).supportFragmentManager, "SelectCityDialog")
                }
            }
        }
    }
}
