package unnamed;

import com.googlecode.javaewah.BitmapStorage;
import com.googlecode.javaewah.EWAHCompressedBitmap;
import com.googlecode.javaewah.IteratingBufferedRunningLengthWord;
import com.googlecode.javaewah.IteratingRLW;
import com.googlecode.javaewah.LogicalElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.PriorityQueue;

/**
 * Aggregation functions for EWAH compressed bitmaps.
 */
public final class EwahBitmapAggregation {

    /**
     * Make sure it does not instantiate.
     */
    private EwahBitmapAggregation() {
    }

    /**
     * Aggregates the bitmaps through a word buffer that starts as all ones,
     * stopping as soon as one bitmap is exhausted.
     *
     * @param j         buffer length per bitmap, in words
     * @param bitmaps   bitmaps
     * @return the aggregate
     */
    public static EWAHCompressedBitmap threshold(int j, EWAHCompressedBitmap... bitmaps) {
        // Each call builds a fresh bitmap, so results from separate calls never share words.
        EWAHCompressedBitmap answer = new EWAHCompressedBitmap();
        thresholdInto(answer,j,bitmaps);
        return answer;
    }

    /**
     * Aggregates the bitmaps through a word buffer that starts as all ones,
     * stopping as soon as one bitmap is exhausted.
     *
     * @param j         buffer length per bitmap, in words
     * @param bitmaps   bitmaps
     * @param partialAnswer a container to hold the result
     */
    public static void thresholdInto(BitmapStorage partialAnswer, int j,
            EWAHCompressedBitmap... bitmaps) {
        // init:
        LinkedList<IteratingBufferedRunningLengthWord> cursors = new LinkedList<IteratingBufferedRunningLengthWord>();
        for (EWAHCompressedBitmap bitmap : bitmaps)
            cursors.add(new IteratingBufferedRunningLengthWord(bitmap));
        // One row of j words per bitmap. With no bitmaps the cursor list is empty and the loop
        // below never runs, so nothing is added to partialAnswer.
        long[] data = new long[j * bitmaps.length];
        // A bitmap with nothing left to read ends the aggregation before any word is written,
        // leaving partialAnswer untouched.
        for(IteratingRLW i : cursors) {// stop if any bitmap is empty
            if(i.size() == 0) {
                cursors.clear();
                break;
            }
        }
        while(!cursors.isEmpty()) {
            // Every round restarts from all ones, so no word from the previous round carries into
            // this one.
            Arrays.fill(data, ~0l);
            // only the shortest run absorbed by all cursors can be written out
            long howmanywecanabsorb = Integer.MAX_VALUE;
            // howmanywecanabsorb starts at Integer.MAX_VALUE so the first cursor's count always
            // replaces it. For example, counts 4, 2 and 3 write 2 words.
            for(IteratingRLW i : cursors) {
                long partialbuffer = WordBuffers.andInto(data, i);
                if(partialbuffer < howmanywecanabsorb)
                    howmanywecanabsorb = partialbuffer;
            }
            // Only the first howmanywecanabsorb words go out; the rest of data is overwritten by
            // the next round's fill.
            for(int i = 0; i < howmanywecanabsorb; ++i) {
                partialAnswer.addWord(data[i]);
            }
            // stop once any bitmap is exhausted
            for(IteratingRLW i : cursors) {
                if(i.size() == 0) {
                    cursors.clear();
                    break;
                }
            }
        }
    }

    /**
     * Computes the bitwise OR of the bitmap collection.
     *
     * @param bitmaps to aggregate
     * @return OR aggregate
     */
    public static EWAHCompressedBitmap sortedOr(int binsize, EWAHCompressedBitmap... bitmaps) {
        EWAHCompressedBitmap answer = new EWAHCompressedBitmap();
        sortedOrInto(answer,binsize,bitmaps);
        return answer;
    }

