/*
 * Holds a time window with the server location captured during it.
 */
package app.logupload;

import com.autonavi.aps.amapapi.model.AMapLocationServer;

public final class LocationSnapshot {
    public long startTime = 0;
    public long endTime = 0;
    public AMapLocationServer location = null;
}
