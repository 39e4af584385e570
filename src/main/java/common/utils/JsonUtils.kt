/*
 * Wraps one Jackson ObjectMapper shared through instance. Unknown JSON properties are skipped when
 * reading, so stored JSON with extra fields still loads. readValue returns null for null input
 * without calling the mapper.
 */
package common.utils

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/** The app's one Jackson mapper: writes objects as JSON and reads them back. */
class JsonUtils {
    private val mapper = ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)

    fun toJson(value: Any?): String? = mapper.writeValueAsString(value)

    fun serialize(value: Any?): String? = toJson(value)

    fun <T> readValue(json: String?, type: TypeReference<T>): T? = if (json == null) null else mapper.readValue(json, type)

    companion object {
        val instance: JsonUtils? = JsonUtils()
    }
}
