/*
 * Declares a package-private generic interface with no methods.
 */
package com.meldenor.school.assignment.lib;

interface Supplier<T> {

}
