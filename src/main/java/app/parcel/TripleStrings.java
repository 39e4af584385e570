/*
 * Carries three strings across a Parcel in SafeParcel layout, storing them under field ids 1, 2
 * and 3; TripleStringsCreator reads them back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TripleStrings extends AbstractSafeParcelable {
    /**
     * Reading is delegated to TripleStringsCreator, which must use the same field ids.
     */
    public static final Parcelable.Creator<TripleStrings> CREATOR = new TripleStringsCreator();
    public final String first;
    public final String second;
    public final String third;

    public TripleStrings(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position is passed to finishObjectHeader at the end to close the written block.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string writes no field, so the reader leaves it null.
        SafeParcelWriter.writeString(parcel, 1, this.first, false);
        SafeParcelWriter.writeString(parcel, 2, this.second, false);
        SafeParcelWriter.writeString(parcel, 3, this.third, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
