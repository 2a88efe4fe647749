package app.common;

/** Converts an int to the value the helpers add up; the value is taken as it is. */
public class IntConverter {

    public static int convert(final int value) {
        return value;
    }
}
