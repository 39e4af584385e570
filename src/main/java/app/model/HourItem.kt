package app.model

/** The empty-list row: an icon and two coloured texts; resource ids for icon and colours, paddings in dp (start, top, end, bottom). */
class HourItem(
    val icon: Int,
    val paddings: List<Int>,
    val time: String?,
    val timeColor: Int,
    val count: String?,
    val countColor: Int
)
