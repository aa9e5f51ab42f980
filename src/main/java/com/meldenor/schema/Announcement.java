/*
 * Base type for announcements, whose Gson deserializer picks the concrete subclass from the
 * members of the JSON object.
 */
package com.meldenor.schema;

import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;

public class Announcement {

    /**
     * sender is checked before creator, so an object with both becomes a CoachInfo, and an object
     * with neither gives null.
     */
    public static final JsonDeserializer<Announcement> JSON_DESERIALIZER = (json, typeOfT, context) -> {
        if (json.getAsJsonObject().get("sender") != null) {
            return context.deserialize(json, CoachInfo.class);
        } else if (json.getAsJsonObject().get("creator") != null) {
            return context.deserialize(json, Conversation.class);
        } else {
            return null;
        }
    };

    public static final JsonSerializer<Announcement> JSON_SERIALIZER = (src, typeOfSrc, context) -> context.serialize(src);
}
