/*
 * Downloads one file in the background under WorkManager and writes it to disk. It reads "url" and
 * "name" from the input data, runs the download call synchronously, and passes the body to
 * writeResponseBodyToDisk. Only when that write succeeds does it broadcast EVENT_COMPANY_UPDATE
 * locally. An unsuccessful response, a null body, a failed write and any exception each log the
 * elapsed time and return Result.failure().
 */
package hu.peltafen.tablogreg.model.helper

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import hu.peltafen.tablogreg.model.api.Injector
import hu.peltafen.tablogreg.model.socket.EVENT_COMPANY_UPDATE
import hu.peltafen.tablogreg.util.sendLocalBroadcast
import hu.peltafen.tablogreg.util.writeResponseBodyToDisk

/**
 * Background file downloader worker
 */
class DownLoadFileWorkManager(private val context: Context, private val workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val start = System.currentTimeMillis()
        return try {
            // A missing "url" becomes an empty string rather than an error. execute() blocks,
            // which doWork allows because it runs off the main thread.
            val response = Injector().api().download(workerParams.inputData.getString("url") ?: "").execute()
            if (response.isSuccessful && response.body() != null) {
                val result = writeResponseBodyToDisk(response.body()!!, workerParams.inputData.getString("name") ?: "")
                if (result) {
                    val end = System.currentTimeMillis()
                    Log.d("DownLoadFileWorkManager", "doWork -> " + (end - start) + " ms")
                    // The broadcast goes out only after the file is on disk, so receivers never
                    // hear of a download that was not stored.
                    context.sendLocalBroadcast(Intent(EVENT_COMPANY_UPDATE))
                    Result.success()
                } else {
                    val end = System.currentTimeMillis()
                    Log.e("DownLoadFileWorkManager", "doWork -> " + (end - start) + " ms")
                    Result.failure()
                }
            } else {
                val end = System.currentTimeMillis()
                Log.e("DownLoadFileWorkManager", "doWork -> " + (end - start) + " ms")
                Result.failure()
            }
        } catch (e: java.lang.Exception) {
            // Any exception, from the call or from the disk write, ends as a failure without a
            // retry.
            val end = System.currentTimeMillis()
            Log.e("DownLoadFileWorkManager", "doWork -> " + (end - start) + " ms")
            Result.failure()
        }
    }
}
