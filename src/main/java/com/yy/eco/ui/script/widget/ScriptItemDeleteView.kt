/*
 * Binds one row of a swipeable script list whose delete button sits in the swipe menu. On the
 * first bind, the row's ViewStub is inflated with the script item layout. Every bind then attaches
 * data binding to the root's second child and fills it from a ScriptBasicVO. Tapping the row
 * either hands the script back to a selector screen or opens a series or script detail page.
 * Tapping delete runs DeleteClickHandler, which closes the swipe menu and asks for confirmation.
 */
package com.yy.eco.ui.script.widget

import app.push.net.onClick
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.databinding.DataBindingUtil
import app.push.net.getActivity
import app.push.net.highlightText
import app.push.net.loadRoundImage
import app.script.detail.ScriptDetailFragment
import app.script.detail.SequenceDetailFragment
import ui.script.comment.FavouriteConfirmListener
import app.game.ui.GameRoomHelper
import com.tmall.wireless.tangram.structure.BaseCell as ItemData
import app.ui.binding.ExamItemBindingBase
import app.ui.binding.ScriptTagItemBinding
import app.util.AppUtils
import com.alibaba.fastjson.JSON
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.base.BaseViewModel
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.SquareImageView
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import com.yy.comm.widget.SwipeLayout
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.comment.PostMediaObject
import com.yy.eco.ui.script.SelectScriptViewModel
import kotlin.math.min

class ScriptItemDeleteView(context: Context) : TBaseItemViewKt(context, com.jubens.R.layout.layout_swipe_delete_menu) {

    companion object {
        const val TYPE = "ScriptItemDeleteView"
    }

    /**
     * A ViewStub inflates once, so this flag keeps recycled views from trying again on later
     * binds.
     */
    var isViewInit = false

    fun makeTagView(txt: String): View {
        val binding = ScriptTagItemBinding.inflate(LayoutInflater.from(context))
        binding.textTag.text = txt
        return binding.root
    }

