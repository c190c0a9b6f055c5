/*
 * Splits a pager's position and offset into the two neighbouring pages being scrolled between and
 * the fraction moved, and passes them to the subclass's abstract callbacks. It remembers the
 * previous pair, starting at -1, so that pages leaving the active pair go to resetPosition.
 */
package tech.torravel.fitapps_core_android.ui.widgets.pager_indicator

internal abstract class OnPageChangeListenerHelper {

    private var lastLeftPosition = -1
    private var lastRightPosition = -1

    fun onPageScrolled(position: Int, positionOffset: Float) {
        var rawPosition = position + positionOffset

        val maxPosition = (pageCount - 1).toFloat()
        // Landing exactly on the last page would put rightPosition past the end, so with 3 pages,
        // position 2 and offset 0 become left 1, right 2 and offset about 0.9999.
        if (rawPosition == maxPosition) {
            rawPosition = maxPosition - 0.0001f
        }

        val leftPosition = rawPosition.toInt()
        val rightPosition = leftPosition + 1
        val positionOffsetSafe = rawPosition % 1

        // Ignore positions outside the page range
        if (rightPosition > maxPosition || leftPosition == -1) return

        onPageScrolled(leftPosition, rightPosition, positionOffsetSafe)

        // Reset items after active indexes animated to normal state
        if (lastLeftPosition != -1) {
            // Moving forward resets each index from the old left up to the new one, such as 1 and
            // 2 when left goes from 1 to 3.
            if (leftPosition > lastLeftPosition) {
                for (idx in lastLeftPosition until leftPosition) {
                    resetPosition(idx)
                }
            }

            if (rightPosition < lastRightPosition) {
                resetPosition(lastRightPosition)
                for (idx in leftPosition + 2..lastRightPosition) {
                    resetPosition(idx)
                }
            }
        }
        lastLeftPosition = leftPosition
        lastRightPosition = rightPosition
    }

    internal abstract val pageCount: Int

    internal abstract fun onPageScrolled(
        selectedPosition: Int,
        nextPosition: Int,
        positionOffset: Float,
    )

    internal abstract fun resetPosition(position: Int)
}
