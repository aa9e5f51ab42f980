/*
 * Three public static int fields for the registeruser feature package, each equal to the number in
 * its name.
 */
package com.meldenor.school.assignment.students.feature.registeruser;

public abstract class R$drawable {
    public static int drawable_2131231151 = 2131231151;

    public static int drawable_2131231500 = 2131231500;
    public static int drawable_2131231515 = 2131231515;

}
