package app.parcel;

import android.os.Parcel;
import android.util.SparseIntArray;

import app.util.AppUtil;

/**
 * {@link ParcelSection} backed by a range of a {@link Parcel}.
 *
 * <p>Each field is prefixed with an integer byte length followed by an integer
 * key.
 */
public class ParcelSectionWriter extends ParcelSection {
  /** Parcel being read or written. */
  public final Parcel parcel;
  /** Data position of the first byte owned by this section. */
  public final int startPosition;
  /** Data position immediately after this section in the enclosing payload. */
  public final int endPosition;
  /** Current field's key. */
  public int currentKey = -1;
  /** Name of this section; nested sections append two spaces. */
  public final String name;
  /** Maps field keys to byte-length slots that are patched when a field ends. */
  public final SparseIntArray positions = new SparseIntArray();
  /** Data position where the next field header is scanned. */
  public int cursor = 0;

  /**
   * Creates a section over the supplied Parcel range.
   *
   * @param parcel parcel being read or written
   * @param startPosition first data position owned by the section
   * @param endPosition first data position after the section
   * @param name section name
   */
  public ParcelSectionWriter(Parcel parcel, int startPosition, int endPosition, String name) {
    this.parcel = parcel;
    this.startPosition = startPosition;
    this.endPosition = endPosition;
    // Scanning starts at this section's first byte, so seekField never looks before startPosition.
    cursor = this.startPosition;
    this.name = name;
  }

  @Override
  public String readName() {
    return parcel.readString();
  }

  /**
   * Finalizes the current field by patching its length slot with the number
   * of bytes written since that slot.
   */
  @Override
  public void endField() {
    // A key of -1 means no field is open, so the first beginField has nothing to patch.
    if (currentKey >= 0) {
      final int lengthLocation = positions.get(currentKey);
      int currentPos = parcel.dataPosition();
      parcel.setDataPosition(lengthLocation);
      // The length counts from the slot itself, so it includes the 4-byte length and 4-byte key.
      // For example, a slot at 100 with 12 payload bytes ends at 120 and stores 20.
      parcel.writeInt(currentPos - lengthLocation);
      // Restores the write position so the next field follows the finished one.
      parcel.setDataPosition(currentPos);
    }
  }

  /** Starts a field with the supplied key and reserves space for its length. */
  @Override
  public void beginField(int key) {
    // The previous field is closed before the new header is written, so its length covers only its
    // own bytes.
    endField();
    currentKey = key;
    // A repeated key overwrites the earlier slot; only the latest one is patched.
    positions.put(key, parcel.dataPosition());
    parcel.writeInt(0);
    parcel.writeInt(key);
  }

  /** Returns a nested section starting at the current data position. */
  @Override
  public ParcelSection copySection() {
    int startPos = parcel.dataPosition();
    // While no seek has run, the nested section runs to this section's end. After a seek, it ends
    // at the found field's end.
    int endPos = cursor == startPosition ? this.endPosition : cursor;
    return new ParcelSectionWriter(parcel, startPos, endPos, AppUtil.appendPair(new StringBuilder(), name, "  "));
  }

  /** Scans field headers from the cursor for the requested key. */
  @Override
  public boolean seekField(int fieldIndex) {
    int newPos = -1;
    boolean found = false;
    while (cursor < endPosition) {
      parcel.setDataPosition(cursor);
      int elementLen = parcel.readInt();
      int elementType = parcel.readInt();
      // The stored length includes the header, so adding it lands on the next field's header.
      cursor += elementLen;
      if (elementType == fieldIndex) {
        found = true;
        newPos = parcel.dataPosition();
        break;
      }
    }
    // On a miss the cursor is at or past endPosition, so later seeks in this section also return
    // false.
    if (!found)
      return false;
    // Leaves the parcel just after the key, at the field's payload.
    parcel.setDataPosition(newPos);
    return true;
  }
}
