package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import c4.a_2;
import c4.c_2;

public final class TripleStrings extends a_2 {
    public static final Parcelable.Creator<TripleStrings> CREATOR = new TripleStringsCreator();
    public final String first;
    public final String second;
    public final String third;

    public TripleStrings(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Field ids 1 to 3 here must match the ids read back in TripleStringsCreator.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        String first = this.first;
        // The returned start position is passed to c_2.b at the end to close the written block.
        int start = c_2.a(parcel);
        c_2.q(parcel, 1, first, false);
        c_2.q(parcel, 2, this.second, false);
        c_2.q(parcel, 3, this.third, false);
        c_2.b(parcel, start);
    }
}
