package unnamed;

import com.googlecode.javaewah.IteratingRLW;

import java.util.Arrays;

/**
 * Folds the next words of a run-length-encoded iterator into a plain word buffer.
 * Each call starts at the buffer's first word, consumes the words it folds in, and returns
 * how many buffer words it filled: the buffer's length, or fewer when the iterator runs out.
 */
public final class WordBuffers {

    private WordBuffers() {
    }

    /**
     * ANDs the iterator's next words into the buffer: a run of zeros clears, a run of ones keeps.
     */
    public static int andInto(long[] buffer, IteratingRLW i) {
        int pos = 0;
        while (pos < buffer.length && i.size() > 0) {
            // Clamps the run to the space left; for example, a run of 10 with 4 words free fills
            // 4.
            int run = (int) Math.min(i.getRunningLength(), buffer.length - pos);
            if (!i.getRunningBit())
                Arrays.fill(buffer, pos, pos + run, 0L);
            pos += run;
            int literals = Math.min(i.getNumberOfLiteralWords(), buffer.length - pos);
            // pos stops at the buffer end, so literals beyond it wait for the next call.
            for (int k = 0; k < literals; ++k)
                buffer[pos++] &= i.getLiteralWordAt(k);
            // Discards only what was folded in, so the rest of a clamped run is read on the next
            // call.
            i.discardFirstWords(run + literals);
        }
        return pos;
    }

    /**
     * ORs the iterator's next words into the buffer: a run of ones sets, a run of zeros keeps.
     */
    public static int orInto(long[] buffer, IteratingRLW i) {
        int pos = 0;
        while (pos < buffer.length && i.size() > 0) {
            // Same clamping as andInto; a run longer than the space left is finished on the next
            // call.
            int run = (int) Math.min(i.getRunningLength(), buffer.length - pos);
            if (i.getRunningBit())
                Arrays.fill(buffer, pos, pos + run, ~0L);
            pos += run;
            int literals = Math.min(i.getNumberOfLiteralWords(), buffer.length - pos);
            for (int k = 0; k < literals; ++k)
                buffer[pos++] |= i.getLiteralWordAt(k);
            i.discardFirstWords(run + literals);
        }
        return pos;
    }

    /**
     * Same result as orInto, read one word at a time.
     */
    public static int orIntoAlt(long[] buffer, IteratingRLW i) {
        int pos = 0;
        for (; pos < buffer.length && i.size() > 0; ++pos) {
            // A nonzero running length means the next word lies in a run; otherwise it is the
            // first literal.
            if (i.getRunningLength() > 0) {
                if (i.getRunningBit())
                    buffer[pos] = ~0L;
            } else {
                buffer[pos] |= i.getLiteralWordAt(0);
            }
            // Exactly one word is consumed per buffer word, so pos and the iterator stay in step.
            i.discardFirstWords(1);
        }
        return pos;
    }
}
