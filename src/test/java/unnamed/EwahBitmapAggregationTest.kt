/*
 * Checks EwahBitmapAggregation against JavaEWAH itself. Each OR, XOR and threshold variant must
 * set the same bits as chaining the library's own pairwise and/or/xor over three fixed bitmaps,
 * with threshold matching the AND. The second test covers edge inputs: array and iterator forms
 * give an empty bitmap, generic forms give null, and container forms reject fewer than two
 * bitmaps.
 */
package unnamed

import com.googlecode.javaewah.EWAHCompressedBitmap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class EwahBitmapAggregationTest {
    /**
     * Flattens the ranges, dropping repeats and sorting, so overlaps such as 2000..2300 inside c's
     * multiples of 5 reach bitmapOf as one ascending list.
     */
    private fun bitmap(vararg parts: IntProgression) =
        EWAHCompressedBitmap.bitmapOf(*parts.flatMap { it }.distinct().sorted().toIntArray())

    // Runs of ones and zeros, and literal words, crossing the small buffers used below.
    private val a = bitmap(0..700, 900..1000 step 7, 5000..5600)
    private val b = bitmap(64..900 step 3, 960..3000, 9000..9100)
    private val c = bitmap(0..10000 step 5, 2000..2300)

    /**
     * Expected results, built with the library's own pairwise operations.
     */
    private val and = a.and(b).and(c)
    private val or = a.or(b).or(c)
    private val xor = a.xor(b).xor(c)

    /**
     * Compares only the positions of set bits, so differing word layouts or bit lengths still
     * pass; sortedOr's bit length is checked on its own below.
     */
    private fun assertBits(expected: EWAHCompressedBitmap, actual: EWAHCompressedBitmap) =
        assertEquals(expected.toList(), actual.toList())

    @Test
    fun agreesWithJavaEwahsOwnAndOrXor() {
        // Runs each buffered aggregation with several word counts, from one word up to 200.
        for (words in listOf(1, 2, 3, 200)) {
            assertBits(and, EwahBitmapAggregation.threshold(words, a, b, c))
            assertBits(or, EwahBitmapAggregation.sortedOr(words, a, b, c))
            assertBits(or, EwahBitmapAggregation.sortedOrAlt(words, a, b, c))
        }
        assertEquals(or.sizeInBits(), EwahBitmapAggregation.sortedOr(3, a, b, c).sizeInBits())
        assertBits(or, EwahBitmapAggregation.orArray(a, b, c))
        assertBits(or, EwahBitmapAggregation.orIterator(listOf(a, b, c).iterator()))
        assertBits(or, EwahBitmapAggregation.orGeneric(a, b, c))
        assertBits(xor, EwahBitmapAggregation.xorArray(a, b, c))
        assertBits(xor, EwahBitmapAggregation.xorIterator(listOf(a, b, c).iterator()))
        assertBits(xor, EwahBitmapAggregation.xorGeneric(a, b, c))
        val orContainer = EWAHCompressedBitmap()
        EwahBitmapAggregation.orIntoContainer(orContainer, a, b, c)
        assertBits(or, orContainer)
        val xorContainer = EWAHCompressedBitmap()
        EwahBitmapAggregation.xorIntoContainer(xorContainer, a, b, c)
        assertBits(xor, xorContainer)
    }

    @Test
    fun emptyInputsAndTooFewBitmaps() {
        assertBits(EWAHCompressedBitmap(), EwahBitmapAggregation.threshold(2, a, EWAHCompressedBitmap()))
        assertBits(EWAHCompressedBitmap(), EwahBitmapAggregation.orIterator(emptyList<EWAHCompressedBitmap>().iterator()))
        assertBits(EWAHCompressedBitmap(), EwahBitmapAggregation.xorIterator(emptyList<EWAHCompressedBitmap>().iterator()))
        assertBits(EWAHCompressedBitmap(), EwahBitmapAggregation.orArray())
        assertBits(EWAHCompressedBitmap(), EwahBitmapAggregation.xorArray())
        assertNull(EwahBitmapAggregation.orGeneric<EWAHCompressedBitmap>())
        assertNull(EwahBitmapAggregation.xorGeneric<EWAHCompressedBitmap>())
        for (aggregate in listOf(EwahBitmapAggregation::orIntoContainer, EwahBitmapAggregation::xorIntoContainer)) {
            // A single bitmap must be rejected, and with exactly this message.
            val e = assertThrows(IllegalArgumentException::class.java) { aggregate(EWAHCompressedBitmap(), arrayOf(a)) }
            assertEquals("We need at least two bitmaps", e.message)
        }
    }
}
