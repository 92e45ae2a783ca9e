/*
 * Builds a Retrofit Api against BuildConfig.BASE_URL; each api() call makes a new OkHttp client
 * and Retrofit instance.
 */
package hu.peltafen.tablogreg.model.api

import hu.peltafen.tablogreg.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class Injector {

    fun api(): Api {
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_URL)
            .client(OkHttpClient.Builder().build())
            .build()
            .create(Api::class.java)
    }
}
