/*
 * Small Android helpers. They send broadcasts, detect the soft keyboard by attaching a
 * KeyboardToggleListener to the content view, save an OkHttp response body into the app files
 * folder, render a ZXing BitMatrix in the company colours, and convert pixels to sp.
 */
package hu.peltafen.tablogreg.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import com.google.zxing.common.BitMatrix
import hu.peltafen.tablogreg.TabLogRegApp
import hu.peltafen.tablogreg.model.helper.CompanyHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody

val SUPPORTED_LANGUAGES = arrayListOf("en", "hu", "de")

/**
 * Despite the name, this uses Context.sendBroadcast, so the intent goes out as an ordinary
 * broadcast and not through a local-only bus.
 */
fun Context.sendLocalBroadcast(intent: Intent) {
    sendBroadcast(intent)
}

/**
 * Returns null when the activity has no content view. Keep the returned listener so it can later
 * be removed from the view tree observer.
 */
fun Activity.addKeyboardToggleListener(onKeyboardToggleAction: (shown: Boolean) -> Unit): KeyboardToggleListener? {
    val root = findViewById<View>(android.R.id.content)
    val listener = KeyboardToggleListener(root, onKeyboardToggleAction)
    return root?.viewTreeObserver?.run {
        addOnGlobalLayoutListener(listener)
        listener
    }
}

/**
 * Writes the response body into a file in the application files folder.
 * @return true if the file was written, false on an I/O error
 */
fun writeResponseBodyToDisk(body: ResponseBody, fileName: String): Boolean {
    try {
        val diskFile = File(TabLogRegApp.app.filesDir, fileName)

        // Any earlier file with the same name is deleted, so the download replaces it rather than
        // appending to it.
        if(diskFile.exists()) {
            diskFile.delete()
        }

        diskFile.createNewFile()

        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null

        try {
            val fileReader = ByteArray(4096)
            var fileSizeDownloaded = 0L
            val fileSize = body.contentLength()
            inputStream = body.byteStream()
            outputStream = FileOutputStream(diskFile)

            // Copies in 4096-byte chunks until read returns -1, then flushes. A 10000-byte body
            // takes three reads: 4096, 4096 and 1808.
            while (true) {
                val read = inputStream.read(fileReader)

                if (read == -1) {
                    outputStream.flush()
                    break
                }

                outputStream.write(fileReader, 0, read)
                fileSizeDownloaded += read.toLong()
            }
        } catch (e: IOException) {
            // An I/O error while copying returns false after the finally block closes both
            // streams. A partial file can be left on disk.
            return false
        } finally {
            inputStream?.close()
            outputStream?.close()
        }

    } catch (e: IOException) {
        return false
    }

    return true
}

/**
 * Creates a [Bitmap] from a [BitMatrix]. Uses primary and secondary colors.
 */
fun BitMatrix.createBitmap(): Bitmap {
    // One ARGB int per module, stored row-major. Module (x, y) goes to index y * width + x, so in
    // a 3-wide matrix (2, 1) is index 5.
    val pixels = IntArray(width * height)

    val primeColor = CompanyHelper.getPrimaryColor()
    val secondaryColor = CompanyHelper.getSecondaryColor()

    for (y in 0 until height) {
        val offset = y * width
        for (x in 0 until width) {
            //use the primary color if the bit is set
            pixels[offset + x] = if (get(x, y)) primeColor else secondaryColor
        }
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return bitmap
}

/**
 * Divides by scaledDensity, which includes the user's font scale. For example, 48 px at a
 * scaledDensity of 3 gives 16 sp.
 */
fun pixelsToSp(context: Context, px: Float): Float {
    return px / context.resources.displayMetrics.scaledDensity
}
