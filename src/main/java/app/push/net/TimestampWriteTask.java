/*
 * Dispatcher task that records the current time under the given key in the owner's preferences,
 * unless skipWrite is set.
 */
package app.push.net;

public class TimestampWriteTask extends JobDispatcher.Task {
    public final JobDispatcher owner;
    public final boolean skipWrite;
    public final String key;

    public TimestampWriteTask(JobDispatcher owner, JobDispatcher.JobBase job, boolean skipWrite, String key) {
        super(job);
        this.owner = owner;
        this.skipWrite = skipWrite;
        this.key = key;
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void run() {
        if(!this.skipWrite) {
            // commit() writes to storage synchronously on the thread that runs the task.
            owner.prefs.edit().putLong(this.key, System.currentTimeMillis()).commit();
        }
    }
}
