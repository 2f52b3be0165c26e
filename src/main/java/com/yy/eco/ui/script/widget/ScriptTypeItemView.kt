/*
 * Shows a four-row filter panel for the script list and writes each tab choice into the shared
 * view model's scriptListRequest. On bind, the panel is handed to the layout binding and an
 * observer is attached to searchKeyword; unbinding removes that observer. Each select method
 * restyles its row and maps the tab index to a request field. When observe is true, it first
 * writes the marker keyword and then reposts the request. When observe is false, it edits the
 * request in place without posting, which is how the keyword observer resets every row.
 */
package com.yy.eco.ui.script.widget

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jubens.R
import com.tmall.wireless.tangram.structure.BaseCell
import com.yy.comm.tangram.card.TDataHelper
import com.yy.comm.tangram.widgets.TBaseItemViewKt
import app.ui.binding.ScriptTypeBinding
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.ui.script.SelectScriptViewModel

class ScriptTypeItemView(context: Context) : TBaseItemViewKt(context, R.layout.item_script_type) {
    companion object {
        const val TYPE = "ScriptTypeItemView"
    }

    /**
     * Built while the item view's properties initialize, so the panel reads binding straight away;
     * the base constructor must already have inflated it, or the cast in ScriptTypeFilterPanel
     * fails.
     */
    var data = ScriptTypeFilterPanel()

    var viewModel: SelectScriptViewModel? = null

    override fun postBindView(itemData: BaseCell<*>?) {
        (binding as ScriptTypeBinding).setItem(data)
        // Looked up again on every bind because the view can be recycled onto another cell; a null
        // result means the select methods only restyle tabs and never touch a request.
        viewModel = (TDataHelper.getViewModel(itemData) as SelectScriptViewModel?)
        // observeForever has no lifecycle owner, so postUnBindView must remove the observer, or
        // the view model keeps this view reachable.
        viewModel?.searchKeyword?.observeForever(observer)
    }

    // A real search keyword resets all filters; "@123@" marks a change made by a filter tab
    var observer: Observer<String?> = Observer {
        if (!it.isNullOrBlank() && it != "@123@") {
            // Passing false keeps these resets from writing the marker back or reposting; they
            // only edit the current request, and unlock tab 1 is the one meaning no filter.
            data.selectRoleNum(0, false)
            data.selectDuration(0, false)
            data.selectUnlock(1, false)
            data.selectType(0, false)
        }
    }

    override fun postUnBindView(itemData: BaseCell<*>?) {
        super.postUnBindView(itemData)
        viewModel?.searchKeyword?.removeObserver(observer)
    }

