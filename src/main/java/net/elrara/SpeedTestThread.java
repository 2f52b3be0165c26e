package net.elrara;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * 把 IP 测速在后台线程中完成，结果回调给地址策略。
 */

public class SpeedTestThread extends HandlerThread {

    /**
     * Set once by the AddressManager constructor. Tasks read it to deliver their results.
     */
    public AbstractAddressStrategy listener;
    public  Handler               handler;

    public static SpeedTestThread getInstance() {
        return SpeedTestThread.SingletonHolder.INSTANCE;
    }

    /**
     * The task argument is ignored. The thread starts here so that getLooper() returns a live
     * looper for the handler.
     */
    public SpeedTestThread(SpeedTestTask task) {
        super("AddressSpeedTest");

        this.start();
        handler = new Handler(this.getLooper());
    }

    public interface SpeedTestCallback {

    }

    public static class SingletonHolder {

        public static final SpeedTestThread INSTANCE = new SpeedTestThread((SpeedTestTask)null);

    }

}
