package com.meldenor.schema;

/**
 * Groups an email, a name, a birth date split into year, month and day numbers, and a client id.
 */
public class ResetToken {
    public String email;
    public String firstName;
    public String lastName;
    public int birthYear;
    public int birthMonth;
    public int birthDay;
    public String clientId;


    public ResetToken() {

    }
}
