/*
 * Declares a walk over sections that applies a predicate and returns a Boolean.
 */
package com.meldenor.schema

interface SectionContainer {
    fun forEachSection(operator: Predicate<Section>): Boolean
}
