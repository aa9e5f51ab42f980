/*
 * Declares a final class that implements the raw Supplier interface and adds no members.
 */
package com.meldenor.school.assignment.lib;

public final class EmptySupplier implements Supplier {


}
