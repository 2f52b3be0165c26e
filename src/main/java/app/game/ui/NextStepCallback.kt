/*
 * Restores the activity's OK button after a next-step request returns, then posts a
 * RoomTimeoutCheckTask to the main handler. The delay is 10000 ms while NettyEndpoint reports a
 * connection and 200 ms otherwise. A nonzero code is logged with errMsg, and the task is posted
 * whatever the code.
 */
package app.game.ui

import com.yy.eco.ui.game.GameBaseActivity
import app.endpoint.NettyEndpoint
import app.util.EventDispatcher
import app.util.Logger

/**
 * 下一步回调
 * 处理请求下一步接口的成功和失败回调
 */
class NextStepCallback(
    val activity: GameBaseActivity
) : Function2<Int, String?, Unit> {

    /**
     * Code 0 means the request succeeded, and any other value is treated as a failure.
     */
    override fun invoke(code: Int, errMsg: String?) {
        // 关闭loading状态
        activity.mBinding.buttonOk.showLoading = false
        activity.mBinding.buttonOk.animator?.cancel()
        activity.mBinding.buttonOk.isEnabled = true
        activity.mBinding.buttonOk.postInvalidate()

        val currentInterval = if (NettyEndpoint.getInstance().connected) {
            10000
        } else {
            200
        }

        if (code != 0) {
            // 请求失败
            Logger.d("RoomNextStepEvent", "------- 请求 下一步 失败 $errMsg")
            activity.mBinding.buttonOk.isEnabled = true
        }

        // 延迟执行
        EventDispatcher.getInstance().mainHandler.postDelayed(
            RoomTimeoutCheckTask(this, currentInterval),
            currentInterval.toLong()
        )
    }
}
