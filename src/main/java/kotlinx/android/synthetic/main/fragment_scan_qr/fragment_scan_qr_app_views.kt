// Stand-in for the Kotlin Android Extensions synthetic accessors (kotlinx.android.synthetic) of layout fragment_scan_qr: views of the app's own classes; each view is looked up by its id.
package kotlinx.android.synthetic.main.fragment_scan_qr

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import com.jubens.R
import com.yy.comm.zxing.view.ViewfinderView

val Activity.qrcode_viewfinder: ViewfinderView get() = findViewById(R.id.qrcode_viewfinder)
val Fragment.qrcode_viewfinder: ViewfinderView get() = requireView().findViewById(R.id.qrcode_viewfinder)
val View.qrcode_viewfinder: ViewfinderView get() = findViewById(R.id.qrcode_viewfinder)
