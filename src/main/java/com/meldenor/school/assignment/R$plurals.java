/*
 * Holds six plurals identifiers as non-final public static ints, named after their own hex values
 * and declared in ascending order from 0x7f100002.
 */
package com.meldenor.school.assignment;

public abstract class R$plurals {

    public static int plurals_7f100002 = 0x7f100002;

    public static int plurals_7f100004 = 0x7f100004;

    public static int plurals_7f100005 = 0x7f100005;

    public static int plurals_7f100006 = 0x7f100006;

    public static int plurals_7f100007 = 0x7f100007;

    public static int plurals_7f100008 = 0x7f100008;
}
