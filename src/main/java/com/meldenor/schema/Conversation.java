/*
 * Announcement subclass chosen when the JSON has a creator member but no sender; it holds the
 * conversation and its messages.
 */
package com.meldenor.schema;

import androidx.annotation.NonNull;

import java.util.List;

public class Conversation extends Announcement {

    public static class Message {
        /**
         * NonNull here is a lint hint only, and nothing checks it at runtime.
         */
        @NonNull
        public String id;

        @NonNull
        public String plainText;

        public long createdTs;

        public boolean read;

        public String conversationId;
    }


    @NonNull
    public String id;

    @NonNull
    public UserLite creator;

    public long updatedTs;

    public List<Message> messages;
}
