/*
 * Lets any value, including a null receiver, report whether it is null.
 */
package extensions

fun Any?.isNull(): Boolean = this == null
