package d.a.a.a;

/**
 * Stand-in for the kit framework's initialization callback: the app's kits report nothing through
 * it.
 */
public interface j<Result> {
}
