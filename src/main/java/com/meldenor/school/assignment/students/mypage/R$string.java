/*
 * Fifty-eight public static int fields for the mypage package, each initialised to the number in
 * its name but not declared in numeric order. Several names and values repeat fields in other
 * packages' R$string classes, such as string_2131886296 from downloadedvideo and string_2131886300
 * from coursesoverview. Each copy is a separate static field.
 */
package com.meldenor.school.assignment.students.mypage;

public abstract class R$string {
    /**
     * These fields are not final, so any code that can see this class may reassign one, and
     * readers then see the new value instead of the literal written here.
     */
    public static int string_2131886952 = 2131886952;

    public static int string_2131886968 = 2131886968;
    public static int string_2131886969 = 2131886969;
    public static int string_2131886970 = 2131886970;
    public static int string_2131886974 = 2131886974;
    public static int string_2131886975 = 2131886975;
    public static int string_2131886977 = 2131886977;
    public static int string_2131886981 = 2131886981;
    public static int string_2131886982 = 2131886982;
    public static int string_2131886993 = 2131886993;
    public static int string_2131886995 = 2131886995;
    public static int string_2131886953 = 2131886953;
    public static int string_2131886998 = 2131886998;
    public static int string_2131887050 = 2131887050;
    public static int string_2131887051 = 2131887051;
    public static int string_2131887052 = 2131887052;
    public static int string_2131887053 = 2131887053;
    public static int string_2131887054 = 2131887054;
    public static int string_2131887055 = 2131887055;
    /**
     * From here the values fall back below the earlier ones, and 2131886116 is the smallest in the
     * class. A field's position has no effect on reading it by name.
     */
    public static int string_2131886116 = 2131886116;
    public static int string_2131886167 = 2131886167;
    public static int string_2131886176 = 2131886176;
    public static int string_2131886955 = 2131886955;
    public static int string_2131886295 = 2131886295;
    public static int string_2131886296 = 2131886296;
    public static int string_2131886300 = 2131886300;
    public static int string_2131886305 = 2131886305;
    public static int string_2131886307 = 2131886307;
    public static int string_2131886347 = 2131886347;
    public static int string_2131886348 = 2131886348;
    public static int string_2131886350 = 2131886350;
    public static int string_2131886353 = 2131886353;
    public static int string_2131886366 = 2131886366;
    public static int string_2131886956 = 2131886956;
    public static int string_2131886439 = 2131886439;
    public static int string_2131886686 = 2131886686;
    public static int string_2131886788 = 2131886788;
    public static int string_2131886896 = 2131886896;
    public static int string_2131886897 = 2131886897;
    public static int string_2131886898 = 2131886898;
    public static int string_2131886899 = 2131886899;
    public static int string_2131886900 = 2131886900;
    public static int string_2131886903 = 2131886903;
    public static int string_2131886904 = 2131886904;
    public static int string_2131886958 = 2131886958;
    public static int string_2131886949 = 2131886949;
    public static int string_2131886950 = 2131886950;
    public static int string_2131886951 = 2131886951;
    /**
     * Values above 2131887000 are spread through the class rather than grouped together, and the
     * largest is 2131887253.
     */
    public static int string_2131887086 = 2131887086;
    public static int string_2131887119 = 2131887119;
    public static int string_2131887121 = 2131887121;
    public static int string_2131887232 = 2131887232;
    public static int string_2131887233 = 2131887233;
    public static int string_2131887253 = 2131887253;
    /**
     * These last four fill 2131886964 to 2131886967, which joins them with the earlier 2131886968
     * through 2131886970 into one unbroken run.
     */
    public static int string_2131886964 = 2131886964;
    public static int string_2131886965 = 2131886965;
    public static int string_2131886966 = 2131886966;
    public static int string_2131886967 = 2131886967;

}
