/*
 * Describes a server validation failure as a message plus a list of field errors, and reports
 * whether one of those errors is the duplicated notification token error. That check relies on
 * Error's value equality, because List.contains compares each entry with the
 * DUPLICATED_TOKEN_ERROR constant through equals.
 */
package com.meldenor.schema;

import java.util.List;

public final class MongoDocumentNotValid {
    public String message;
    public List<Error> errors;

    /**
     * A null errors list counts as no match and returns false.
     */
    public boolean isInvalidNotificationTokenError() {
        if (errors != null) {
            return errors.contains(DUPLICATED_TOKEN_ERROR);
        }

        return false;
    }

    public static class Error {
        public String resource;
        public String field;
        public String code;

        public Error(String resource, String field, String code) {
            this.resource = resource;
            this.field = field;
            this.code = code;
        }

        /**
         * Two errors are equal only when they have the same class and matching resource, field and
         * code, where null equals only null.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            Error other = (Error) obj;
            if (resource == null) {
                if (other.resource != null)
                    return false;
            } else if (!resource.equals(other.resource))
                return false;
            if (field == null) {
                if (other.field != null)
                    return false;
            } else if (!field.equals(other.field))
                return false;
            if (code == null) {
                if (other.code != null)
                    return false;
            } else if (!code.equals(other.code))
                return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the three fields with multiplier 31, each null counting as 0; with all
            // fields null the result is 31*(31*(31*1)) = 29791. Errors that are equal always get
            // equal hashes.
            final int prime = 31;
            int result = 1;
            result = prime * result + ((resource == null) ? 0 : resource.hashCode());
            result = prime * result + ((field == null) ? 0 : field.hashCode());
            result = prime * result + ((code == null) ? 0 : code.hashCode());
            return result;
        }
    }

    /**
     * Matched by value, so any parsed Error holding these three strings counts as the duplicated
     * token error.
     */
    public static final Error DUPLICATED_TOKEN_ERROR =
            new Error("NotificationToken", "token", "has already been taken");
}
