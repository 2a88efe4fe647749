package d.a.a.a.a.c;

/**
 * Stand-in for the kit framework's task priority.
 */
public enum j {
    HIGH
}
