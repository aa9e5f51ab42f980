/*
 * Nine public static int fields for the settings package, each initialised to the number in its
 * own name. Like the other classes here, the abstract class is only read through its statics.
 */
package com.meldenor.school.assignment.students.settings;

public abstract class R$drawable {
    public static int drawable_2131231128 = 2131231128;

    public static int drawable_2131231139 = 2131231139;
    public static int drawable_2131231158 = 2131231158;
    public static int drawable_2131231163 = 2131231163;
    public static int drawable_2131231164 = 2131231164;
    public static int drawable_2131231176 = 2131231176;
    public static int drawable_2131231196 = 2131231196;
    public static int drawable_2131231198 = 2131231198;
    public static int drawable_2131231253 = 2131231253;

}
