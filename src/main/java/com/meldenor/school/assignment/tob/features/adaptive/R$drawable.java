/*
 * Two public static int drawable ids, not final, so any code can reassign them.
 */
package com.meldenor.school.assignment.tob.features.adaptive;

public abstract class R$drawable {
    public static int adaptiveIconA = 2131230841;

    public static int adaptiveIconB = 2131231261;
}
