/*
 * Forwards each layout change to InitLayoutPostRunnable, which reads the view, rect, size and
 * margins it needs from this listener.
 */
package hu.peltafen.tablogreg.view.guestreg

import android.graphics.Point
import android.graphics.Rect
import android.view.View

internal class InitLayoutListener(
    val fragment: GuestRegistrationFragment,
    val view: View,
    val rect: Rect,
    val size: Point,
    val topMargin: Float,
    val hintHeight: Float
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Posting runs the resize after the current layout pass, and nothing is posted while the
        // binding or its container is null.
        fragment.binding?.container?.post(InitLayoutPostRunnable(this))
    }
}
