package d.a.a.a;

import d.a.a.a.a.b.B;

/**
 * Runs the kit's a() in the background, traced as "<c()>.doInBackground" under
 * "KitInitialization".
 */
public class l<Result> extends d.a.a.a.a.c.l<Void, Void, Result> {
    public final m<Result> o;

    public l(m<Result> kit) {
        this.o = kit;
    }

    @Override
    public Result a(Void... params) {
        B traceHandle = a("doInBackground");
        Result result = null;
        // When c() returns true, o.a() is skipped and null is returned, but traceHandle.b() still
        // runs.
        if (!c()) {
            result = this.o.a();
        }
        traceHandle.b();
        return result;
    }

    @Override
    public d.a.a.a.a.c.j e() {
        return d.a.a.a.a.c.j.HIGH;
    }

    public final B a(String action) {
        B traceHandle = new B(this.o.c() + "." + action, "KitInitialization");
        traceHandle.a();
        return traceHandle;
    }
}
