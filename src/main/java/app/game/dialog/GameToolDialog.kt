/*
 * Shows one prop's name, picture, introduction, effect text and its two use counts in a dialog
 * titled for props. The prop comes in through the constructor and is kept across recreation as a
 * JSON string under the key "acquire", written in onSaveInstanceState and read back in onCreate.
 */
package app.game.dialog

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import app.push.net.ViewUtils
import com.alibaba.fastjson.JSON
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse

/**
 * Defaults to an empty object so the dialog can also be built through a no-argument constructor.
 */
class GameToolDialog(private var acquire: NetworkResponse.AcquireElementDetailVO = NetworkResponse.AcquireElementDetailVO()) :
    CommCenterDialog2() {

    override fun initData() {
        super.initData()
        initTitle("道具")
        // acquire.obj is read without a null check, so the passed object must carry a prop.
        findViewById<TextView>(R.id.text_name).text = acquire.obj.name
        ViewUtils.loadImage(/* uri = */ acquire.obj.propPicUrl, /* imageView = */ findViewById<ImageView>(
            R.id.image
        ), /* placeholderRes = */ 0, /* isRound = */ false)
        findViewById<TextView>(R.id.introduce).text = acquire.obj.introduce
        findViewById<TextView>(R.id.effectDescription).text = acquire.obj.effectDescription
        findViewById<TextView>(R.id.text_times).text = acquire.obj.surplusCount.toString()
        findViewById<TextView>(R.id.text_times_total).text = acquire.obj.useCount.toString()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            // Restores the prop saved in onSaveInstanceState, because the no-arg constructor
            // leaves it empty.
            acquire = JSON.parseObject(it.getString("acquire"), NetworkResponse.AcquireElementDetailVO::class.java)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Serialized with fastjson and parsed back in onCreate under the same key; renaming either
        // side breaks restoration.
        outState.putString("acquire", JSON.toJSONString(acquire))
        super.onSaveInstanceState(outState)
    }

    override fun getContentLayoutId(): Int {
        return com.jubens.R.layout.dialog_game_tools
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
