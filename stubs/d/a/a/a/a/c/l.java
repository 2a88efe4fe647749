package d.a.a.a.a.c;

import java.util.concurrent.Executor;

/**
 * Stand-in for the kit framework's background task: runs a(params) on the given executor unless
 * the task is cancelled.
 */
public abstract class l<Params, Progress, Result> {
    public volatile boolean cancelled;

    public abstract Result a(Params... params);

    public abstract j e();

    public boolean c() {
        return cancelled;
    }

    @SafeVarargs
    public final void a(Executor executor, final Params... params) {
        executor.execute(() -> {
            if (!c()) {
                a(params);
            }
        });
    }
}
