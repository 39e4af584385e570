package extensions

fun Any?.isNullOrNull(): Boolean = this == null
