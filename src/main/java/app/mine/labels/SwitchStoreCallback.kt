/*
 * Posts the chosen store id on the "switchStore" event bus channel.
 */
package app.mine.labels

import com.jeremyliao.liveeventbus.LiveEventBus

internal object SwitchStoreCallback : (Long) -> Unit {
    override fun invoke(storeId: Long) {
        LiveEventBus.get<Any>("switchStore").post(storeId)
    }
}
