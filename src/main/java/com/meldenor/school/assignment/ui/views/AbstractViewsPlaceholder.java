/*
 * Declares an empty abstract class; it holds no state and defines no behaviour.
 */
package com.meldenor.school.assignment.ui.views;

public abstract class AbstractViewsPlaceholder {

}
