package hu.peltafen.tablogreg

import android.os.Looper
import androidx.startup.AppInitializer
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.impl.WorkManagerImpl
import com.obvovan.ptouch.sdk.PrinterDevice
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import hu.peltafen.tablogreg.model.log.LogDbHandler
import hu.peltafen.tablogreg.model.socket.SocketHelper
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric gives every test a new application, while the app's singletons (and those of
 * WorkManager and androidx.startup) keep the previous one. This rule points them at the new one
 * and puts the stand-in back to its data file before a test, and closes the socket after it.
 */
class AppReset : ExternalResource() {

    override fun before() {
        val app = TabLogRegApp.app
        // Robolectric leaves the process name unset once the manifest has application meta-data;
        // WorkManager schedules only in the app's default process, named after the package.
        app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
        setStatic(AppInitializer::class.java, "sInstance", null)
        setStatic(WorkManagerImpl::class.java, "sDefaultInstance", null)
        setStatic(WorkManagerImpl::class.java, "sDelegatedInstance", null)
        WorkManager.initialize(app, Configuration.Builder().build())
        // The lazy itself is final: its held value is replaced.
        val workManager = CompanyHelper.javaClass.getDeclaredField("workManager\$delegate").apply { isAccessible = true }
        setField(workManager.get(null), "_value", WorkManager.getInstance(app))
        CompanyHelper.clear()
        SocketHelper.context = app
        setStatic(LogDbHandler::class.java, "INSTANCE", null)
        PrinterDevice.removeAll()
        StandIn.reset()
    }

    override fun after() {
        SocketHelper.disconnect()
        SocketHelper.isConnecting = false
        // A download still running would post its broadcast into the next test's main looper.
        val work = WorkManager.getInstance(TabLogRegApp.app)
        waitUntil { work.getWorkInfos(WorkQuery.fromStates(WorkInfo.State.RUNNING)).get().isEmpty() }
    }

    private fun setStatic(type: Class<*>, name: String, value: Any?) {
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
    }

    private fun setField(target: Any, name: String, value: Any?) {
        target.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(target, value)
    }
}

/**
 * Runs the main looper until the condition holds; the socket, WorkManager and the printer answer
 * on their own threads.
 */
fun waitUntil(timeoutMs: Long = 15000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("condition not met in $timeoutMs ms")
        Thread.sleep(20)
    }
}
