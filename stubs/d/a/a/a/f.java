package d.a.a.a;

import android.content.Context;
import android.os.AsyncTask;

import d.a.a.a.a.b.v;

import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Stand-in for the kit framework's core: sets up the kits it is given, in the order of their
 * declared dependencies, and starts each one's background work on its executor.
 */
public class f {
    public final Executor e;

    public f(Executor executor) {
        this.e = executor;
    }

    public static f a(Context context, m... kits) {
        f core = new f(AsyncTask.THREAD_POOL_EXECUTOR);
        m[] ordered = kits.clone();
        Arrays.sort(ordered);
        v idManager = new v();
        for (m kit : ordered) {
            kit.a(context, core, new j() {
            }, idManager);
            kit.q();
        }
        return core;
    }
}
