/*
 * A Gson deserializer for Float that yields 0f when json is null or its text can't be parsed; for
 * example, the string "x1" gives 0f.
 */
package hu.peltafen.tablogreg.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class FloatTypeAdapter : JsonDeserializer<Float> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): Float {
        return try {
            json?.asFloat ?: 0f
        } catch (e: NumberFormatException) {
            0f
        }
    }
}
