/*
 * Orders countries by English name with case-sensitive String.compareTo, so "Zambia" sorts before
 * "afghanistan".
 */
package app.login

import com.yy.eco.model.http.bean.NetworkResponse

internal object CountryEnglishNameComparator : Comparator<NetworkResponse.CountryVo> {

    override fun compare(country1: NetworkResponse.CountryVo, country2: NetworkResponse.CountryVo): Int {
        return country1.englishName.compareTo(country2.englishName)
    }

}
