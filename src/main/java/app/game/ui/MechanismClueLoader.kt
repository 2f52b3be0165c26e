/*
 * Handles the mechanism clue reply. When the list is non-empty, it replaces the view model's
 * offline elements with one type-1001 element per clue, tagged with the request's actId. It then
 * inserts a tab with id -4 into the owner's clue groups and refreshes the tab adapter. A non-zero
 * error code or an empty list changes nothing and shows no message.
 */
package app.game.ui

import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import io.reactivex.functions.Consumer

class MechanismClueLoader<T>(
    private val owner: MaterialClueFragment,
    private val request: NetworkRequest.GetMechanismCluesReq
) : Consumer<Any> {
    override fun accept(it: Any) {
        it as NetworkResponse.GetMechanismCluesResp
        if (it.errorCode == 0) {
            it.mechanismClueList?.takeIf { it.isNotEmpty() }?.let {
                // A new list replaces the old one, so earlier offline elements are dropped rather
                // than merged.
                owner.gameViewModel.offlineElements = ArrayList()
                it.forEach { data ->
                    NetworkResponse.AppOfflineElementVO().also {
                        it.type = 1001
                        it.actId = request.actId
                        it.clueElementAppVO = data
                        it.basicId = data.id
                        owner.gameViewModel.offlineElements!!.add(it)
                    }
                }
                val tab = NetworkResponse.ClueGroupAppVo().also {
                    it.id = -4L
                    it.name = "机制线索"
                }
                // The tab goes before the last three groups. With 5 groups it lands at index 2,
                // and with fewer than 3 groups it goes first.
                val index = owner.clueGroups.size - 3
                owner.clueGroups.add(if (index < 0) 0 else index, tab)
                owner.tabAdapter.notifyDataSetChanged()
            }
        }
    }
}
