/*
 * Writes a picked time string into ReadyInfoState and refreshes its binding; the timestamp is
 * ignored.
 */
package app.room.dialog2

class TimeChangedHandler(private val viewModel: RoomReadyInfoDialog.ReadyInfoState) :
    (String, Long) -> Unit {
    override fun invoke(time: String, timestamp:Long) {
        viewModel.onTextChanged(time)
        // 刷新输入内容绑定
        viewModel.notifyPropertyChanged(65)
    }
}
