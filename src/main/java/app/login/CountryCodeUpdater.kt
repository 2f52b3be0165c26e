/*
 * Stores a picked country in the login form as "+" followed by langCode, so 86 becomes "+86", then
 * notifies data binding.
 */
package app.login

import app.text.StringHelper
import com.yy.eco.model.http.bean.NetworkResponse

internal class CountryCodeUpdater(private val form: PhoneLoginFragment.PhoneLoginForm) : (NetworkResponse.CountryVo) -> Unit {
    override operator fun invoke(countryVo: NetworkResponse.CountryVo) {
        form.countryCode = StringHelper.startBuilder("+").append(countryVo.langCode).toString()
        // countryCode has no notifying setter, so observers must be told here.
        form.notifyPropertyChanged(36)
    }
}