    /**
     * Computes the bitwise OR of the bitmap collection placing the result in a
     * container.
     *
     * @param answercontainer container to hold the result
     * @param binsize size of the aggregation
     * @param bitmaps to aggregate
     */
    public static void sortedOrInto(BitmapStorage answercontainer, int binsize,
            EWAHCompressedBitmap... bitmaps) {
        // Sorting a clone keeps the caller's array order unchanged; only the array is copied, the
        // bitmaps themselves are shared.
        EWAHCompressedBitmap bitmaps2[] = bitmaps.clone();
        Arrays.sort(bitmaps2,new Comparator<EWAHCompressedBitmap>(){
            @Override
            public int compare(EWAHCompressedBitmap a, EWAHCompressedBitmap b) {
                // Largest sizeInBits first, so cursors that run out early sit at the end of bi.
                return -a.sizeInBits() + b.sizeInBits();
            }
            
        });
        ArrayList<IteratingRLW> bi = new ArrayList<IteratingRLW>();
        // After the loop this holds the largest input size in bits, or 0 when no bitmaps are
        // given.
        int maxsize = 0;
        for(EWAHCompressedBitmap bitmap : bitmaps2) {
            if(bitmap.sizeInBits() > maxsize)
                maxsize = bitmap.sizeInBits();
            bi.add(new IteratingBufferedRunningLengthWord(bitmap));
        }
        long[] data = new long[binsize];
        // pos counts the cursors still read. The loop ends once the first, longest cursor is
        // exhausted, and with no bitmaps it never runs.
        for(int pos = bi.size();pos>0;) {
            long maxrun = 0;
            for (int i = 0; i < pos; ++i) {
                // Setting pos = i on the first exhausted cursor also ends this pass, since i then
                // exceeds pos. Cursors from i on are never read again, which relies on the
                // descending sort.
                if (bi.get(i).size() > 0) {
                    long partialbuffer = WordBuffers.orInto(data, bi.get(i));
                    if(partialbuffer>maxrun) maxrun = partialbuffer;
                } else
                    pos = i;
            }
            // maxrun is the largest count any cursor returned this pass. For example, counts 3 and
            // 5 write 5 words.
            for(int i=0; i<maxrun;++i)
                answercontainer.addWord(data[i]);
            // Zeroing keeps this pass's words out of the next one; the first pass starts from the
            // zeros of the new array.
            Arrays.fill(data, 0);
        }
        // Set only after all words are written, to the largest input size.
        answercontainer.setSizeInBitsWithinLastWord(maxsize);
    }


    /**
     * Computes the bitwise OR of the bitmap collection.
     *
     * @param bitmaps to aggregate
     * @return OR aggregate
     */
    public static EWAHCompressedBitmap sortedOrAlt(int segmentlength, EWAHCompressedBitmap... bitmaps) {
        EWAHCompressedBitmap answer = new EWAHCompressedBitmap();
        sortedOrAltInto(answer,segmentlength,bitmaps);
        return answer;
    }

    /**
     * Computes the bitwise OR of the bitmap collection placing the result in a
     * container.
     *
     * @param answercontainer container to hold the result
     * @param segmentlength size of the aggregation
     * @param bitmaps to aggregate
     */
    public static void sortedOrAltInto(BitmapStorage answercontainer, int segmentlength,
            EWAHCompressedBitmap... bitmaps) {
        // Same steps as sortedOrInto, but each cursor is read through WordBuffers.orIntoAlt.
        EWAHCompressedBitmap bitmaps2[] = bitmaps.clone();
        Arrays.sort(bitmaps2,new Comparator<EWAHCompressedBitmap>(){
            @Override
            public int compare(EWAHCompressedBitmap a, EWAHCompressedBitmap b) {
                return -a.sizeInBits() + b.sizeInBits();
            }
            
        });
        ArrayList<IteratingRLW> bi = new ArrayList<IteratingRLW>();
        int maxsize = 0;
        for(EWAHCompressedBitmap bitmap : bitmaps2) {
            if(bitmap.sizeInBits() > maxsize)
                maxsize = bitmap.sizeInBits();
            bi.add(new IteratingBufferedRunningLengthWord(bitmap));
        }
        long[] data = new long[segmentlength];
        for(int pos = bi.size();pos>0;) {
            long maxrun = 0;
            for (int i = 0; i < pos; ++i) {
                if (bi.get(i).size() > 0) {
                    long partialbuffer = WordBuffers.orIntoAlt(data, bi.get(i));
                    if(partialbuffer>maxrun) maxrun = partialbuffer;
                } else
                    pos = i;
            }
            for(int i=0; i<maxrun;++i)
                answercontainer.addWord(data[i]);
            Arrays.fill(data, 0);
        }
        answercontainer.setSizeInBitsWithinLastWord(maxsize);
    }




