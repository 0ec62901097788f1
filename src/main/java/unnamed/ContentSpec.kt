/*
 * Describes content as either a drawable resource icon or plain text.
 */
package unnamed

import androidx.annotation.DrawableRes

sealed class ContentSpec {
    data class Icon(@DrawableRes val iconRes: Int) : ContentSpec()
    data class Text(val text: String) : ContentSpec()
}