    inner class ScriptTypeFilterPanel {
        @JvmField
        var bind: ScriptTypeBinding = this@ScriptTypeItemView.binding as ScriptTypeBinding
        /**
         * Index 0 clears roleNum. The last tab means that count or more, so with five tabs index 4
         * sets roleNumAbove true and roleNum 3. A middle index such as 2 sets roleNum 2.
         * roleNumAbove is cleared first, so only the last tab leaves it set.
         */
        fun selectRoleNum(index: Int, observe: Boolean) {
            val vm = this@ScriptTypeItemView.viewModel
            // Writing the marker before the request is reposted lets the searchKeyword observer
            // see that the change came from a tab and skip its reset; setValue has to run on the
            // main thread.
            if (observe) vm?.searchKeyword?.value = "@123@"
            for (i in 0 until bind.secondLayout.childCount) {
                applyTabStyle(bind.secondLayout.getChildAt(i) as TextView, false)
            }
            applyTabStyle(bind.secondLayout.getChildAt(index) as TextView, true)
            bind.secondLayout.getChildAt(index)
            vm?.let {
                // The !! calls assume scriptListRequest already holds a request whenever a view
                // model is present.
                it.scriptListRequest.value!!.roleNumAbove = null
                if (index == 0) {
                    it.scriptListRequest.value!!.roleNum = null
                } else if (index == bind.secondLayout.childCount - 1) {
                    it.scriptListRequest.value!!.roleNumAbove = true
                    it.scriptListRequest.value!!.roleNum = index - 1
                } else {//其他
                    it.scriptListRequest.value!!.roleNum = index
                }
                if (observe) {
                    it.scriptListRequest.postValue(it.scriptListRequest.value)
                }
            }
        }

        /**
         * Tabs 1 to 5 map to hour ranges held in costTime and endTime, with druationType 1, 2 or
         * 3; for example, index 3 yields costTime 2, endTime 3 and druationType 2.
         */
        fun selectDuration(index: Int, observe: Boolean) {
            val vm = this@ScriptTypeItemView.viewModel
            if (observe) vm?.searchKeyword?.value = "@123@"
            for (i in 0 until bind.thirdLayout.childCount) {
                applyTabStyle(bind.thirdLayout.getChildAt(i) as TextView, false)
            }
            applyTabStyle(bind.thirdLayout.getChildAt(index) as TextView, true)
            val scriptDurationDto = NetworkRequest.ScriptDurationDto()
            when (index) {
                1 -> {//1小时以内
                    scriptDurationDto.apply {
                        costTime = 1
                        endTime = 0
                        druationType = 1
                    }
                }
                2 -> {//1-2小时
                    scriptDurationDto.apply {
                        costTime = 1
                        endTime = 2
                        druationType = 2
                    }
                }

                3 -> {//2-3小时
                    scriptDurationDto.apply {
                        costTime = 2
                        endTime = 3
                        druationType = 2
                    }
                }

                4 -> {//3-5小时
                    scriptDurationDto.apply {
                        costTime = 3
                        endTime = 5
                        druationType = 2
                    }
                }

                5 -> {//5小时以上
                    scriptDurationDto.apply {
                        costTime = 5
                        endTime = 0
                        druationType = 3
                    }
                }
            }
            vm?.let {
                // The DTO is stored only when observe is true and the index is not 0.
                if (observe) {
                    if (index == 0) {//不限
                        it.scriptListRequest.value!!.durationDto = null
                    } else {
                        it.scriptListRequest.value!!.durationDto = scriptDurationDto
                    }
                    it.scriptListRequest.postValue(it.scriptListRequest.value)
                } else {
                    // A reset always clears the duration filter, whatever index was passed.
                    it.scriptListRequest.value!!.durationDto = null
                }
            }
        }

        fun selectUnlock(index: Int, observe: Boolean) {
            val vm = this@ScriptTypeItemView.viewModel
            if (observe) vm?.searchKeyword?.value = "@123@"
            // Unstyling starts at child 1, so child 0 of this row is never restyled here.
            for (i in 1 until bind.firstLayout.childCount) {
                applyTabStyle(bind.firstLayout.getChildAt(i) as TextView, false)
            }
            applyTabStyle(bind.firstLayout.getChildAt(index) as TextView, true)
            vm?.let {
                // Tab 1 clears the filter and later tabs shift down by two, so index 2 sends
                // unlock 0 and index 3 sends 1.
                if (index == 1) {
                    it.scriptListRequest.value!!.unlock = null
                } else {
                    it.scriptListRequest.value!!.unlock = index - 2
                }
                if (observe) {
                    it.scriptListRequest.postValue(it.scriptListRequest.value)
                }
            }
        }

        fun selectType(index: Int, observe: Boolean) {
            val vm = this@ScriptTypeItemView.viewModel
            if (observe) vm?.searchKeyword?.value = "@123@"
            for (i in 0 until bind.fourthLayout.childCount) {
                applyTabStyle(bind.fourthLayout.getChildAt(i) as TextView, false)
            }
            applyTabStyle(bind.fourthLayout.getChildAt(index) as TextView, true)
            vm?.let {
                // Index 0 clears type, index 1 sends 0, index 6 sends 20, and indices 2 to 5 are
                // sent unchanged.
                if (index == 0) {
                    it.scriptListRequest.value!!.type = null
                } else if (index == 1) {
                    it.scriptListRequest.value!!.type = 0
                } else if (index == 6) {
                    it.scriptListRequest.value!!.type = 20
                } else {
                    it.scriptListRequest.value!!.type = index
                }
                if (observe) {
                    it.scriptListRequest.postValue(it.scriptListRequest.value)
                }
            }
        }

        /**
         * A selected tab gets the highlighted text style and background; every other tab gets the
         * default pair.
         */
        fun applyTabStyle(textView: TextView, selected: Boolean) {
            if (selected) {
                textView.setTextAppearance(context, R.style.ScriptDefTextSelected)
                textView.setBackgroundResource(R.drawable.bg_f9ffca_color_round_5)
            } else {
                textView.setTextAppearance(context, R.style.ScriptDefText)
                textView.setBackgroundResource(R.drawable.bg_f7f9fa_color_round_5)
            }
        }
    }
}
