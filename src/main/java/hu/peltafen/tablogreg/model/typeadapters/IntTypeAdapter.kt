/*
 * A Gson deserializer for Int that yields 0 when json is null or its text isn't an integer; for
 * example, the string "12.5" gives 0.
 */
package hu.peltafen.tablogreg.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class IntTypeAdapter : JsonDeserializer<Int> {
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Int {
    return try {
      json?.asInt ?: 0
    } catch (e: NumberFormatException) {
      0
    }
  }
}
