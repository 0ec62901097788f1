package unnamed

import android.view.View

/**
 * Click listener that ignores taps coming within [delay] ms of the last handled one.
 */
fun <T : View> T.clickWithTrigger(delay: Long = 600, block: (T) -> Unit) {
    // Each call keeps its own last-click time.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        // lastClick starts at 0, so the first tap always passes.
        if (now - lastClick >= delay) {
            lastClick = now
            block(this)
        }
    }
}

fun <T : View> T.clickNoRepeat(delay: Long = 600, block: (T) -> Unit) = clickWithTrigger(delay, block)

fun <T : View> T.setOnDebounceClick(delay: Long = 600, block: (T) -> Unit) = clickWithTrigger(delay, block)
