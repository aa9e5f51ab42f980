/*
 * Holds integer identifiers for XML resources; suffix 0x0b gives 2132082699.
 */
package com.meldenor.school.assignment;

public abstract class R$xml {
    public static int xml_7f150000 = 2132082688;

    public static int xml_7f15000b = 2132082699;
}
