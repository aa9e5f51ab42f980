/*
 * A single public static int drawable id, not final and so reassignable.
 */
package com.meldenor.school.assignment.tob.features.studyplus;

public abstract class R$drawable {
    public static int studyPlusIcon = 2131231421;
}
