/*
 * Lets a subclass's execute run at most once, however often start is called. An atomic
 * compare-and-set claims that single run, so two threads calling start at the same time cannot
 * both pass; from other threads, execute is handed to MainScheduler.
 */
package app.task;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

import app.core.Startable;
import app.schedulers.MainScheduler;

public abstract class OnceMainTask implements Startable {

    private final AtomicBoolean started = new AtomicBoolean();

    /**
     * Turns true as soon as start claims the run, before execute has run or been posted.
     */
    public final boolean isStarted() {
        return started.get();
    }

    protected abstract void execute();

    // Runs execute() only on the first call, always on the main thread.
    @Override
    public final void start() {
        if (started.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                execute();
            } else {
                MainScheduler.get().post(this::execute);
            }
        }
    }
}
