package app.support;

/** Something that can describe itself in text. */
public interface Describable {

    String describe();
}
