/*
 * Acts as a Looper message printer. At each dispatch start, while dumpCount is under 10, it posts
 * BlockDetector's dump task to run 5 seconds later, and it removes the task when the dispatch
 * finishes, so the task runs only for slow messages.
 */
package app.debug.log;

import android.util.Printer;

/**
 * 根据Looper的分发日志开始或取消卡顿检测任务
 */
public class LooperMonitor implements Printer {

    @Override
    public void println(String x) {
        if (x.startsWith(">>>>> Dispatching")) {
            if (BlockDetector.dumpCount < 10) {
                BlockDetector.instance.handler.postDelayed(BlockDetector.dumpTask, 5000L);
            }
        }
        if (x.startsWith("<<<<< Finished")) {
            BlockDetector.instance.handler.removeCallbacks(BlockDetector.dumpTask);
        }
    }
}
