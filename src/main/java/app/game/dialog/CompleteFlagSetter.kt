package app.game.dialog

import com.yy.eco.model.http.bean.NetworkResponse

class CompleteFlagSetter(private val item: NetworkResponse.PlayerTask) : (Int) -> Unit {
    /**
     * Copies the flag into the task.
     */
    override fun invoke(flag: Int) {
        item.completeFlag = flag
    }
}
