// Stand-in for the AMap location SDK (com.autonavi.aps.amapapi.model): a location fix.
package com.autonavi.aps.amapapi.model;

import android.location.Location;

public class AMapLocationServer extends Location {
    public AMapLocationServer(String provider) {
        super(provider);
    }
}
