/*
 * Twenty-two public static int fields for the settings package, each equal to the number in its
 * name.
 */
package com.meldenor.school.assignment.students.settings;

public abstract class R$string {
    public static int string_2131886120 = 2131886120;

    public static int string_2131887143 = 2131887143;
    public static int string_2131887144 = 2131887144;
    public static int string_2131887145 = 2131887145;
    public static int string_2131887146 = 2131887146;
    public static int string_2131887147 = 2131887147;
    public static int string_2131887148 = 2131887148;
    public static int string_2131887149 = 2131887149;
    public static int string_2131887150 = 2131887150;
    public static int string_2131887151 = 2131887151;
    public static int string_2131887152 = 2131887152;
    /**
     * This value falls well below its neighbours, and 2131887328 just below it is the largest in
     * the class, so the order of declaration is not numeric.
     */
    public static int string_2131886360 = 2131886360;
    public static int string_2131887153 = 2131887153;
    public static int string_2131887154 = 2131887154;
    public static int string_2131887328 = 2131887328;
    public static int string_2131887108 = 2131887108;
    /**
     * Together with the block above, the fields from here to the end make one unbroken run of
     * values from 2131887137 through 2131887154.
     */
    public static int string_2131887137 = 2131887137;
    public static int string_2131887138 = 2131887138;
    public static int string_2131887139 = 2131887139;
    public static int string_2131887140 = 2131887140;
    public static int string_2131887141 = 2131887141;
    public static int string_2131887142 = 2131887142;

}
