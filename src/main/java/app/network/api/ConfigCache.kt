/*
 * Holds configuration items, each with a key and a default URL picked by the debug flag. Items
 * saved in UserCenter are loaded into configItems on first access, and configIndex maps each key
 * to its item. Readers such as pageUrlVal prefer the indexed value and fall back to the built-in
 * default.
 */
package app.network.api

import app.util.AppUtils
import com.yy.eco.model.http.bean.PostBean.ConfigItem
import com.yy.eco.model.user.UserCenter
import java.util.ArrayList
import java.util.HashMap

object ConfigCache {
    @JvmField
    var lastSyncTime = 0L
    @JvmField
    val payUrl = ConfigItem(
        "pay.url",
        if (AppUtils.isDebug()) "http://203.0.113.20:31531/" else "http://billing.service-a.example:81/"
    )
    @JvmField
    val pageUrl = ConfigItem(
        "page.url",
        if (AppUtils.isDebug()) "https://staging-review.service-b.example/" else "https://review.service-b.example/"
    )
    @JvmField
    val mallUrl = ConfigItem(
        "okaymall.url",
        if (AppUtils.isDebug()) "http://203.0.113.20:31301/" else "https://shop.service-b.example/"
    )
    val apiUrl = ConfigItem(
        "config.url",
        if (AppUtils.isDebug()) "http://203.0.113.10:24400/" else ""
    )
    val momentsUrl = ConfigItem(
        "moments.url",
        if (AppUtils.isDebug()) "http://203.0.113.30:25500/" else "http://feed.service-a.example:81/"
    )
    val pageUrlVal: String
        get() {
            // If the index has no "page.url" entry or the index is null, the default from pageUrl
            // is returned.
            return configIndex?.get(pageUrl.key)?.value ?: pageUrl.value
        }

    var configItems = ArrayList<ConfigItem>()
    @JvmField
    var configIndex: HashMap<String, ConfigItem>? = null

    init {
        loadConfig()
    }

    /**
     * Copies the saved items into configItems and rebuilds the key index from the list.
     */
    fun loadConfig() {
        val userCenter = UserCenter.getInstance()
        val savedConfigs = userCenter.configItemList
        // When nothing is saved, the current configItems are kept rather than cleared.
        if (!savedConfigs.isNullOrEmpty()) {
            configItems.clear()
            configItems.addAll(savedConfigs)
        }
        configIndex = HashMap()
        // When a key appears twice, the later item wins in the index.
        configItems.forEach {
            configIndex!![it.key] = it
        }
    }
}
