/*
 * Exit-room confirmation: a MessageDialog with its own layout, preset OK label, title and prompt,
 * and an exit-styled OK button.
 */
package app.room.dialog

import app.push.net.getDrawable2
import com.jubens.R
import kotlinx.android.synthetic.main.dialog_game_pop_exit.*

class ExitGameDialog : MessageDialog() {

    init {
        okText = "退出"
        title = "退出房间"
        desc = "是否确定退出当前房间？"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initData() {
        super.initData()
        val pickView = btn_ok
        // Set after super.initData, so this background is applied once the base setup has run.
        pickView.background = R.drawable.btn_bg_game_exit.getDrawable2
    }

    override fun setLayoutId(): Int {
        return R.layout.dialog_game_pop_exit
    }
}
