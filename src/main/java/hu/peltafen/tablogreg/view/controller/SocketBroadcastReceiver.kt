/*
 * Turns socket broadcasts into changes on ControllerActivity. Each event is handled on the UI
 * thread through the activity's flags, fragment loaders and onAction. Errors go to onAction, and
 * company updates either refresh the current screen or leave it. Print tickets are downloaded with
 * WorkManager and then printed, or parked while the printer is busy. Connection and emergency
 * events are handed to runnables built with this receiver.
 */
package hu.peltafen.tablogreg.view.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import hu.peltafen.tablogreg.model.data.PrintData
import hu.peltafen.tablogreg.model.error.Error
import hu.peltafen.tablogreg.model.helper.DownLoadFileWorkManager
import hu.peltafen.tablogreg.model.socket.EVENT_COMPANY_UPDATE
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECT
import hu.peltafen.tablogreg.model.socket.EVENT_CONNECT_ERROR
import hu.peltafen.tablogreg.model.socket.EVENT_DISCONNECT
import hu.peltafen.tablogreg.model.socket.EVENT_EMERGENCY_END
import hu.peltafen.tablogreg.model.socket.EVENT_EMERGENCY_START
import hu.peltafen.tablogreg.model.socket.EVENT_ERROR
import hu.peltafen.tablogreg.model.socket.EVENT_PRINT_TICKET
import hu.peltafen.tablogreg.view.controller.ControllerViewModel.ControllerAction
import hu.peltafen.tablogreg.view.error.ErrorFragment
import hu.peltafen.tablogreg.view.loader.CompanyLoaderFragment
import hu.peltafen.tablogreg.view.main.MainFragment2
import java.io.File

class SocketBroadcastReceiver(internal val activity: ControllerActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action

        // Broadcasts without an intent or an action are ignored.
        if (intent == null || action == null) {
            return
        }

        when (action) {
            EVENT_ERROR -> {
                // runOnUiThread runs the block at once when already on the UI thread, and posts it
                // otherwise.
                activity.runOnUiThread {
                    activity.hideProgress()
                    if (activity.currentFragment !is ErrorFragment) {
                        // errorTriggered is set even when the payload holds no Error, so the next
                        // company update still returns to MainFragment2.
                        activity.errorTriggered = true
                        // A missing payload gives null, and then no action is sent and
                        // currentError stays unchanged.
                        val error = intent.getParcelableExtra<Error?>("payload")
                        error?.let {
                            activity.currentError = error
                            Log.d("ControllerActivity", "EVENT_ERROR - ${activity.currentError}")
                            activity.onAction(ControllerAction.ERROR, activity.currentError)
                        }
                    }
                }
            }
            // These events are handled by separate runnables, each built with this receiver.
            EVENT_CONNECT -> activity.runOnUiThread(ConnectRunnable(this))
            EVENT_DISCONNECT -> activity.runOnUiThread(DisconnectRunnable(this))
            EVENT_CONNECT_ERROR -> activity.runOnUiThread(ConnectErrorRunnable(this))
            EVENT_EMERGENCY_START -> activity.runOnUiThread(EmergencyStartRunnable(this))
            EVENT_EMERGENCY_END -> activity.runOnUiThread(EmergencyEndRunnable(this))
            EVENT_COMPANY_UPDATE -> {
                activity.runOnUiThread {
                    // After an error the update returns to the main screen. Otherwise the loader
                    // screen revalidates, the main screen reloads, and any other screen is left
                    // alone.
                    if (activity.errorTriggered) {
                        activity.errorTriggered = false
                        activity.loadFragment(MainFragment2.get(), false)
                    } else {
                        if (activity.currentFragment is CompanyLoaderFragment) {
                            (activity.currentFragment as CompanyLoaderFragment).validate()
                        } else if (activity.currentFragment is MainFragment2) {
                            (activity.currentFragment as MainFragment2).reloadFragment()
                        }
                    }

                    // Progress is hidden in every branch of the update.
                    activity.hideProgress()
                }
            }
            EVENT_PRINT_TICKET -> {
                activity.runOnUiThread {
                    runCatching {
                        // The !! inside runCatching turns a missing payload into a failure, so the
                        // ticket is skipped without any message.
                        intent.getParcelableExtra<PrintData>("payload")!!
                    }.onSuccess { pdf ->
                        val pdfFileName = pdf.pdf.split("/").last()
                        val pdfFileDownloadTaskData = Data.Builder()
                        pdfFileDownloadTaskData.putString("url", pdf.pdf)
                        pdfFileDownloadTaskData.putString("name", pdfFileName)
                        // The download waits for a connected network before it runs.
                        val pdfFileDownloadTask = OneTimeWorkRequest.Builder(DownLoadFileWorkManager::class.java)
                            .setInputData(pdfFileDownloadTaskData.build())
                            .setConstraints(
                                Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                            )
                            .build()
                        // The observer is attached before enqueue and is tied to the activity's
                        // lifecycle, so it is removed when the activity is destroyed.
                        activity.workManager.getWorkInfoByIdLiveData(pdfFileDownloadTask.id)
                            .observe(activity, object : Observer<WorkInfo> {
                                override fun onChanged(workInfo: WorkInfo) {
                                    // A failure to read the state is ignored. Only SUCCEEDED leads
                                    // to printing, so failed or cancelled downloads print nothing.
                                    runCatching {
                                        workInfo.state
                                    }.onSuccess { state ->
                                        if (state == WorkInfo.State.SUCCEEDED) {
                                            // While the printer is busy, the print is parked in
                                            // mPrintJob, and the printer callback in
                                            // ControllerActivity posts it on code 10003. Only the
                                            // latest parked job is kept.
                                            if (activity.mPrinterBusy) {
                                                activity.mPrintJob = Runnable {
                                                    activity.mPdfPrinter?.setFiles(File(activity.filesDir, pdfFileName).absolutePath)
                                                    activity.mPdfPrinter?.print()
                                                }
                                            } else {
                                                activity.mPdfPrinter?.setFiles(File(activity.filesDir, pdfFileName).absolutePath)
                                                activity.mPdfPrinter?.print()
                                            }
                                        }
                                    }
                                }
                            })
                        activity.workManager.enqueue(pdfFileDownloadTask)

                    }
                }
            }
        }
    }

}
