package hu.peltafen.tablogreg.util

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import kotlin.math.roundToInt

/**
 * Infers whether the soft keyboard is visible from how much shorter the watched view is than its
 * window. The callback runs only when that inferred state changes.
 */
open class KeyboardToggleListener(private val root: View?, private val onKeyboardToggleAction: (shown: Boolean) -> Unit): ViewTreeObserver.OnGlobalLayoutListener {
    private var shown = false

    override fun onGlobalLayout() {
        root?.run {
            // Treats a gap of more than 200 dp as the keyboard being shown. At density 2 the
            // threshold is 400 px, so a 1920 px window with a 1200 px view (a 720 px gap) counts
            // as shown.
            val isShown: Boolean = rootView.height - root.height > dpToPx(200f)
            // Layout passes happen often. Comparing with the last state means the callback fires
            // once per show or hide, and the first call comes only when the keyboard first
            // appears.
            if (shown != isShown) {
                onKeyboardToggleAction(isShown)
                shown = isShown
            }
        }
    }
}

/**
 * Converts dp to px value.
 */
fun View.dpToPx(dp: Float) = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).roundToInt()
