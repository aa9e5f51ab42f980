/*
 * Holds a numeric rating value with a comment.
 */
package com.meldenor.schema;

public class Rating {
    public int value;
    public String comment;
}
