/*
 * Holds eight public static int fields for the dashboard package. Each one is set to the number
 * spelled in its own name and is read through the abstract class without creating an instance.
 */
package com.meldenor.school.assignment.students.dashboard;

public abstract class R$drawable {
    public static int drawable_2131231008 = 2131231008;

    public static int drawable_2131231117 = 2131231117;
    public static int drawable_2131231118 = 2131231118;
    public static int drawable_2131231277 = 2131231277;
    public static int drawable_2131231278 = 2131231278;
    public static int drawable_2131231315 = 2131231315;
    public static int drawable_2131231320 = 2131231320;
    public static int drawable_2131231452 = 2131231452;

}
