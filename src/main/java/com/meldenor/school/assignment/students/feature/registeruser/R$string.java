/*
 * Eleven public static int fields for the registeruser feature package, each initialised to the
 * number in its own name.
 */
package com.meldenor.school.assignment.students.feature.registeruser;

public abstract class R$string {
    /**
     * This field has the same name and value as one in the dashboard package's R$string, but each
     * is its own static field and can be reassigned independently.
     */
    public static int string_2131886314 = 2131886314;

    public static int string_2131887215 = 2131887215;
    public static int string_2131887218 = 2131887218;
    public static int string_2131887201 = 2131887201;
    public static int string_2131887202 = 2131887202;
    public static int string_2131887203 = 2131887203;
    public static int string_2131887204 = 2131887204;
    public static int string_2131887205 = 2131887205;
    public static int string_2131887212 = 2131887212;
    public static int string_2131887213 = 2131887213;
    public static int string_2131887214 = 2131887214;

}