    override fun postBindView(itemData: ItemData<*>) {
        if (!isViewInit) {
            isViewInit = true
            findViewById<ViewStub>(R.id.view_stub)?.setLayoutResource(com.jubens.R.layout.layout_script_item)
            findViewById<ViewStub>(R.id.view_stub)?.inflate()
        }
        val rootView = binding!!.root as ViewGroup
        // The inflated content is expected at child index 1 of the root; if no ExamItemBindingBase
        // can be bound there, the row stays unbound.
        val contentBinding = DataBindingUtil.bind<ExamItemBindingBase>(rootView.getChildAt(1)) ?: return

        val data = TDataHelper.getData(itemData, NetworkResponse.ScriptBasicVO::class.java) ?: return

        loadRoundImage(data.coverUrl, contentBinding.imageCover, com.jubens.R.drawable.ic_script_empty, 6)
        contentBinding.textTitle.text = data.title
        if (data.summary.isNullOrBlank()) {
            contentBinding.textDesc.visibility = View.GONE
        } else {
            contentBinding.textDesc.text = data.summary
            contentBinding.textDesc.visibility = View.VISIBLE
        }
        // Tag views are cleared on each bind so a recycled row does not keep the previous script's
        // tags.
        contentBinding.tagLayout.removeAllViews()

        val tagList = ArrayList<String>()
        if (!data.tag.isNullOrEmpty()) {
            // tag holds a JSON array of strings; a null or empty value yields no tags.
            tagList.addAll(JSON.parseArray(data.tag, String::class.java))
        }
        // At most the first four tags are shown, so six parsed tags give four chips.
        for (itemTag in tagList.subList(0, min(tagList.size, 4))) {
            contentBinding.tagLayout.addView(makeTagView(itemTag))
        }
        // scriptFlag 0 marks a series; it gets a fixed label and background, and any other flag
        // lets GameRoomHelper style the label from the script type.
        if (data.scriptFlag == 0) {
            contentBinding.textOnline.text = "系列"
            contentBinding.textOnline.setBackgroundResource(com.jubens.R.drawable.ic_flag_suite)
            contentBinding.textOnline.setTextColor(AppUtils.getColor2(com.jubens.R.color.theme_text_color_131419))
        } else {
            val scriptType = data.type
            GameRoomHelper.bindScriptFlag(scriptType, contentBinding.textOnline)
        }

        // costTime is divided by 60 for the hours figure: 90 leaves remainder 30 and prints
        // "1.5小时", while 120 divides evenly and prints "2小时".
        val costHourStr = if (data.costTime % 60 > 0) {
            "${String.format("%.1f", data.costTime / 60f)}小时"
        } else {
            "${data.costTime / 60}小时"
        }
        // The escaped pipe pattern and a gray colour go to highlightText along with text such as
        // "8.5分 | 1.5小时 | 6人".
        contentBinding.textNumber.text = highlightText(
            "${data.score}分 | $costHourStr | ${data.roleNum}人",
            "\\|",
            AppUtils.getColor2(com.jubens.R.color.text_gray_color_A9AEB4), null
        )

        if (data.studioName.isNullOrBlank()) {
            contentBinding.textStudio.visibility = View.GONE
        } else {
            contentBinding.textStudio.text = data.studioName
            contentBinding.textStudio.visibility = View.VISIBLE
        }

        contentBinding.textType.text = GameRoomHelper.getScriptTypeName(data.type)

        // The view model is read once per bind and captured by the row's click listener below.
        val vm = TDataHelper.getViewModel(itemData) as BaseViewModel?
        if (data.scriptFlag == 1 && data.examineVersionType == 0) {
            // The test badge appears only when scriptFlag is 1; examineVersionType 0 and 1 pick
            // the label and colour, and any other value hides the badge.
            contentBinding.textTestType.text = "公测"
            contentBinding.textTestType.setTextColor(AppUtils.getColor2(com.jubens.R.color.theme_color_D1FB71))
            contentBinding.layoutTest.visibility = View.VISIBLE
        } else if (data.scriptFlag == 1 && data.examineVersionType == 1) {
            contentBinding.textTestType.text = "内测"
            contentBinding.textTestType.setTextColor(AppUtils.getColor2(com.jubens.R.color.color_FFB249))
            contentBinding.layoutTest.visibility = View.VISIBLE
        } else {
            contentBinding.layoutTest.visibility = View.GONE
        }
        contentBinding.root.onClick {
            // When the list sits in a SelectScriptViewModel on page 1, a tap posts the script as a
            // ScripTopic on the "SelectScript" event and closes the screen. Otherwise series open
            // SequenceDetailFragment and other scripts open ScriptDetailFragment.
            if (vm != null && vm is SelectScriptViewModel && vm.pageNo == 1) {
                val topic = PostMediaObject.ScripTopic()
                topic.scriptId = data.id
                topic.scriptName = data.title
                topic.scriptFlag = data.scriptFlag
                LiveEventBus.get<Any>("SelectScript").post(topic)
                getActivity(this).onBackPressed()
            } else if (data.scriptFlag == 0) {
                SequenceDetailFragment.launch(context, data.id)
            } else {
                ScriptDetailFragment.start(context, data.id, data.scriptDataType, data.examineVersionType)
            }
        }
        // A new handler is made on each bind, so it always holds the row's current data.
        findViewById<SquareImageView>(R.id.btn_del)?.onClick(DeleteClickHandler(this, data))
    }

    /**
     * Implements (View) -> Unit so it can be passed to onClick directly, keeping the row and the
     * bound script together.
     */
    class DeleteClickHandler(
        val owner: ScriptItemDeleteView,
        val vo: NetworkResponse.ScriptBasicVO
    ) : (View) -> Unit {

        override fun invoke(view: View) {
            // Close the swipe menu before asking for confirmation
            owner.findViewById<SwipeLayout>(R.id.swipe_layout).close(true)
            val activity = getActivity(owner)
            // The confirm listener is built around this handler and is passed as the dialog's
            // final argument.
            val l = FavouriteConfirmListener(this)
            // The dialog is titled for removing a favourite and asks whether to delete the script,
            // with a delete button and the shared cancel string.
            activity.showAlertDialog(
                "取消收藏",
                "是否确定删除该剧本？",
                "", "删除", AppUtils.getString2(com.yy.comm.R.string.cancel), null, l
            )
        }
    }


}
