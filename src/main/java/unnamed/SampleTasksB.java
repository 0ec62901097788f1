/*
 * Simple methods grouped in one class, each independent of the others: there are no fields, no
 * shared state and no required call order. The static greeting methods print a fixed line and
 * ignore their arguments. The wrapping methods convert a checked exception into an unchecked one,
 * keeping it as the cause. The clock-order methods take a first reading of the wall clock and
 * classify two later readings against it. The date methods return the current time as a new
 * object, and the spin methods loop ten times doing nothing.
 */
package unnamed;

import java.util.Date;

public class SampleTasksB {
    /**
     * Output goes to System.out with a line separator appended; args may be null, since it is
     * never used.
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

    /**
     * The try block always throws, so the catch always runs. Callers need no catch for checked
     * exceptions, and they can recover the inner Exception and its message Failed through
     * getCause().
     */
    public void throwWrappedFailure1() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Three clock calls are made in total, and each of the two tests below compares a fresh
     * reading with start.
     */
    public void checkClockOrder1() {
        final long start = System.currentTimeMillis();
        // True only when the wall clock moves backwards between the first and second call, for
        // example when the system time is adjusted.
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            // Printed only if the third reading exactly matches start. Within one millisecond the
            // readings often agree, so this branch and the else branch can both occur on repeated
            // runs.
            System.out.println("Time stood still!");
        } else {
            // Also taken when the second reading equalled start but the third had moved on: start
            // 5000, second 5000, third 5001 ends here.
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

    public void throwWrappedFailure3() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * A new Date is built on every call, so two calls never return the same object, and changing
     * one result leaves the others as they were.
     */
    public Date currentDate1() {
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

    public Date currentDate2() {
        return new Date();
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

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrappedFailure4() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    /**
     * Like the other wrapping methods, this one always exits by throwing and never returns
     * normally.
     */
    public void throwWrappedFailure5() {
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

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrappedFailure6() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockOrder9() {
        final long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrappedFailure7() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Same three-reading comparison as above; which line prints depends only on the clock, never
     * on object state.
     */
    public void checkClockOrder10() {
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

    public void checkClockOrder11() {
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
     * Ten empty iterations with i from 0 to 9; nothing is read or written outside the loop.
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

    public void spinTenTimes9() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }

    /**
     * Has the same loop as the other spin methods and no return value, so repeated calls leave
     * nothing behind.
     */
    public void spinTenTimes10() {
        for (int i = 0; i < 10; ++i) {
            // spin my wheels
        }
    }
}
