/*
 * Shows the player's play records for one month, starting at the current month. The chosen year
 * and month are kept as text; a time picker can replace them through YearMonthSelectHandler. The
 * paged list converts that text into a millisecond range for each page, sends a history request,
 * and PlayRecordCallback reports the result back to the page. Two icons push the ticket list and
 * ticket stub screens.
 */
package app.game.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.network.api.RequestSender
import app.push.net.ViewUtils
import app.room.dialog.TimePickerDialog
import app.text.StringHelper
import app.ui.base.BaseFragment2
import app.util.SafeObserver
import com.jubens.R
import com.yy.comm.base.CommonActivity
import com.yy.comm.tangram.Page
import com.yy.comm.tangram.card.LinearLayoutCard
import com.yy.comm.tangram.card.LoadingAndEmptyCard
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.ItemPlayRecord
import com.gyf.immersionbar.ImmersionBar
import java.util.Calendar

class PlayRecordFragment : BaseFragment2(R.layout.fragment_play_records), CommonActivity.StatusBarHandler {

    /**
     * Year and month are stored as digits plus one suffix character (年, 月). The loader drops the
     * last character and parses the rest as an int, so text in any other form throws
     * NumberFormatException.
     */
    var yearText : String = ""
    var monthText : String = ""
    lateinit var page : Page
    
    override fun initData() {
        initTitle("玩本记录", true)

        val calendar = Calendar.getInstance()
        yearText = calendar.get(Calendar.YEAR).toString() + "年"
        // Calendar.MONTH is zero-based, so adding 1 gives the shown month: index 4 becomes 5月.
        monthText = (calendar.get(Calendar.MONTH) + 1).toString() + "月"

        val textTime = requireView().findViewById<TextView>(R.id.text_time)

        // The label becomes the year text followed directly by the month text.
        val stringBuilder = StringHelper.newEmptyBuilder(textTime, "text_time")
        stringBuilder.append(yearText)
        StringHelper.setTextWithBuilder(stringBuilder, monthText, textTime)

        // This is the same text_time view. Tapping it opens the picker preset to the shown year
        // and month.
        val textTimeView = requireView().findViewById<TextView>(R.id.text_time)
        ViewUtils.onClick(textTimeView) {
            context?.let{
                val wheelDialog = TimePickerDialog(it)
                wheelDialog.setSelectedDate(yearText, monthText)
                // The confirmed choice goes to YearMonthSelectHandler, with this fragment as its
                // owner.
                wheelDialog.setOnConfirmListener(YearMonthSelectHandler(this))
                wheelDialog.show()
            }
        }

        page = Page.newPage(requireView().findViewById<RecyclerView>(R.id.recycler_view)).apply {
            builder.registry.registerCell(ItemPlayRecord.TYPE, ItemPlayRecord::class.java)

            // Loads the records of the selected month, page by page
            addCard(LinearLayoutCard<Any>(), null, Page.PageLoader { _, pageNo, callback ->
                val monthCalendar = Calendar.getInstance()
                // Year text such as 12年 loses its suffix and parses to 12.
                monthCalendar.set(Calendar.YEAR, yearText.substring(0, yearText.length - 1).toInt())
                // Subtracting 1 converts the shown month back to Calendar's zero-based index: 5月
                // becomes 4.
                monthCalendar.set(Calendar.MONTH, monthText.substring(0, monthText.length - 1).toInt() - 1)
                monthCalendar.set(Calendar.DAY_OF_MONTH, 1)
                monthCalendar.set(Calendar.HOUR_OF_DAY, 0)
                monthCalendar.set(Calendar.MINUTE, 0)
                monthCalendar.set(Calendar.SECOND, 0)
                monthCalendar.set(Calendar.MILLISECOND, 0)
                val request = NetworkRequest.OpenScriptHistoryReq()
                request.type = 1
                request.pageNo = pageNo
                // Each request asks for up to 20 records on the loader's current page number.
                request.pageSize = 20
                // Start is the first day of the month at midnight; end is the last day's final millisecond.
                request.startDate = monthCalendar.timeInMillis
                // getActualMaximum gives the real length of the chosen month, for example 29 for
                // February in a leap year, so the end time never spills into the next month.
                monthCalendar.set(Calendar.DAY_OF_MONTH, monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH))
                monthCalendar.set(Calendar.HOUR_OF_DAY, 23)
                monthCalendar.set(Calendar.MINUTE, 59)
                monthCalendar.set(Calendar.SECOND, 59)
                monthCalendar.set(Calendar.MILLISECOND, 999)
                request.endDate = monthCalendar.timeInMillis
                // SafeObserver passes the response to PlayRecordCallback, which reports success or
                // failure to this page's loader callback.
                RequestSender.sendRequest(request, NetworkResponse.OpenScriptHistoryResp::class.java)
                    .subscribe(SafeObserver(PlayRecordCallback(callback)))
            })

            // This card shows while loading and when no record arrives.
            setLoadingAndEmptyCard(LoadingAndEmptyCard(R.drawable.ic_def_empty_room, R.string.emptyTxt))

            build()
        }

        requireView().findViewById<ImageView>(R.id.image_piaogeng_list).apply {
            // Mode 0 pushes the ticket list.
            ViewUtils.onClick(this, NavClickHandler(0, this@PlayRecordFragment))
        }

        requireView().findViewById<ImageView>(R.id.image_refund_list).apply {
            // Mode 1 pushes the ticket stub list.
            ViewUtils.onClick(this, NavClickHandler(1, this@PlayRecordFragment))
        }
    }

    override fun initImmersionBar() {
        /*
         *  初始化沉浸式
         *  Init immersion bar.
         */
        val immersionBar = ImmersionBar.with(this)
        // The status bar is transparent with dark font, the navigation bar is white with dark
        // icons, and content is not fitted to the system windows.
        immersionBar.transparentStatusBar()
        immersionBar.navigationBarColor(R.color.white)
        immersionBar.fitsSystemWindows(false)
        immersionBar.navigationBarDarkIcon(true, 0.2F)
        immersionBar.statusBarDarkFont(true, 0.2F)
        immersionBar.init()
    }

    override fun setStatusAndNavBar(activity: CommonActivity) {

    }

    override fun showDefaultTitleBar(): Boolean {
        // Returning false opts out of the base class's default title bar.
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
