package unnamed

import android.util.TypedValue
import android.view.View

/**
 * Converts dp to pixels with this view's display metrics.
 */
fun View.dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
