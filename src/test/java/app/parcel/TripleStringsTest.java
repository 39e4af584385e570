/*
 * Checks that TripleStrings reads back what it wrote to a Parcel, and that its reader takes fields
 * by id in any order, skips an unknown id, leaves an absent field null and stops at the end of the
 * object.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TripleStringsTest {
    private static void assertRead(Parcel parcel, String... expected) {
        // Writing leaves the position at the end, so it is rewound before reading.
        parcel.setDataPosition(0);
        TripleStrings read = TripleStrings.CREATOR.createFromParcel(parcel);
        assertEquals(Arrays.asList(expected), Arrays.asList(read.first, read.second, read.third));
    }

    @Test
    public void threeStringsComeBack() {
        Parcel parcel = Parcel.obtain();
        new TripleStrings("a", "b", "c").writeToParcel(parcel, 0);
        assertRead(parcel, "a", "b", "c");
    }

    @Test
    public void unknownFieldsAreSkippedAndAMissingOneIsNull() {
        Parcel parcel = Parcel.obtain();
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields are written out of order as ids 3, 7 and 1, and id 7 matches no field.
        SafeParcelWriter.writeString(parcel, 3, "c", false);
        SafeParcelWriter.writeString(parcel, 7, "unknown", false);
        SafeParcelWriter.writeString(parcel, 1, "a", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        // An int after the object shows the reader stopped exactly at the object's end, since it
        // then reads back as 42.
        parcel.writeInt(42);
        assertRead(parcel, "a", null, "c");
        assertEquals(42, parcel.readInt());
    }
}
