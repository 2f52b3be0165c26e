/*
 * Holds process-wide store selection, a ranking value and named boolean switches.
 */
package app.db.dao2

import androidx.lifecycle.MutableLiveData
import com.yy.eco.model.http.bean.NetworkResponse
import java.util.HashMap

object FeatureSwitches {
    var storeList: List<NetworkResponse.UserAffiliationStoreListVo>? = null
    var selectedStore: NetworkResponse.UserAffiliationStoreListVo? = null

    val rankingLiveData = MutableLiveData(0L)
    val switchMap = HashMap<String, Boolean>()

    fun isDmRankingEnabled(): Boolean {
        // A key that is absent counts as off.
        return switchMap["dmRankingnConfigSwitch"] ?: false
    }
}
