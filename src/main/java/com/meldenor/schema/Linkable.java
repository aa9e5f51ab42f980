/*
 * Carries a single flag saying whether something is linkable.
 */
package com.meldenor.schema;

public class Linkable {
    public boolean linkable;
}
