/*
 * Wraps a Callback together with its argument array as a Runnable, so an executor can invoke the
 * callback later with those same arguments.
 */
package app.net.socket;

/**
 * 事件分发任务
 */
public class CallbackTask implements Runnable {

    public Callback callback;
    public Object[] args;

    public CallbackTask(Callback callback) {
        this.callback = callback;
    }

    /**
     * 创建任务并绑定回调参数
     */
    public static CallbackTask create(Callback callback, Object... args) {
        CallbackTask task = new CallbackTask(callback);
        task.args = args;
        return task;
    }

    @Override
    public void run() {
        callback.invoke(args);
    }
}
