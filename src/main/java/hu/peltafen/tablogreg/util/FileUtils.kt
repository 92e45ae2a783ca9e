/*
 * Copies an InputStream into a file in 1024-byte chunks and closes both streams when done. A
 * failure prints a stack trace and is otherwise swallowed, so the caller cannot tell whether the
 * copy succeeded.
 */
package hu.peltafen.tablogreg.util

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/* Extension function to copy this stream into a file */
fun InputStream.copy(dst: File) {
    try {
        // The use block closes the receiver stream as well, so the caller must not read from it
        // again.
        use { input ->
            FileOutputStream(dst).use { output ->
                val buf = ByteArray(1024)
                @Suppress("ControlFlowWithEmptyBody")
                var count = 0
                while (count != -1) {
                    count = input.read(buf)
                    if (count != -1) {
                        output.write(buf, 0, count)
                    }
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