    /**
     * Computes a bitwise OR of the bitmap collection, always merging the two
     * smallest bitmaps first.
     *
     * @param bitmaps to aggregate
     * @return the bitwise OR
     */
    public static EWAHCompressedBitmap orIterator(
            Iterator<EWAHCompressedBitmap> bitmaps) {
        // The smallest sizeInBytes comes out first, so each merge pairs the two smallest bitmaps.
        // OR order changes only the cost, not the result. The 32 is only an initial capacity.
        PriorityQueue<EWAHCompressedBitmap> pq = new PriorityQueue<EWAHCompressedBitmap>(
                32, new Comparator<EWAHCompressedBitmap>() {
            @Override
            public int compare(EWAHCompressedBitmap a,
                    EWAHCompressedBitmap b) {
                return a.sizeInBytes() - b.sizeInBytes();
            }
        });
        // The iterator is drained fully before any merge.
        while (bitmaps.hasNext())
            pq.add(bitmaps.next());
        // No input gives a new empty bitmap.
        if (pq.isEmpty())
            return new EWAHCompressedBitmap();
        while (pq.size() > 1) {
            EWAHCompressedBitmap x1 = pq.poll();
            EWAHCompressedBitmap x2 = pq.poll();
            pq.add(x1.or(x2));
        }
        // With a single input, that same instance is returned, not a copy.
        return pq.poll();
    }


    /**
     * Computes a bitwise OR of an array of bitmaps, always merging the two
     * smallest bitmaps first.
     *
     * @param bitmaps to aggregate
     * @return the bitwise OR
     */
    public static EWAHCompressedBitmap orArray(EWAHCompressedBitmap... bitmaps) {
        // Same merge order as orIterator, starting from the array.
        PriorityQueue<EWAHCompressedBitmap> pq = new PriorityQueue<EWAHCompressedBitmap>(
                Math.max(1, bitmaps.length), new Comparator<EWAHCompressedBitmap>() {
            @Override
            public int compare(EWAHCompressedBitmap a,
                    EWAHCompressedBitmap b) {
                return a.sizeInBytes() - b.sizeInBytes();
            }
        });
        Collections.addAll(pq, bitmaps);
        if (pq.isEmpty())
            return new EWAHCompressedBitmap();
        while (pq.size() > 1) {
            EWAHCompressedBitmap x1 = pq.poll();
            EWAHCompressedBitmap x2 = pq.poll();
            pq.add(x1.or(x2));
        }
        // With a single input, that same instance is returned, not a copy.
        return pq.poll();
    }

    /**
     * Computes a bitwise OR of the bitmap collection, always merging the two
     * smallest bitmaps first. It is essentially the same as the orArray
     * function but supports LogicalElement instances.
     *
     * @param <T>        the bitmap type
     * @param bitmaps to aggregate
     * @return the bitwise OR, or null if no bitmap is given
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T extends LogicalElement> T orGeneric(T... bitmaps) {
        PriorityQueue<T> pq = new PriorityQueue<T>(
                Math.max(1, bitmaps.length), new Comparator<T>() {
            @Override
            public int compare(T a,
                    T b) {
                return a.sizeInBytes() - b.sizeInBytes();
            }
        });
        Collections.addAll(pq, bitmaps);
        while (pq.size() > 1) {
            T x1 = pq.poll();
            T x2 = pq.poll();
            // This cast holds only if or returns the same type as its receiver.
            pq.add((T) x1.or(x2));
        }
        return pq.poll();
    }

    /**
     * Computes a bitwise OR of an array of bitmaps, always merging the two
     * smallest bitmaps first. The last merge writes into the given container.
     *
     * @param container to hold the result
     * @param bitmaps to aggregate
     */
    public static void orIntoContainer(BitmapStorage container, EWAHCompressedBitmap... bitmaps) {
        // The final step polls two bitmaps and merges them into the container, so at least two are
        // required.
        if(bitmaps.length<2)
            throw new IllegalArgumentException("We need at least two bitmaps");
        PriorityQueue<EWAHCompressedBitmap> pq = new PriorityQueue<EWAHCompressedBitmap>(
                bitmaps.length, new Comparator<EWAHCompressedBitmap>() {
            @Override
            public int compare(EWAHCompressedBitmap a,
                    EWAHCompressedBitmap b) {
                return a.sizeInBytes() - b.sizeInBytes();
            }
        });
        Collections.addAll(pq, bitmaps);
        // Stops at two, so the last merge writes straight into container instead of building
        // another bitmap.
        while (pq.size() > 2) {
            EWAHCompressedBitmap x1 = pq.poll();
            EWAHCompressedBitmap x2 = pq.poll();
            pq.add(x1.or(x2));
        }
        EWAHCompressedBitmap x1 = pq.poll();
        EWAHCompressedBitmap x2 = pq.poll();
        x1.orToContainer(x2, container);// update the container
    }

