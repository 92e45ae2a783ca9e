/*
 * A Gson deserializer for String that yields "" when json is null; a primitive number comes back
 * as its text, so 5 gives "5".
 */
package hu.peltafen.tablogreg.model.typeadapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class StringTypeAdapter : JsonDeserializer<String> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): String {
        return try {
            json?.asString ?: ""
        } catch (e: NumberFormatException) {
            ""
        }
    }
}
