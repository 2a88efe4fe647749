/*
 * Tests ParcelSectionWriter, which frames each field in a Parcel as a length and a key followed by
 * its data, and later finds fields by seeking a key within a section bounded by a start and an end
 * position. copySection() opens a nested section that ends at the parent's end or, after a
 * successful seek, at the end of the found field.
 */
package com.ax.hud.compass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import app.parcel.ParcelSectionWriter;

import org.junit.Test;

/** J19 parcel sections. */
public class ParcelSectionTest extends AppTest {

    @Test
    public void writesFieldsWithLengthsAndSeeksThemBack() {
        Parcel p = Parcel.obtain();
        ParcelSectionWriter out = new ParcelSectionWriter(p, 0, 0, "s");
        out.beginField(1);
        p.writeInt(42);
        // Beginning field 2 closes field 1 without an endField call, which is why field 1's length
        // is already written when it is read back.
        out.beginField(2);
        p.writeString("name");
        out.endField();
        int end = p.dataPosition();
        p.setDataPosition(0);
        // 12 bytes are three 4-byte ints: the length itself, key 1 and the value 42.
        assertEquals(12, p.readInt()); // length, key and an int
        assertEquals(1, p.readInt());

        ParcelSectionWriter in = new ParcelSectionWriter(p, 0, end, "s");
        assertTrue(in.seekField(2));
        assertEquals("name", in.readName());
        in = new ParcelSectionWriter(p, 0, end, "s");
        assertFalse(in.seekField(9));
        assertFalse(in.seekField(1)); // a miss ends the section
    }

    @Test
    public void nestedSectionsEndAtTheParentOrTheFoundField() {
        Parcel p = Parcel.obtain();
        ParcelSectionWriter out = new ParcelSectionWriter(p, 0, 0, "s");
        out.beginField(1);
        ParcelSectionWriter inner = (ParcelSectionWriter) out.copySection();
        inner.beginField(10);
        p.writeInt(7);
        inner.endField();
        int innerEnd = p.dataPosition();
        out.beginField(2);
        out.endField();
        int end = p.dataPosition();

        ParcelSectionWriter in = new ParcelSectionWriter(p, 0, end, "s");
        ParcelSectionWriter nested = (ParcelSectionWriter) in.copySection();
        assertEquals(end, nested.endPosition);
        // A nested section takes the parent's name with two spaces appended.
        assertEquals("s  ", nested.name);
        assertTrue(in.seekField(1));
        nested = (ParcelSectionWriter) in.copySection();
        assertEquals(innerEnd, nested.endPosition);
        assertTrue(nested.seekField(10));
        assertEquals(7, p.readInt());
        assertFalse(nested.seekField(2)); // outside the nested section
    }
}
