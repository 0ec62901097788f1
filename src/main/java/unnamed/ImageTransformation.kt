package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * A plain Glide bitmap transformation: the bitmap Glide decoded at the requested size is kept as
 * it is.
 */
class ImageTransformation : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        toTransform

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // Glide's cache key is only this ID, so any change to transform needs a new ID, or cached
        // results are reused.
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
    }

    /**
     * All instances are equal, matching the fixed key and hash.
     */
    override fun equals(other: Any?): Boolean = other is ImageTransformation

    override fun hashCode(): Int = ID.hashCode()

    companion object {
        private const val ID = "unnamed.ImageTransformation"
    }
}
