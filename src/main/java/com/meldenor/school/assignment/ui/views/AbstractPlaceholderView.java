/*
 * Declares an empty abstract class with no fields, methods or constructors to inherit.
 */
package com.meldenor.school.assignment.ui.views;

public abstract class AbstractPlaceholderView {
}
