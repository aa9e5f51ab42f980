package com.meldenor.school.assignment.students.dashboard;

public abstract class R$string {
    /**
     * None of these fields is final, so any code that can see this class may reassign one, and
     * later readers then get the new value instead of the one written here.
     */
    public static int string_2131886313 = 2131886313;
    public static int string_2131886314 = 2131886314;
    public static int string_2131886346 = 2131886346;
    public static int string_2131886367 = 2131886367;
    /**
     * The values from 2131886414 through 2131886430 run without gaps across these seventeen
     * consecutive fields.
     */
    public static int string_2131886414 = 2131886414;
    public static int string_2131886415 = 2131886415;
    public static int string_2131886416 = 2131886416;
    public static int string_2131886417 = 2131886417;
    public static int string_2131886418 = 2131886418;
    public static int string_2131886419 = 2131886419;
    public static int string_2131886420 = 2131886420;
    public static int string_2131886421 = 2131886421;
    public static int string_2131886422 = 2131886422;
    public static int string_2131886423 = 2131886423;
    public static int string_2131886424 = 2131886424;
    public static int string_2131886425 = 2131886425;
    public static int string_2131886426 = 2131886426;
    public static int string_2131886427 = 2131886427;
    public static int string_2131886428 = 2131886428;
    public static int string_2131886429 = 2131886429;
    public static int string_2131886430 = 2131886430;
    /**
     * These last two sit in a separate, higher range than every field above them.
     */
    public static int string_2131887355 = 2131887355;
    public static int string_2131887356 = 2131887356;
}
