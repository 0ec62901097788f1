/*
 * Small methods, each standing alone: the class has no fields, so there is no shared state and no
 * required order of calls. The static greeting methods print one fixed line, and the wrapping
 * methods raise a checked exception and rethrow it unchecked. The clock-order methods compare
 * later wall-clock readings with a first one. The date methods return a new Date, and the spin
 * methods run an empty ten-step loop. No method's result depends on its arguments.
 */
package unnamed;

import java.util.Date;

public class SampleTasksA {
    /**
     * The args array is never read, so a null, empty or full array gives the same output: the text
     * Hello plus the platform line separator on System.out.
     */
    public static void printGreeting1(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting3(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting4(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting5(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting6(String[] args) {
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The checked exception is caught right where it is thrown, so this method needs no throws
     * clause. Every call ends with a RuntimeException whose getCause() is an Exception with the
     * message Failed.
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Reads the clock three times: once for start, then once more inside each of the two
     * comparisons.
     */
    public void checkClockOrder1() {
        final long start = System.currentTimeMillis();
        // currentTimeMillis follows system time, so a reading below start is possible only if the
        // wall clock is set back between the two calls.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Reached only when the second reading was not below start and a third, separate
            // reading equals it. With start 1000, readings 1000 and then 1001 skip this line and
            // fall to the else branch.
            System.out.println("Time stood still!");
        } else {
            // Covers every remaining case, including a third reading below start after a second
            // reading that was not.
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure2() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder2() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder3() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a new mutable Date holding the current time to the millisecond, so
     * callers do not share one instance.
     */
    public Date currentDate1() {
        return new Date();
    }

    public void checkClockOrder4() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure5() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public void checkClockOrder5() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockOrder6() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    /**
     * Same wrapping as above: the caller sees only the unchecked exception, and the original is
     * kept as its cause.
     */
    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate6() {
        return new Date();
    }

    public void checkClockOrder7() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure8() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure9() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwWrappedFailure10() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder8() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Counts i from 0 to 9 and returns; the body is empty, so the method changes no state and has
     * no output.
     */
    public void spinTenTimes1() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }

    public void spinTenTimes2() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }

    public void spinTenTimes3() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }

    public void spinTenTimes4() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }

    public void spinTenTimes5() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }

    public void spinTenTimes6() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }

    public void spinTenTimes7() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }

    public void spinTenTimes8() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }

    /**
     * The loop counter is local, so calls from several threads never interfere with each other.
     */
    public void spinTenTimes9() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }
}
