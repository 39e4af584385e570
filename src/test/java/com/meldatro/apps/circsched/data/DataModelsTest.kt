/*
 * Round-trips the data models through JsonUtils JSON and through Parcel and checks which fields
 * survive each path. JSON drops ScheduleData's isSelect, writes no startTime for a fresh object,
 * ignores unknown keys and reads null text as null, while parcelling keeps isSelect.
 */
package com.meldatro.apps.circsched.data

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.core.type.TypeReference
import common.utils.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DataModelsTest {
    private val json = JsonUtils.instance!!

    /**
     * Writes, rewinds to the start, reads a new object with the creator and recycles the parcel
     * only after the read.
     */
    private fun <T : Parcelable> parcel(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun scheduleData() {
        val schedule = ScheduleData().apply {
            title = "Run"; description = "park"; sort = 2; color = "#FF0000"; isSelect = 1
            // One and two hours after the epoch; both dates must compare equal after either round
            // trip.
            startTime = Date(3_600_000); endTime = Date(7_200_000)
        }
        val text = json.toJson(listOf(schedule))!!
        assertFalse(text.contains("isSelect"))
        val back = json.readValue(text, object : TypeReference<ArrayList<ScheduleData>>() {})!![0]
        // isSelect comes back 0 because the JSON carried no such field; every other value matches.
        assertEquals(listOf("Run", "park", 2, "#FF0000", Date(3_600_000), Date(7_200_000), 0),
            listOf(back.title, back.description, back.sort, back.color, back.startTime, back.endTime, back.isSelect))
        assertFalse(json.toJson(ScheduleData())!!.contains("startTime"))
        assertEquals("x", json.readValue("""{"title":"x","unknown":1}""", object : TypeReference<ScheduleData>() {})!!.title)
        assertNull(json.readValue(null, object : TypeReference<ScheduleData>() {}))

        val parcelled = parcel(schedule, ScheduleData.CREATOR)
        // Unlike JSON, the parcel keeps isSelect at 1.
        assertEquals(listOf("Run", "park", 2, "#FF0000", 1, Date(3_600_000), Date(7_200_000)),
            listOf(parcelled.title, parcelled.description, parcelled.sort, parcelled.color, parcelled.isSelect, parcelled.startTime, parcelled.endTime))
    }

    @Test
    fun notificationData() {
        val data = json.readValue("""{"title":"T","message":"M","priority":1,"photoUrl":"u","timeStamp":9}""",
            object : TypeReference<NotificationData>() {})!!
        // channelId is absent from the JSON yet reads as "GENERAL_NOTIFICATION".
        assertEquals("GENERAL_NOTIFICATION", data.channelId)
        // from is set only after reading, and the checks below compare whole toString output
        // rather than single fields.
        data.from = "sender"
        val back = parcel(data, NotificationData.CREATOR)
        assertEquals(data.toString(), back.toString())
        assertEquals(data.toString(), json.readValue(json.toJson(data), object : TypeReference<NotificationData>() {}).toString())
    }

    @Test
    fun productDetailsData() {
        val product = ProductDetailsData().apply {
            // The offer details map is filled by key on a new object, with no map assigned first.
            productId = "remove_ads"; title = "Remove ads"; oneTimePurchaseOfferDetails["formattedPrice"] = "$1.00"
        }
        // The TypeReference gives the map's value type, so each entry comes back as
        // ProductDetailsData rather than a plain map.
        val map = json.readValue(json.serialize(mapOf("remove_ads" to product)), object : TypeReference<HashMap<String, ProductDetailsData>>() {})!!
        assertEquals("$1.00", map["remove_ads"]!!.oneTimePurchaseOfferDetails["formattedPrice"])
        val back = parcel(product, ProductDetailsData.CREATOR)
        assertEquals(listOf("remove_ads", "Remove ads", "$1.00"), listOf(back.productId, back.title, back.oneTimePurchaseOfferDetails["formattedPrice"]))
    }

    @Test
    fun winningData() {
        val winner = WinningData().apply { name = "A"; sort = 3 }
        val back = json.readValue(json.toJson(winner), object : TypeReference<WinningData>() {})!!
        val parcelled = parcel(winner, WinningData.CREATOR)
        // Both JSON and the parcel keep name and sort.
        assertEquals(listOf("A", 3, "A", 3), listOf(back.name, back.sort, parcelled.name, parcelled.sort))
    }
}
