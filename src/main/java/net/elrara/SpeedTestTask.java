package net.elrara;

import app.util.Logger;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 添加到后台任务线程的IP 测速任务。
 */

public class SpeedTestTask implements Runnable {

    public final SpeedTestThread    thread;
    public final List<AddressEntry> addresses;
    public final int                updateType;


    public SpeedTestTask(SpeedTestThread thread, List<AddressEntry> addresses, int updateType) {
        this.thread = thread;
        this.addresses = addresses;
        this.updateType = updateType;
    }

    @Override
    public void run() {
        // Runs on the SpeedTestThread looper. Each address is measured in turn by how long a plain
        // TCP connect takes.
        Logger.d("AddressSpeedTest", " ----> startTest ..... " + this.addresses.toString());

        try {
            for (AddressEntry entry : this.addresses) {
                try {
                    Logger.d("AddressSpeedTest", " ----> test ..... " + entry.toString());
                    long startTime = System.currentTimeMillis();
                    // The connect gets the 10 s the socket connector allows, so a host that never
                    // answers fails here instead of blocking every later test on this thread.
                    Socket socket = new Socket();
                    socket.connect(new InetSocketAddress(entry.getHost(), entry.getPort()), 10000);
                    socket.close();
                    int elapsed = (int)(System.currentTimeMillis() - startTime);
                    Logger.d("AddressSpeedTest", " ----> test ..... " + entry.toString() + " done. elapsed:  " + elapsed);
                    entry.setLatency(elapsed);
                } catch (IOException e) {
                    // Integer.MAX_VALUE marks a failed connect, so those addresses sort last.
                    entry.setLatency(2147483647);
                    Logger.e("AddressSpeedTest", " 连接测试失败. " + entry.toString(), e);
                }
            }

            // This sorts the copied list only. The strategy re-sorts its own list in onTestResult.
            Collections.sort(this.addresses, new Comparator<AddressEntry>() {
                @Override
                public int compare(AddressEntry first, AddressEntry second) {
                    return first.getLatency() > second.getLatency() ? 1 : (first.getLatency() < second.getLatency() ? -1 : 0);
                }
            });
            Logger.d("AddressSpeedTest", " ----> all Test done. " + this.addresses.toString());
            // With no listener the results are dropped.
            if (this.thread.listener == null) {
                return;
            }

            this.thread.listener.onTestResult(this.addresses, this.updateType);
        } catch (Exception e) {
            Logger.e("AddressSpeedTest", " ----> 网络测速被终止..... ", e);
        }
    }

}
