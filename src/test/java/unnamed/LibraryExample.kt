package unnamed

import com.googlecode.javaewah.EWAHCompressedBitmap
import java.io.File

/**
 * A short run of the library: EWAH bitmaps aggregated by EwahBitmapAggregation, and a class
 * loaded by a ClasspathLoader from the folder (or jar) that holds the compiled library.
 */
fun main() {
    // bitmapOf takes an int vararg, so each progression becomes an IntArray and is spread.
    val evens = EWAHCompressedBitmap.bitmapOf(*(0..40 step 2).toList().toIntArray())
    val threes = EWAHCompressedBitmap.bitmapOf(*(0..40 step 3).toList().toIntArray())
    val run = EWAHCompressedBitmap.bitmapOf(*(10..30).toList().toIntArray())
    println("evens:     $evens")
    println("threes:    $threes")
    println("10..30:    $run")
    println("threshold: ${EwahBitmapAggregation.threshold(1, evens, threes, run)}")
    println("sortedOr:  ${EwahBitmapAggregation.sortedOr(1, evens, threes, run)}")
    println("xorArray:  ${EwahBitmapAggregation.xorArray(evens, threes, run)}")

    // The code source location is the folder or jar that holds the library; going through toURI
    // decodes escaped characters such as spaces.
    val library = File(EwahBitmapAggregation::class.java.protectionDomain.codeSource.location.toURI())
    val loader = object : ClasspathLoader(listOf(library)) {}
    // One slash-form name that exists and one descriptor that does not, to show both kinds of
    // entry.
    for (type in listOf("unnamed/ResultCodes", "Lunnamed/NoSuchClass;")) {
        // get(null) reads CODE_FIRST as a static field, so no instance is made.
        when (val entry = loader.get(type)) {
            is FoundEntry -> println("$type -> found ${entry.clazz.name} in $loader, CODE_FIRST = " +
                entry.clazz.getField("CODE_FIRST").get(null))
            is MissingEntry -> println("$type -> missing ${entry.name}")
        }
    }
    loader.close()
}
