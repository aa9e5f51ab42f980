/*
 * Announcement subclass chosen by the Announcement deserializer whenever the JSON has a sender
 * member.
 */
package com.meldenor.schema;

import com.google.gson.annotations.SerializedName;

public class CoachInfo extends Announcement {

    public static class Sender {
        /**
         * Sender fields map to the snake_case keys first_name and profile_image_url.
         */
        @SerializedName("first_name")
        public String firstName;

        @SerializedName("profile_image_url")
        public String profileImageUrl;
    }


    public Sender sender;

    @SerializedName("plain_text")
    public String plainText;
}
