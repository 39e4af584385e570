package app.helper

/** Takes the row object the load-more holder is handed; nothing is read from it. */
object BindingHelper {
    /**
     * Does nothing; any value is accepted, null included.
     */
    fun process(obj: Any?) {
    }
}
