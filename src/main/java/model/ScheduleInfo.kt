package model

import java.util.Date

/** A schedule_info row: one day's schedules as a JSON list of ScheduleData. */
class ScheduleInfo {
    /**
     * Id 0 means not stored yet; onClickSave then inserts instead of updating.
     */
    var id: Long = 0
    var resultJson: String = ""
    var registrationDate: Date? = null
    var timestamp: Date = Date()
}