    /**
     * Computes a bitwise XOR of the bitmap collection, always merging the two
     * smallest bitmaps first.
     *
     * @param bitmaps to aggregate
     * @return the bitwise XOR
     */
    public static EWAHCompressedBitmap xorIterator(
            Iterator<EWAHCompressedBitmap> bitmaps) {
        // XOR is associative and commutative, so merging smallest first changes only the cost, not
        // the result.
        PriorityQueue<EWAHCompressedBitmap> pq = new PriorityQueue<EWAHCompressedBitmap>(
                32, new Comparator<EWAHCompressedBitmap>() {
            @Override
            public int compare(EWAHCompressedBitmap a,
                    EWAHCompressedBitmap b) {
                return a.sizeInBytes() - b.sizeInBytes();
            }
        });
        while (bitmaps.hasNext())
            pq.add(bitmaps.next());
        if (pq.isEmpty())
            return new EWAHCompressedBitmap();
        while (pq.size() > 1) {
            EWAHCompressedBitmap x1 = pq.poll();
            EWAHCompressedBitmap x2 = pq.poll();
            pq.add(x1.xor(x2));
        }
        // With a single input, that same instance is returned, not a copy.
        return pq.poll();
    }


    /**
     * Computes a bitwise XOR of an array of bitmaps, always merging the two
     * smallest bitmaps first.
     *
     * @param bitmaps to aggregate
     * @return the bitwise XOR
     */
    public static EWAHCompressedBitmap xorArray(EWAHCompressedBitmap... bitmaps) {
        // Same merge order as xorIterator, starting from the array.
        PriorityQueue<EWAHCompressedBitmap> pq = new PriorityQueue<EWAHCompressedBitmap>(
                Math.max(1, bitmaps.length), new Comparator<EWAHCompressedBitmap>() {
            @Override
            public int compare(EWAHCompressedBitmap a,
                    EWAHCompressedBitmap b) {
                return a.sizeInBytes() - b.sizeInBytes();
            }
        });
        Collections.addAll(pq, bitmaps);
        if (pq.isEmpty())
            return new EWAHCompressedBitmap();
        while (pq.size() > 1) {
            EWAHCompressedBitmap x1 = pq.poll();
            EWAHCompressedBitmap x2 = pq.poll();
            pq.add(x1.xor(x2));
        }
        return pq.poll();
    }

    /**
     * Computes a bitwise XOR of the bitmap collection, always merging the two
     * smallest bitmaps first. It is essentially the same as the xorArray
     * function but supports LogicalElement instances.
     *
     * @param <T>        the bitmap type
     * @param bitmaps to aggregate
     * @return the bitwise XOR, or null if no bitmap is given
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static <T extends LogicalElement> T xorGeneric(T... bitmaps) {
        PriorityQueue<T> pq = new PriorityQueue<T>(
                Math.max(1, bitmaps.length), new Comparator<T>() {
            @Override
            public int compare(T a,
                    T b) {
                return a.sizeInBytes() - b.sizeInBytes();
            }
        });
        Collections.addAll(pq, bitmaps);
        while (pq.size() > 1) {
            T x1 = pq.poll();
            T x2 = pq.poll();
            // This cast holds only if xor returns the same type as its receiver.
            pq.add((T) x1.xor(x2));
        }
        return pq.poll();
    }

    /**
     * Computes a bitwise XOR of an array of bitmaps, always merging the two
     * smallest bitmaps first. The last merge writes into the given container.
     *
     * @param container to store the result
     * @param bitmaps to aggregate
     */
    public static void xorIntoContainer(BitmapStorage container, EWAHCompressedBitmap... bitmaps) {
        // The final step polls two bitmaps and merges them into the container, so at least two are
        // required.
        if(bitmaps.length<2)
            throw new IllegalArgumentException("We need at least two bitmaps");
        PriorityQueue<EWAHCompressedBitmap> pq = new PriorityQueue<EWAHCompressedBitmap>(
                bitmaps.length, new Comparator<EWAHCompressedBitmap>() {
            @Override
            public int compare(EWAHCompressedBitmap a,
                    EWAHCompressedBitmap b) {
                return a.sizeInBytes() - b.sizeInBytes();
            }
        });
        Collections.addAll(pq, bitmaps);
        // Stops at two, so the last XOR writes straight into container.
        while (pq.size() > 2) {
            EWAHCompressedBitmap x1 = pq.poll();
            EWAHCompressedBitmap x2 = pq.poll();
            pq.add(x1.xor(x2));
        }
        EWAHCompressedBitmap x1 = pq.poll();
        EWAHCompressedBitmap x2 = pq.poll();
        x1.xorToContainer(x2, container);// update the container
    }

}
