/*
 * Sixteen public static int fields for the feedback package, each initialised to the number in its
 * own name.
 */
package com.meldenor.school.assignment.students.features.feedback;

public abstract class R$string {
    public static int string_2131886576 = 2131886576;

    /**
     * Here 2131886585 to 2131886591 are declared before 2131886577 to 2131886584. Together with
     * the first field, they cover every value from 2131886576 through 2131886591 with no gaps.
     */
    public static int string_2131886585 = 2131886585;
    public static int string_2131886586 = 2131886586;
    public static int string_2131886587 = 2131886587;
    public static int string_2131886588 = 2131886588;
    public static int string_2131886589 = 2131886589;
    public static int string_2131886590 = 2131886590;
    public static int string_2131886591 = 2131886591;
    public static int string_2131886577 = 2131886577;
    public static int string_2131886578 = 2131886578;
    public static int string_2131886579 = 2131886579;
    public static int string_2131886580 = 2131886580;
    public static int string_2131886581 = 2131886581;
    public static int string_2131886582 = 2131886582;
    public static int string_2131886583 = 2131886583;
    public static int string_2131886584 = 2131886584;

}
