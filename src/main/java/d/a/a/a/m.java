package d.a.a.a;

import android.content.Context;

import app.util.AppUtil;

import d.a.a.a.a.b.v;

import java.io.File;

public abstract class m<Result> implements Comparable {
    public f a;
    public Context c_4;
    public j<Result> d_4;
    public v e;
    /**
     * Each kit owns one l built around itself, and q() starts it.
     */
    public l<Result> b = new l<>(this);
    public final d.a.a.a.a.c.i f_3 = getClass().getAnnotation(d.a.a.a.a.c.i.class);

    public abstract Result a();

    public abstract String c();

    public abstract String o();

    public void b(Result result) {
    }

    public boolean r() {
        return true;
    }

    public final void q() {
        // This uses this.a, which is only set by the four-argument a(), so that must be called
        // first.
        this.b.a(this.a.e, new Void[]{(Void) null});
    }

    public void a(Context context, f core, j<Result> callback, v idManager) {
        this.a = core;
        // n() gives ".Fabric" + separator + c(), for example ".Fabric/" + c() on Android.
        this.c_4 = new g(context, c(), n());
        this.d_4 = callback;
        this.e = idManager;
    }

    public void a(Result result) {
    }

    public String n() {
        return AppUtil.newBuilderWith(".Fabric").append(File.separator).append(c()).toString();
    }

    public boolean p() {
        return this.f_3 != null;
    }

    // Orders by declared dependencies first, then annotated before plain ones
    @Override
    public int compareTo(Object o) {
        m other = (m) o;
        if (a(other)) {
            return 1;
        }
        if (other.a(this)) {
            return -1;
        }
        // With no dependency either way, an annotated kit compares as 1 against a plain one and a
        // plain one as -1; otherwise the result is 0.
        if (!p() || other.p()) {
            return (p() || !other.p()) ? 0 : -1;
        } else {
            return 1;
        }
    }

    /**
     * Returns true when this kit's annotation lists a class that other is an instance of. Without
     * the annotation there are no dependencies.
     */
    public boolean a(m other) {
        if (p()) {
            for (Class cls : this.f_3.value()) {
                if (cls.isAssignableFrom(other.getClass())) {
                    return true;
                }
            }
        }
        return false;
    }
}
