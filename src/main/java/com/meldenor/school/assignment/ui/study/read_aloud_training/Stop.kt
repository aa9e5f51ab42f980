/*
 * Stateless view effect; as an object, every Stop is the same instance.
 */
package com.meldenor.school.assignment.ui.study.read_aloud_training

object Stop : ViewEffect()
