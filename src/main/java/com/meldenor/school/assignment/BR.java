/*
 * Data binding property ids; only _all exists, and it is 0.
 */
package com.meldenor.school.assignment;

public class BR {
  public static final int _all = 0;
}
