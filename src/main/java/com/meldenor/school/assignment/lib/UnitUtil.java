/*
 * Converts byte counts to megabytes of 1024 × 1024 bytes each, such as 3,145,728 bytes to 3.0.
 */
package com.meldenor.school.assignment.lib;

public abstract class UnitUtil {

    private static final int MEGA = 1024 * 1024;

    public static float bytesToMegabytes(long bytes) {
        return ((float) bytes) / MEGA;
    }
}
