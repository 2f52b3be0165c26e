// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk): a service of the SDK, declared in the manifest.
package com.xiaomi.mipush.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushMessageHandler extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
