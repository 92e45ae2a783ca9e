package hu.peltafen.tablogreg.model.api

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {

    /**
     * Downloads a file from a full URL.
     */
    @Streaming
    @GET
    fun download(@Url url: String): Call<ResponseBody>
}
