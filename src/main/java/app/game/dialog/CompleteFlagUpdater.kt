package app.game.dialog

import com.yy.eco.model.http.bean.NetworkResponse

class CompleteFlagUpdater(private val item: NetworkResponse.AcquireElementDetailVO) : (Int) -> Unit {
    override fun invoke(v: Int) {
        // Writes the new flag onto the item's object.
        item.obj.completeFlag = v
    }
}
