/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.meldenor.school.assignment.ui.views;

public abstract class AbstractViewBase {
}
