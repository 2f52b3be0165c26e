/*
 * Stores a picked schedule time, with its label going into passcode and its value into startTime,
 * then notifies the bound field.
 */
package app.room.dialog2

import app.room.dialog2.RoomSettingDialog.RoomSettings

class ScheduleTimeListener(
    private val vm: RoomSettings
) : (String, Long) -> Unit {
    override fun invoke(time: String, startTime: Long) {
        vm.passcode = time
        vm.startTime = startTime
        // data binding field id
        vm.notifyPropertyChanged(65)
    }
}
