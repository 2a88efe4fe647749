package app.parcel;

/** A section of a parcel whose fields are written and found again by key. */
public abstract class ParcelSection {

    public abstract String readName();

    /** Closes the open field. */
    public abstract void endField();

    /** Opens a field under the key. */
    public abstract void beginField(int key);

    /** A section nested at the current position. */
    public abstract ParcelSection copySection();

    /** Moves to the payload of the field with the key; false when there is none. */
    public abstract boolean seekField(int fieldIndex);
}
