/*
 * Holds a display name and a sort number, and converts them through Jackson JSON, Android parcels,
 * Java serialization and cloning. Jackson ignores unknown keys and leaves out a null name, while
 * sort is a primitive and is always written. writeToParcel writes name and then sort, and the
 * Parcel constructor, reached through CREATOR, reads them back in that order.
 */
package com.meldatro.apps.circsched.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
/**
 *
 * @name :: display name
 * @sort :: sort order
 */
class WinningData : Parcelable, Cloneable, Serializable {
    /**
     * @name :: display name
     */
    @JsonProperty("name")
    var name: String? = ""

    /**
     * @sort :: sort order
     */
    @JsonProperty("sort")
    var sort = 0

    //Cloneable implementation
    @Throws(CloneNotSupportedException::class)
    @JsonIgnore
    public override fun clone(): WinningData {
        // super.clone already copies both fields, so the copy shares the same name String
        // instance.
        val winner: WinningData = super.clone() as WinningData

        winner.name = name
        winner.sort = sort

        return winner
    }

    constructor()

    //Parcelable implementation
    @JsonIgnore
    constructor(parcel: Parcel) {
        // Must mirror writeToParcel, reading the string first and then the int, and a null name
        // comes back as null.
        name = parcel.readString()
        sort = parcel.readInt()
    }

    @JsonIgnore
    override fun describeContents(): Int {
        return 0
    }

    @JsonIgnore
    override fun toString(): String {
        return "WinningData(name=" + name + ", sort=" + sort + ")"
    }

    @JsonIgnore
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(sort)
    }

    companion object CREATOR : Parcelable.Creator<WinningData> {
        override fun createFromParcel(parcel: Parcel): WinningData {
            return WinningData(parcel)
        }

        override fun newArray(size: Int): Array<WinningData?> {
            return arrayOfNulls(size)
        }
    }
}
