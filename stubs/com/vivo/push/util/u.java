// Stand-in for vivo push under a shortened name (com.vivo.push.util.u): its log, handed on to android.util.Log.
package com.vivo.push.util;

import android.util.Log;

public final class u {
    private u() {
    }

    public static void a(String tag, String message) {
        Log.e(tag, message);
    }
}
