/*
 * Rebuilds a TripleStrings from a parcel by reading SafeParcel fields until the end recorded in
 * the object header, mapping ids 1, 2 and 3 to first, second and third.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TripleStringsCreator implements Parcelable.Creator<TripleStrings> {
    @Override
    public TripleStrings createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields that never appear, such as nulls skipped by the writer, stay null.
        String first = null;
        String second = null;
        String third = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                second = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                third = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that reading stopped exactly at the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TripleStrings(first, second, third);
    }

    @Override
    public TripleStrings[] newArray(int size) {
        return new TripleStrings[size];
    }
}
