/*
 * Reports whether the app holds every permission in requiredPermissions, currently only CAMERA,
 * checking each against the application context.
 */
package hu.peltafen.tablogreg.model.helper

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import hu.peltafen.tablogreg.TabLogRegApp

object PermissionHelper {

    private val requiredPermissions = arrayOf(Manifest.permission.CAMERA)

    /**
     * Check are permissions granted
     */
    fun isGrantedAllPermissions(): Boolean {
        // Starts as true, so an empty list counts as all granted; the loop checks every entry and
        // does not stop early.
        var granted = true
        for (p in requiredPermissions) {
            val res = ContextCompat.checkSelfPermission(TabLogRegApp.app, p)
            if (res != PackageManager.PERMISSION_GRANTED) {
                granted = false
            }
        }
        return granted
    }
}
