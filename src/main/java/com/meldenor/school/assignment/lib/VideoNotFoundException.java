/*
 * Checked exception for a missing video; the wrapping constructor keeps the cause's message.
 */
package com.meldenor.school.assignment.lib;

public class VideoNotFoundException extends Exception {

   public VideoNotFoundException(Throwable throwable) {
      this(throwable.getMessage());
   }

   VideoNotFoundException(String message) {
      super(message);
   }
}
