/*
 * A Gson deserializer for Double that yields 0.0 when json is null or its text isn't a number; for
 * example, "abc" gives 0.0.
 */
package hu.peltafen.tablogreg.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class DoubleTypeAdapter : JsonDeserializer<Double> {
  override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Double {
    return try {
      json?.asDouble ?: 0.0
    } catch (e: NumberFormatException) {
      0.0
    }
  }
}
