package com.meldatro.apps.circsched.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date

/**
 * Unknown JSON keys are skipped, and null fields such as an unset startTime or endTime are left
 * out of the output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
/**
 *
 * @title :: name schedule
 * @startTime :: time when schedule start
 * @endTime :: time when schedule end
 * @description :: description schedule
 * @sort :: Sorting Schedule . ***<option>
 * @color :: schedule visual color ***<option>
 */
class ScheduleData : Parcelable, Cloneable, Serializable {
    /**
     * @title :: name schedule
     */
    @JsonProperty("title")
    var title: String? = ""

    /**
     * @startTime :: time when schedule start
     */
    @JsonProperty("startTime")
    var startTime: Date? = null

    /**
     * @endTime :: time when schedule end
     */
    @JsonProperty("endTime")
    var endTime: Date? = null

    /**
     * @description :: description schedule
     */
    @JsonProperty("description")
    var description: String? = ""

    /**
     * @sort :: Sorting Schedule . ***<option>
     */
    @JsonProperty("sort")
    var sort = 0

    /**
     * @color :: schedule visual color ***<option>
     */
    @JsonProperty("color")
    var color: String? = ""

    /**
     * @isSelect :: selection flag, excluded from JSON
     */
    @JsonIgnore
    var isSelect = 0

    //Cloneable implementation
    @Throws(CloneNotSupportedException::class)
    @JsonIgnore
    public override fun clone(): ScheduleData {
        // The copy is shallow: the clone shares the same Date instances, so changing a Date in
        // place on one changes it on the other.
        val schedule: ScheduleData = super.clone() as ScheduleData

        schedule.title = title
        schedule.description = description
        schedule.startTime = startTime
        schedule.endTime = endTime
        schedule.sort = sort
        schedule.color = color
        schedule.isSelect = isSelect

        return schedule
    }

    constructor()

    //Parcelable implementation
    @JsonIgnore
    constructor(parcel: Parcel) {
        // The read order here (title, description, sort, color, isSelect, startTime, endTime)
        // must match writeToParcel.
        title = parcel.readString()
        description = parcel.readString()
        sort = parcel.readInt()
        color = parcel.readString()
        isSelect = parcel.readInt()
        startTime = parcel.readSerializable() as Date?
        endTime = parcel.readSerializable() as Date?
    }

    @JsonIgnore
    override fun describeContents(): Int {
        return 0
    }

    @JsonIgnore
    override fun toString(): String {
        return "ScheduleData(name=" + title + ", description=" + description + ", sort=" + sort + ", startTime=" + startTime + ", endTime=" + endTime + ", color=" + color + ", isSelect=" + isSelect + ")"
    }

    /**
     * These seven fields reach the parcel, the times as serialized dates (null stays null).
     */
    @JsonIgnore
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(sort)
        parcel.writeString(color)
        parcel.writeInt(isSelect)
        parcel.writeSerializable(startTime)
        parcel.writeSerializable(endTime)
    }

    /**
     * Android finds this creator through the static CREATOR field, so the name must not change.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleData> {
        override fun createFromParcel(parcel: Parcel): ScheduleData {
            return ScheduleData(parcel)
        }

        override fun newArray(size: Int): Array<ScheduleData?> {
            return arrayOfNulls(size)
        }
    }
}
