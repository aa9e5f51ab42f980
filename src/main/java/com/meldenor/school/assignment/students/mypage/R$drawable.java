/*
 * Six public static int fields, each equal to the number in its name. Two of them, 2131231151 and
 * 2131231515, also exist with the same values in the registeruser feature's R$drawable.
 */
package com.meldenor.school.assignment.students.mypage;

public abstract class R$drawable {
    public static int drawable_2131231109 = 2131231109;

    public static int drawable_2131231131 = 2131231131;
    public static int drawable_2131231151 = 2131231151;
    public static int drawable_2131231223 = 2131231223;
    public static int drawable_2131231250 = 2131231250;
    public static int drawable_2131231515 = 2131231515;

}
