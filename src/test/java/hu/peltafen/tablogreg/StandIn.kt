package hu.peltafen.tablogreg

import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Drives the stand-in backend (stubs/server) through its admin requests: the events the real
 * server starts, its state, and a reset to its data file.
 */
object StandIn {
    private const val ADMIN = "https://tablog.example/admin"
    private val client = OkHttpClient()

    fun emit(event: String, code: String? = null, args: JSONArray? = null): JSONObject =
        post("emit", JSONObject().put("event", event).put("code", code).put("args", args))

    fun state(): JSONObject = call(Request.Builder().url("$ADMIN/state").build())

    fun reset(): JSONObject = post("reset", JSONObject())

    private fun post(path: String, body: JSONObject): JSONObject = call(
        Request.Builder().url("$ADMIN/$path")
            .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()
    )

    private fun call(request: Request): JSONObject = client.newCall(request).execute().use {
        JSONObject(it.body()!!.string())
    }
}
