package model

import java.util.Date

/** A favorites_info row: a named circle whose schedules are kept as a JSON list of ScheduleData. */
class CircleData {
    /**
     * A new CircleData has id 0; addFavorite inserts it that way.
     */
    var id: Long = 0
    var name: String = ""
    var resultJson: String = ""
    var favorite: Long = 0
    var sort: Int = 0
    var timestamp: Date = Date()
}
