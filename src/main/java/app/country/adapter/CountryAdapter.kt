/*
 * Section data for the country list: letters fixes the section order and countriesByLetter holds
 * each section's countries. Every letter must have a map entry, or the !! lookups throw.
 */
package app.country.adapter

import android.content.Context
import app.index.SectionedAdapter
import com.yy.eco.model.http.bean.NetworkResponse.CountryVo

class CountryAdapter(val context: Context) : SectionedAdapter() {
    val countriesByLetter = HashMap<String, ArrayList<CountryVo>>()
    val letters = ArrayList<String>()

    /**
     * For example, letters [A, B] with 3 and 2 countries give counts 4 and 2, and position 3 of
     * section A is the separator.
     */
    override fun countItemsInSection(i: Int): Int {
        val countries = countriesByLetter[letters[i]]!!.size
        //除最后一组外，每组末尾多一个分隔项
        return if (i != letters.size - 1)
            countries + 1
        else
            countries
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getViewType(section: Int, positionInSection: Int): Int {
        val infos = countriesByLetter[letters[section]]
        return if (infos != null && positionInSection >= infos.size) {
            1
        } else 0
    }

    /**
     * Returns null for separator positions and out-of-range sections, so callers can ignore those
     * rows.
     */
    fun getCountryVo(section: Int, position: Int): CountryVo? {
        if (section < 0 || section >= letters.size) return null
        val countries = countriesByLetter[letters[section]]
        if (position < 0 || position >= countries!!.size) return null
        return countries!![position]
    }
}
