package c.c.a;

import d.a.a.a.m;

/**
 * Stand-in for the crash-report kit: a plain kit that the framework sets up and starts; there is
 * no crash-report service here, so its background work reports nothing.
 */
public class a_2 extends m<Void> {

    @Override
    public Void a() {
        return null;
    }

    @Override
    public String c() {
        return "crash-report";
    }

    @Override
    public String o() {
        return "0";
    }
}
