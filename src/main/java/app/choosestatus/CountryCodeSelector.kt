/*
 * Writes the chosen country's langCode into the model as "+code" (86 becomes "+86") and notifies
 * binding id 36 so the shown code refreshes.
 */
package app.choosestatus

import com.yy.eco.model.http.bean.NetworkResponse

/**
 * 国家代码选择器
 * 处理国家代码的选择和显示
 */
class CountryCodeSelector(private val model: ChangePhoneFragment.ChangePhoneModel) : (NetworkResponse.CountryVo) -> Unit {

    @Override
    override fun invoke(obj: NetworkResponse.CountryVo) {
        val str = "+" + obj.langCode
        model.countryCode = str
        model.notifyPropertyChanged(36)
    }
}
