/*
 * Dialog with a fixed skill title that shows a skill's name, picture, introduction, effect, and
 * remaining uses out of the total.
 */
package app.game.dialog

import app.push.net.loadImage
import com.jubens.R
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.android.synthetic.main.dialog_game_skill.*

class SkillDetailDialog(private val acquire: NetworkResponse.AcquireElementDetailVO) :
    CommCenterDialog2() {
    /**
     * 初始化数据
     */
    override fun initData() {
        super.initData()
        initTitle("技能")
        text_name.text = acquire.obj.name
        loadImage(acquire.obj.picUrl, image, 0, false)
        introduce.text = acquire.obj.introduce
        effectDescription.text = acquire.obj.effectDescription
        // Remaining and total uses render as two texts, e.g. surplusCount 2 and useCount 5 show
        // "2" and "/5".
        text_times.text = acquire.obj.surplusCount.toString()
        text_times_total.text = buildString {
            append('/')
            append(acquire.obj.useCount)
        }
    }

    override fun getContentLayoutId(): Int = R.layout.dialog_game_skill

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
