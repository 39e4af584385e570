package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import c4.b_2;

public final class TripleStringsCreator implements Parcelable.Creator<TripleStrings> {
    @Override
    public TripleStrings createFromParcel(Parcel parcel) {
        int end = b_2.y(parcel);
        String str = null;
        String obj = null;
        String cause = null;
        // Reads fields by id until the block end, so field order in the parcel does not matter.
        while (parcel.dataPosition() < end) {
            int header = b_2.r(parcel);
            int fieldId = b_2.l(header);
            if (fieldId == 1) {
                str = b_2.f(parcel, header);
            } else if (fieldId == 2) {
                obj = b_2.f(parcel, header);
            } else if (fieldId != 3) {
                b_2.x(parcel, header);
            } else {
                cause = b_2.f(parcel, header);
            }
        }
        b_2.k(parcel, end);
        return new TripleStrings(str, obj, cause);
    }

    @Override
    public TripleStrings[] newArray(int size) {
        return new TripleStrings[size];
    }
}
