/*
 * Holds a user's id, names and profile image URL; getFullName joins the last name and then the
 * first name.
 */
package com.meldenor.schema;

import android.text.TextUtils;

public class UserLite {
    public String id;

    public String firstName;

    public String lastName;

    public String profileImageUrl;

    /**
     * Empty or null parts are skipped, but the space is added after lastName on its own: lastName
     * B with no firstName gives "B ", and both set gives "B A".
     */
    public String getFullName() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(lastName)) {
            sb.append(lastName);
            sb.append(" ");
        }
        if (!TextUtils.isEmpty(firstName)) {
            sb.append(firstName);
        }
        return sb.toString();
    }

}
