/*
 * On grant, stores the current time in milliseconds under "reqLocation". On denial, calls
 * LocationUtils to stop location for the fragment's context.
 */
package app.dm.booking

import app.push.net.ViewUtils
import app.util.LocationUtils
import app.permission.PermissionCallback

class LocationPermissionListener(private val fragment: HomeFragment) : PermissionCallback {
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        ViewUtils.putLong(fragment.requireContext(), "reqLocation", System.currentTimeMillis())
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        LocationUtils.getInstance().stopLocation(fragment.context)
    }
}
