/*
 * Shows a paged list of ticket stubs for one calendar month. year and month hold labels with a
 * one-character suffix, and they start at the current month. Choosing a month in the time picker
 * replaces them through YearMonthSelectAction, which refreshes the page. The Tangram loader turns
 * the labels into a millisecond range from the first of that month to the first of the next and
 * asks for 20 items per page. TicketListConsumer passes the response to the page callback. page is
 * lateinit and is set only at the end of initData.
 */
package app.game.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.api.RequestSender
import app.room.dialog.TimePickerDialog
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import app.push.net.ViewUtils
import com.tmall.wireless.tangram.dataparser.concrete.Card
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ItemPiaoGen
import java.util.Calendar

class TicketListFragment : BaseFragment2(com.jubens.R.layout.fragment_piaogen_list),
    CommonActivity.StatusBarHandler {

    lateinit var page: Page

    /**
     * The loader drops the last character of each label and parses the rest, so a replacement
     * value must keep that shape or toInt throws.
     */
    var year = ""
    var month = ""

    override fun initData() {
        initTitle("玩本票根", true)
        val now = Calendar.getInstance()
        year = "${now.get(Calendar.YEAR)}年"
        // Calendar.MONTH is zero-based, so one is added for the label; index 2 becomes "3月".
        month = "${now.get(Calendar.MONTH) + 1}月"
        val textView = requireView().findViewById<TextView>(R.id.text_time)
        textView.text = year + month
        // The picker opens with the current labels preselected, and its confirm callback receives
        // the new labels.
        ViewUtils.onClick(textView) {
            context?.let {
                val dialog =
                    TimePickerDialog(it, "玩本票根")
                dialog.setSelectedDate(year, month)
                dialog.setOnConfirmListener(YearMonthSelectAction(this))
                dialog.show()
            }
        }

        // The local page below shadows the property until it is assigned at the end.
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // 初始化Page
        val page = Page.newPage(recyclerView)
        // 注册CardType
        page.builder.registry.registerCell(ItemPiaoGen.TYPE, ItemPiaoGen::class.java)
        // The loader runs once for each page, with pageIndex sent as pageNo. It rereads year and
        // month on every call, so after a refresh it uses the newly picked month.
        page.addCard(LinearLayoutCard<Any>(), null, object : Page.PageLoader {
            override fun load(
                holder: Card,
                pageIndex: Int,
                callback: Page.PageLoader.Callback
            ) {
                // The range runs from the first of the selected month to the first of the next
                // one. The time of day is cleared to midnight so both bounds start their day.
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // 开始时间
                val substring: String = year.substring(0, year.length - 1)
                calendar.set(Calendar.YEAR, substring.toInt())
                val substring2: String = month.substring(0, month.length - 1)
                // Label month 3 becomes Calendar index 2, with the day set to the first just
                // below.
                calendar.set(Calendar.MONTH, substring2.toInt() - 1)
                calendar.set(Calendar.DAY_OF_MONTH, 1)
                val req = NetworkRequest.GetTicketListReq()
                req.pageNo = pageIndex
                req.pageSize = 20
                // startDate is captured before the calendar is moved, so it keeps the first day of
                // the selected month.
                req.startDate = calendar.timeInMillis
                if (substring2.toInt() == 12) {
                    // 当前是12月 结束时间要调整到明年的1月
                    val substring: String = year.substring(0, year.length - 1)
                    calendar.set(Calendar.YEAR, substring.toInt() + 1)
                }
                val substring3: String = month.substring(0, month.length - 1)
                // The label number used as a zero-based index is the following month: for label 3,
                // 3 % 12 = 3 is April. For label 12, 12 % 12 = 0 is January, and the year was
                // already advanced above.
                calendar.set(Calendar.MONTH, substring3.toInt() % 12)
                req.endDate = calendar.timeInMillis
                RequestSender.sendRequest(
                    req,
                    NetworkResponse.GetTicketListResp::class.java
                )
                    .subscribe(SafeObserver(TicketListConsumer<Any?>(callback)))
            }
        })
        // Shown while loading and when a load returns no items.
        page.setLoadingAndEmptyCard(
            LoadingAndEmptyCard(
                com.jubens.R.drawable.ic_def_empty_room,
                com.jubens.R.string.emptyTxt
            )
        )
        // 初始化
        page.build()
        // YearMonthSelectAction refreshes the list through this property.
        this.page = page
    }

    override fun initImmersionBar() {
        val bar = com.gyf.immersionbar.ImmersionBar.with(this)
        bar.transparentStatusBar()
        bar.navigationBarColor(com.jubens.R.color.white)
        bar.fitsSystemWindows(false)
        bar.navigationBarDarkIcon(true, 0.2f)
        bar.statusBarDarkFont(true, 0.2f)
        bar.init()
    }

    override fun setStatusAndNavBar(activity: CommonActivity?) {
    }

    override fun showDefaultTitleBar(): Boolean {
        return false
    }
}
