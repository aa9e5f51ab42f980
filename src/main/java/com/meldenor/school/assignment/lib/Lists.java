/*
 * Splits a list into consecutive fixed-size sublists, with helpers for index checks and for
 * integer division under a RoundingMode. partition returns a lazy view. Its size comes from
 * divideRounded with CEILING, and its get slices the backing list on each call. A RandomAccess
 * source list gets a subclass that also carries the RandomAccess marker.
 */
package com.meldenor.school.assignment.lib;

import java.math.RoundingMode;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class Lists {

  public static int requireIndex(int index, int size) {
    return requireIndexDefault(index, size);
  }

  public static int divide(int p, int q, RoundingMode mode) {
    return divideRounded(p, q, mode);
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }

  public static int requireIndexDefault(int index, int size) {
    return requireIndexInRange(index, size, "index");
  }

  public static int requireIndexInRange(int index, int size, String desc) {
    // Accepts 0 to size - 1; a size of 0 rejects every index.
    if (index < 0 || index >= size) {
      throw new IndexOutOfBoundsException();
    }
    return index;
  }

  public static <T> T requireNonNull(T reference) {
    if (reference == null) {
      throw null;
    }
    return reference;
  }

  public static void checkRoundingExact(boolean condition) {
    if (!condition) {
      throw new ArithmeticException(
          "mode was UNNECESSARY, but rounding was necessary");
    }
  }

  public static int divideRounded(int p, int q, RoundingMode mode) {
    requireNonNull(mode);
    if (q == 0) {
      throw new ArithmeticException("/ by zero");
    }
    int div = p / q;
    int rem = p - q * div; // equal to p % q

    // An exact quotient needs no rounding, which also means the switch below runs only when
    // rounding is needed.
    if (rem == 0) {
      return div;
    }

    /*
     * Normal Java division rounds towards 0, consistently with RoundingMode.DOWN. We just have to
     * deal with the cases where rounding towards 0 is wrong, which typically depends on the sign of
     * p / q.
     *
     * signum is 1 if p and q are both nonnegative or both negative, and -1 otherwise.
     */
    int signum = 1 | ((p ^ q) >> (Integer.SIZE - 1));
    boolean increment;
    switch (mode) {
      case UNNECESSARY:
        // rem is non-zero here, so this check always throws ArithmeticException and the
        // fall-through never completes.
        checkRoundingExact(rem == 0);
        // fall through
      case DOWN:
        increment = false;
        break;
      case UP:
        increment = true;
        break;
      // Truncation rounds toward zero, so rounding up adds 1 only for positive quotients: 7 / 2
      // gives 3 and becomes 4, while -7 / 2 gives -3 and stays.
      case CEILING:
        increment = signum > 0;
        break;
      // Mirror of CEILING: -7 / 2 truncates to -3 and becomes -4, while 7 / 2 stays 3.
      case FLOOR:
        increment = signum < 0;
        break;
      case HALF_EVEN:
      case HALF_DOWN:
      case HALF_UP:
        int absRem = Math.abs(rem);
        // For 5 / 2, absRem 1 is compared against 2 - 1 = 1, giving 0, an exact half.
        int cmpRemToHalfDivisor = absRem - (Math.abs(q) - absRem);
        // subtracting two nonnegative quantities can't overflow
        // cmpRemToHalfDivisor has the same sign as compare(abs(rem), abs(q) / 2).
        if (cmpRemToHalfDivisor == 0) { // exactly on the half mark
          // On an exact half, HALF_UP moves away from zero, HALF_DOWN never does, and HALF_EVEN
          // only when div is odd: 5 / 2 stays 2, while 7 / 2 becomes 4.
          increment = (mode == RoundingMode.HALF_UP
                        || (mode == RoundingMode.HALF_EVEN & (div & 1) != 0));
        } else {
          increment = cmpRemToHalfDivisor > 0; // closer to the UP value
        }
        break;
      default:
        throw new AssertionError();
    }
    // Adding signum moves one step away from zero in the quotient's direction; for example, -3
    // becomes -4.
    return increment ? div + signum : div;
  }

    public static <T> List<List<T>> partition(List<T> list, int size) {
        requireNonNull(list);
        // A size of 0 or below throws IllegalArgumentException.
        checkArgument(size > 0);
        return (list instanceof RandomAccess) ?
                new RandomAccessPartition<T>(list, size) :
                new Partition<T>(list, size);
    }

    public static class Partition<T> extends AbstractList<List<T>> {
        public final List<T> list;
        public final int partitionSize;

        public Partition(List<T> list, int partitionSize) {
            this.list = list;
            this.partitionSize = partitionSize;
        }

        @Override
        public List<T> get(int index) {
            // Valid indexes run from 0 to size() - 1.
            Lists.requireIndex(index, size());
            int start = index * partitionSize;
            // The end is capped at the list size, so the last chunk may be short: 10 items in
            // chunks of 3 put index 3 at 9 to 10.
            int end = Math.min(start + partitionSize, list.size());
            return list.subList(start, end);
        }

        @Override
        public boolean isEmpty() {
            return list.isEmpty();
        }

        @Override
        public int size() {
            // Ceiling division: 10 items in chunks of 3 give 4 parts, and exact multiples add no
            // empty part.
            return Lists.divide(list.size(), partitionSize, RoundingMode.CEILING);
        }
    }

    public static class RandomAccessPartition<T> extends Partition<T>
            implements RandomAccess {
        public RandomAccessPartition(List<T> list, int partitionSize) {
            super(list, partitionSize);
        }
    }

}
