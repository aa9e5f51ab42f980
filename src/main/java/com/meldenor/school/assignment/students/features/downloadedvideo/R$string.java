/*
 * Ten public static int fields for the downloadedvideo package, each equal to the number in its
 * name.
 */
package com.meldenor.school.assignment.students.features.downloadedvideo;

public abstract class R$string {
    public static int string_2131886296 = 2131886296;

    /**
     * This value is declared ahead of 2131886479 through 2131886486, so declaration order does not
     * follow numeric order, and nothing in the class depends on that order.
     */
    public static int string_2131886487 = 2131886487;
    public static int string_2131886479 = 2131886479;
    public static int string_2131886480 = 2131886480;
    public static int string_2131886481 = 2131886481;
    public static int string_2131886482 = 2131886482;
    public static int string_2131886483 = 2131886483;
    public static int string_2131886484 = 2131886484;
    public static int string_2131886485 = 2131886485;
    public static int string_2131886486 = 2131886486;

}
