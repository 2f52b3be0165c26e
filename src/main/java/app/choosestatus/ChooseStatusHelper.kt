package app.choosestatus

import android.os.StrictMode

object ChooseStatusHelper {
    @JvmStatic
    fun init() {
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())
    }
}
