/*
 * Shows a coupon list as a Tangram page built on the dialog's RecyclerView, with its content
 * supplied by CouponCardBinder.
 */
package app.mall.dialog

import androidx.recyclerview.widget.RecyclerView
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.jubens.R
import com.yy.eco.ui.mine.widget.CouponItemView
import app.ui.base.dialog.BaseDialog2

class CouponSelectDialog : BaseDialog2() {
    override fun setLayoutId(): Int {
        return R.layout.dialog_select_coupon
    }

    override fun initData() {
        Page.newPage(findViewById<RecyclerView>(R.id.recycler_view)).apply {
            // The name must match the type string that CouponCardBinder reports, or its items have
            // no view to render them.
            builder.registry.registerCell("CouponItemView", CouponItemView::class.java)
            // Passing cards.size appends the card after any existing ones, and CouponCardBinder
            // loads its items.
            addCard(cards.size, LinearLayoutCard<Any>(), null, CouponCardBinder)
            refresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
