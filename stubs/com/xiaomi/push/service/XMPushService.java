// Stand-in for Xiaomi push (com.xiaomi.push.service): the push service; a(job) runs a queued job (b).
package com.xiaomi.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class XMPushService extends Service {
    /** A job for the service; a() describes it. */
    public abstract static class x_2 {
        public final int type;

        public x_2(int type) {
            this.type = type;
        }

        public abstract void b();

        public abstract String a();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void a(x_2 job) {
        job.b();
    }
}
