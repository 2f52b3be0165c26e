/*
 * Takes a user-config response as an RxJava consumer and merges it into ConfigCache. The cast
 * throws if the value is another type. A nonzero errorCode leaves the cache unchanged.
 */
package app.network.api

import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import io.reactivex.functions.Consumer

object GetUserConfigConsumer : Consumer<Any> {
    override fun accept(value: Any) {
        val resp = value as NetworkResponse.GetUserConfigResp
        if (resp.errorCode == 0) {
            resp.configItemList?.let {
                for (cfg in it) {
                    // Items already in the index get the new value in place. Keys the index lacks
                    // are skipped here but are picked up by the rebuild below.
                    ConfigCache.configIndex?.get(cfg.key)?.let { ci ->
                        ci.value = cfg.value
                    }
                }
            }
            if (!resp.configItemList.isNullOrEmpty()) {
                ConfigCache.configItems.clear()
                ConfigCache.configItems.addAll(resp.configItemList)
                // The list is persisted before loadConfig runs, because loadConfig reads the saved
                // copy back.
                UserCenter.getInstance().saveConfigItemList(ConfigCache.configItems)
                ConfigCache.loadConfig()
            }

        }
    }

}
