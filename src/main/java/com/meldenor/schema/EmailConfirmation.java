/*
 * Result of an email confirmation: success flag, messages, consent id and error.
 */
package com.meldenor.schema;

public class EmailConfirmation {
    public Boolean success;
    public String message;
    public String consentId;
    public String error;
    public String internalMessage;
}
