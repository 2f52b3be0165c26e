/*
 * Asks the user to confirm unbinding a store. It shows the store name highlighted inside a label
 * and, when OK is tapped, hands the store and the dialog to onConfirm, which decides when to
 * dismiss. The store arrives through the secondary constructor and is saved as JSON in
 * onSaveInstanceState and parsed back in onCreate, because Android recreates fragments through the
 * no-argument constructor.
 */
package app.mine.labels

import app.push.net.onClick
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import app.ui.base.dialog.BaseDialogFragment
import app.util.AppUtils
import app.util.ClickSpan
import com.alibaba.fastjson.JSON
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import java.util.regex.Pattern

class UnbindStoreDialog() : BaseDialogFragment() {

    private var store: NetworkResponse.UserAffiliationStoreListVo? = null

    /**
     * Not saved with the state, so after recreation it is null and OK does nothing until it is set
     * again.
     */
    var onConfirm: ((store: NetworkResponse.UserAffiliationStoreListVo, dialog: UnbindStoreDialog) -> Unit)? = null

    override fun initData() {
        super.initData()
        findViewById<TextView>(R.id.text_store_name).run {
            val content = SpannableString("店铺名：${store?.storeName}")
            // The keyword is the same text that follows the prefix in content, so at least that
            // occurrence is found.
            val keyword = store?.storeName.toString()
            val color = AppUtils.getColor2(R.color.color_3F74FF)
            // 高亮店铺名
            if (!TextUtils.isEmpty(keyword)) {
                // The name is quoted before compiling, so characters such as "(" or "." match as
                // literals.
                val matcher = Pattern.compile(Pattern.quote(keyword)).matcher(content)
                // Every occurrence gets a span. For example, the name "AB" in "店铺名：AB" matches
                // once at start 4 and is spanned from 4 to 6.
                while (matcher.find()) {
                    val group = matcher.group()
                    val start = matcher.start()
                    // SPAN_INCLUSIVE_EXCLUSIVE grows the span for text inserted at its start but
                    // not at its end.
                    content.setSpan(ClickSpan(group, color, null), start, start + group.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
            text = content
        }
        findViewById<TextView>(R.id.text_ok).onClick {
            // With a null onConfirm the safe call skips its arguments, so store is not asserted.
            onConfirm?.invoke(store!!, this)
        }
        findViewById<TextView>(R.id.text_cancel).onClick { dismissAllowingStateLoss() }
    }

    override fun setLayoutId() = R.layout.dialog_unbind_store

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Used for a new dialog; the store set here survives recreation only through the state saved
     * below.
     */
    constructor(store: NetworkResponse.UserAffiliationStoreListVo) : this() {
        this.store = store
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        savedInstanceState?.let {
            // Runs only on recreation, filling the store that the no-argument constructor left
            // null.
            this.store = JSON.parseObject(it.getString(KEY_DATA), NetworkResponse.UserAffiliationStoreListVo::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super, so the bundle holds the store whenever the fragment is rebuilt.
        outState.putString(KEY_DATA, JSON.toJSONString(store))
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val KEY_DATA = "data"
    }
}
