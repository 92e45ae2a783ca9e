/*
 * Fits the guest registration views to the window's visible frame: it fills the listener's shared
 * rect, pins the input container to the frame bottom, then sizes the title, page counter and hint
 * views, and any exception silently skips the remaining steps.
 */
package hu.peltafen.tablogreg.view.guestreg

import hu.peltafen.tablogreg.R

internal class InitLayoutPostRunnable(private val listener: InitLayoutListener) : Runnable {

    override fun run() {
        try {

            listener.view.getWindowVisibleDisplayFrame(listener.rect)
            // A frame bottom below 60% of size.y picks the open height; for example, with size.y
            // 2000, a bottom of 1100 is under 1200, so the open height is used.
            val inputContainerHeight: Int = if (listener.rect.bottom < listener.size.y * 0.6f) {
                listener.fragment.resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_open)
            } else {
                listener.fragment.resources.getDimensionPixelSize(R.dimen.guest_reg_input_container_height_closed)
            }
            listener.fragment.binding?.inputContainer?.y = listener.rect.bottom.toFloat() - inputContainerHeight

            listener.fragment.binding?.mainWelcomeTitle?.y =
                listener.topMargin
            // This works out to about containerTop - topMargin - 20, so the title ends 20 px above
            // the input container.
            listener.fragment.binding?.mainWelcomeTitle?.layoutParams?.height =
                (listener.size.y - listener.topMargin.toInt() - (listener.size.y - (listener.rect.bottom.toFloat() - inputContainerHeight))
                    .toInt() - 20)
            listener.fragment.binding?.mainWelcomeTitle?.requestLayout()

            // This works out to about containerTop - 20, counted from the screen top rather than
            // from the margin.
            listener.fragment.binding?.pageCounterContainer?.layoutParams?.height =
                (listener.size.y - (listener.size.y - (listener.rect.bottom.toFloat() - inputContainerHeight))
                    .toInt() - 20)
            listener.fragment.binding?.pageCounterContainer?.requestLayout()

            // The hint image and its container both take hintHeight, truncated to Int.
            listener.fragment.binding?.regHintImage?.layoutParams?.height =
                listener.hintHeight.toInt()
            listener.fragment.binding?.regHintImage?.requestLayout()

            listener.fragment.binding?.regHintLlContainer?.layoutParams?.height =
                listener.hintHeight.toInt()
            listener.fragment.binding?.regHintLlContainer?.requestLayout()

        } catch (e: Exception) { /* intentionally left empty */
        }
    }

}
