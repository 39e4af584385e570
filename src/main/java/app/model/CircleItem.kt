package app.model

/** The load-more row's item; the row shows nothing from it. */
class CircleItem
