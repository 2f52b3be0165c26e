/*
 * Lists ticket stubs for one calendar month, with a year-month picker and paged loading. initData
 * sets the title and reads ticketStubData, whose getter does all the setup. It starts on the
 * current month, labels text_time and opens a TimePickerDialog on tap. It then builds a Page with
 * one linear card whose loader asks for 20 stubs per page. The loader parses yearText and
 * monthText again on every request, so the values these public fields hold at that moment decide
 * the date range.
 */
package app.game.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.room.dialog.TimePickerDialog
import app.util.SafeObserver
import app.ui.base.BaseFragment2
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ItemPiaoGen
import java.util.Calendar

class TicketStubFragment: BaseFragment2(com.jubens.R.layout.fragment_piaogen_list),
    CommonActivity.StatusBarHandler {
    
    /**
     * Set at the end of the ticketStubData getter, so it stays null until initData runs.
     */
    var page: Page? = null
    
    /**
     * Must be digits followed by one suffix character; the loader drops the last character and
     * parses the rest, so any other shape throws NumberFormatException.
     */
    var yearText = ""
    
    var monthText = ""
    

    override fun initData() {
        initTitle("玩本退款", true)
        // Reading the property runs its getter only for its setup side effects; reading it again
        // would build a second Page.
        this.ticketStubData
    }
    
    //region 票根列表
    private val ticketStubData: Unit
        get() {
            val now = Calendar.getInstance()
            yearText = "${now.get(Calendar.YEAR)}年"
            // Calendar.MONTH counts from zero, so 1 is added to get the month number people use.
            monthText = "${now.get(Calendar.MONTH).plus(1)}月"
            val textTime =
                getView()!!.findViewById<TextView>(R.id.text_time)
            textTime.text = yearText + monthText
            ViewUtils.onClick(textTime) {
                context?.let { context ->
                    val dialog = TimePickerDialog(context)
                    dialog.setSelectedDate(yearText, monthText)
                    // The confirm handler gets this fragment so it can act on the chosen year and
                    // month.
                    dialog.setOnConfirmListener(ReplayYearMonthSelectHandler(this@TicketStubFragment))
                    dialog.show()
                }
            }
            
            // 初始化
            val recyclerView =
                getView()!!.findViewById<RecyclerView>(R.id.recycler_view)
            // The ItemPiaoGen cell type is registered before the card is added, so pages can
            // create those cells.
            page = Page.newPage(recyclerView).also { page ->
                page.builder.registry.registerCell(
                    ItemPiaoGen.TYPE,
                    ItemPiaoGen::class.java
                )
                // Each page load gets its index and a callback, and TicketListConsumer passes the
                // server reply to that callback.
                page.addCard(
                    LinearLayoutCard<Any>(), null,
                    Page.PageLoader { holder, pageIndex, callback ->
                        // 这里是分页，每一页data的配置
                        // 发送请求，返回票根列表
                        
                        val startDate = Calendar.getInstance().apply {
                            set(Calendar.YEAR, yearText.substring(0, yearText.length - 1).toInt())
                            set(
                                Calendar.MONTH,
                                monthText.substring(0, monthText.length - 1).toInt() - 1
                            )
                            set(Calendar.DAY_OF_MONTH, 1)
                            set(Calendar.HOUR_OF_DAY, 0)
                            set(Calendar.MINUTE, 0)
                            set(Calendar.SECOND, 0)
                            set(Calendar.MILLISECOND, 0)
                        }
                        
                        val networkRequest = NetworkRequest.GetTicketListReq()
                        networkRequest.pageNo = pageIndex
                        networkRequest.pageSize = 20
                        networkRequest.startDate = startDate.timeInMillis
                        // December is a special case because the end date has to move into the
                        // next year.
                        val toInt = monthText.substring(0, monthText.length - 1).toInt()
                        if (toInt == 12) {
                            startDate.set(
                                Calendar.YEAR,
                                yearText.substring(0, yearText.length - 1).toInt() + 1
                            )
                        }
                        // 12 月时年份已加一，月份回到一月
                        startDate.set(
                            Calendar.MONTH,
                            monthText.substring(0, monthText.length - 1).toInt() % 12
                        )
                        // Example: for monthText "7月", MONTH is set to 7 % 12 = 7, which is August
                        // counting from zero, so the range runs from the first of July to the
                        // first of August.
                        networkRequest.endDate = startDate.timeInMillis
                        
                        RequestSender.sendRequest(
                            networkRequest,
                            NetworkResponse.GetTicketListResp::class.java
                        )
                            .subscribe(SafeObserver(TicketListConsumer(callback)))
                        
                    })
                // This card shows the empty-room drawable and emptyTxt while loading or when no
                // stubs come back.
                page.setLoadingAndEmptyCard(
                    LoadingAndEmptyCard(
                        com.jubens.R.drawable.ic_def_empty_room,
                        com.jubens.R.string.emptyTxt
                    )
                )
                page.build()
                this.page = page
            }
        }
    
    //endregion
    override fun initImmersionBar() {
        // The status bar is transparent with dark text, and the navigation bar is white with dark
        // icons; fitsSystemWindows(false) lets the content draw under the status bar.
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            transparentStatusBar()
            navigationBarColor(com.jubens.R.color.white)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true, 0.2f)
            statusBarDarkFont(true, 0.2f)
            init()
        }
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    /**
     * Left empty, because this fragment sets up its bars in initImmersionBar.
     */
    override fun setStatusAndNavBar(commonActivity: CommonActivity) {
    }
    
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
    
}
