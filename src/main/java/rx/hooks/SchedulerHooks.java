/*
 * Lets optional global handlers replace schedulers at creation time and at scheduling time.
 * initScheduler runs the init handler on the Callable, or calls the Callable directly when no
 * handler is set, and rejects a null result either way. onSchedule passes a scheduler through the
 * schedule handler, or returns it unchanged when none is set. Each volatile handler field is read
 * once into a local, so a concurrent change cannot slip between the null check and the call.
 */
package rx.hooks;

import java.util.Objects;
import java.util.concurrent.Callable;

import io.reactivex.Scheduler;

import io.reactivex.internal.util.ExceptionHelper;

import io.reactivex.functions.Function;

public final class SchedulerHooks {
    private static volatile Function<Scheduler, Scheduler> schedulerHandler;
    private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;

    static <T, R> R applyHandler(Function<T, R> handler, T param) {
        try {
            return handler.apply(param);
        } catch (Throwable e) {
            // wrapOrThrow rethrows an Error, passes a RuntimeException through, and wraps a
            // checked exception in a RuntimeException, which is thrown here.
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    static Scheduler applyInitHandler(Function<Callable<Scheduler>, Scheduler> handler, Callable<Scheduler> param) {
        Scheduler s = applyHandler(handler, param);
        Objects.requireNonNull(s, "Scheduler Callable returned null");
        return s;
    }

    static Scheduler callScheduler(Callable<Scheduler> scheduler) {
        try {
            Scheduler result = scheduler.call();
            if (result != null) {
                return result;
            }
            // Thrown inside the try, so the catch sees it; as a RuntimeException it leaves
            // wrapOrThrow unchanged.
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable e) {
            throw ExceptionHelper.wrapOrThrow(e);
        }
    }

    public static Scheduler initScheduler(Callable<Scheduler> scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callScheduler(scheduler);
        }
        return applyInitHandler(f, scheduler);
    }

    public static Scheduler onSchedule(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        Function<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            return scheduler;
        }
        // Unlike initScheduler, this path does not check the handler's result for null.
        return (Scheduler) applyHandler(f, scheduler);
    }
}
