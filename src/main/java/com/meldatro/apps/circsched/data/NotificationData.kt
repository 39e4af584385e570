/*
 * Holds one notification's text, sender, priority, image link, timestamp and channel, and moves it
 * through Jackson JSON, Android parcels, Java serialization and cloning. Jackson skips unknown
 * JSON keys on read and leaves null fields out on write. The parcel path is a pair: writeToParcel
 * writes seven values in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.meldatro.apps.circsched.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class NotificationData : Cloneable, Parcelable, Serializable {
    @JsonProperty("title")
    var title: String? = ""
    @JsonProperty("message")
    var message: String? = ""
    var from: String? = ""
    @JsonProperty("priority")
    var priority = 0
    @JsonProperty("photoUrl")
    var photoUrl: String? = ""
    @JsonProperty("timeStamp")
    var timeStamp: Long = 0
    @JsonProperty("channelId")
    var channelId: String? = "GENERAL_NOTIFICATION"

    //Cloneable implementation
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): NotificationData {
        // super.clone already makes a shallow copy of every field, and the assignments below set
        // the same values, so the copy shares this object's String instances.
        val notification: NotificationData = super.clone() as NotificationData

        notification.title = title
        notification.message = message
        notification.from = from
        notification.priority = priority
        notification.photoUrl = photoUrl
        notification.timeStamp = timeStamp
        notification.channelId = channelId

        return notification
    }

    constructor()

    //Parcelable implementation
    constructor(`in`: Parcel) {
        // Reads must follow writeToParcel's order exactly, or every later value would shift. Field
        // initializers run before this body, so the channelId default is replaced by the written
        // value, even when that value is null.
        title = `in`.readString()
        message = `in`.readString()
        from = `in`.readString()
        priority = `in`.readInt()
        photoUrl = `in`.readString()
        timeStamp = `in`.readLong()
        channelId = `in`.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "NotificationModel{" +
                "title='" + title + '\'' +
                ", message='" + message + '\'' +
                ", from='" + from + '\'' +
                ", priority=" + priority +
                ", photoUrl='" + photoUrl + '\'' +
                ", timeStamp=" + timeStamp +
                ", channelId='" + channelId + '\'' +
                '}'
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(from)
        dest.writeInt(priority)
        dest.writeString(photoUrl)
        dest.writeLong(timeStamp)
        dest.writeString(channelId)
    }

    companion object CREATOR : Parcelable.Creator<NotificationData> {
        override fun createFromParcel(parcel: Parcel): NotificationData {
            return NotificationData(parcel)
        }

        override fun newArray(size: Int): Array<NotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
