package app.choosestatus

import app.text.StringHelper
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * Sets the form's country code to "+" followed by the chosen country's langCode, for example
 * "+86".
 */
class CountryCodeUpdater(val form:CreatorApplyFragment.ApplyForm):Function1<NetworkResponse.CountryVo,Unit> {
    override fun invoke(vo:NetworkResponse.CountryVo) {
        form.countryCode= StringHelper.startBuilder("+").append(vo.langCode).toString()
        // 36 is the generated binding id of the country code property
        form.notifyPropertyChanged(36)
    }
}
