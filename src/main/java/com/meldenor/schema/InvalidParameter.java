/*
 * Shape of an invalid-parameter error: an error string, a code, and per-name-field details. Each
 * field reports disallowedChar and ngWord reasons, and each reason holds a contains flag and a
 * list of targets.
 */
package com.meldenor.schema;

import java.util.List;

public class InvalidParameter {

    public static class Reason {
        public boolean contains;
        public List<String> targets;
    }

    public static class Details {
        public Field firstName;
        public Field lastName;
        public Field firstNameKana;
        public Field lastNameKana;
    }

    public static class Field {
        public Reason disallowedChar;
        public Reason ngWord;
    }
    public String error;
    public int code;
    public Details details;
}
