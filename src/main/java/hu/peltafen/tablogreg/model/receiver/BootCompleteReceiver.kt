/*
 * After the device finishes booting, relaunches SplashActivity, but only when PreferenceHelper
 * holds both a code and a token; otherwise the broadcast is ignored.
 */
package hu.peltafen.tablogreg.model.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import hu.peltafen.tablogreg.model.helper.PreferenceHelper
import hu.peltafen.tablogreg.view.splash.SplashActivity

class BootCompleteReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            if (!PreferenceHelper.code.isNullOrEmpty() && !PreferenceHelper.token.isNullOrEmpty()) {
                val intentMain = Intent(context, SplashActivity::class.java)
                // A receiver's context has no activity task, so NEW_TASK is required, and
                // CLEAR_TASK with it starts the app from an empty task.
                intentMain.flags = intentMain.flags or Intent.FLAG_ACTIVITY_NEW_TASK
                intentMain.flags = intentMain.flags or Intent.FLAG_ACTIVITY_CLEAR_TASK
                intentMain.flags = intentMain.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
                context?.startActivity(intentMain)
            }
        }
    }
}
