/*
 * Represents one selected answer, either as a bare answer id or, for categorisation, as an answer
 * id paired with a category id. The two Gson adapters tie the JSON shape to isCategorisation. A
 * JSON primitive reads as a plain choice and a JSON object reads as a categorisation.
 * Serialization writes back the same shape, so a value that was read in keeps its form on a round
 * trip.
 */
package com.meldenor.schema;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class UserChoice {
    public static final JsonDeserializer<UserChoice> JSON_DESERIALIZER = new JsonDeserializer<UserChoice>() {
        @Override public UserChoice deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            UserChoice choice = new UserChoice();
            // A non-primitive value must be a JSON object. answer_id and category_id are each
            // optional and stay null when absent, and category_id is also skipped when it is not a
            // primitive, such as a JSON null.
            if (json.isJsonPrimitive()) {
                choice.isCategorisation = false;
                choice.answerId = json.getAsString();
            } else {
                choice.isCategorisation = true;
                JsonObject jsonObject = json.getAsJsonObject();
                JsonElement answerIdElement = jsonObject.get("answer_id");
                if (answerIdElement != null) {
                    choice.answerId = answerIdElement.getAsString();
                }

                JsonElement categoryIdElement = jsonObject.get("category_id");
                if (categoryIdElement != null && categoryIdElement.isJsonPrimitive()) {
                    choice.categoryId = categoryIdElement.getAsString();
                }
            }
            return choice;
        }
    };

    public static final JsonSerializer<UserChoice> JSON_SERIALIZER =
            new JsonSerializer<UserChoice>() {
                @Override
                public JsonElement serialize(UserChoice src, Type typeOfSrc, JsonSerializationContext context) {
                    JsonElement answer;
                    // Writes an object even when either id is null, in which case addProperty
                    // stores JSON null for that key.
                    if (src.isCategorisation) {
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("answer_id", src.answerId);
                        jsonObject.addProperty("category_id", src.categoryId);
                        answer = jsonObject;
                    } else {
                        answer = new JsonPrimitive(src.answerId);
                    }
                    return answer;
                }
            };

    public String answerId;
    public String categoryId;
    public boolean isCategorisation;

    public UserChoice() {}

    public UserChoice(String answerId) {
        this.answerId = answerId;
        this.categoryId = null;
        this.isCategorisation = false;
    }

    /**
     * This constructor marks the choice as a categorisation even if categoryId is null, so it
     * still serializes as an object.
     */
    public UserChoice(String answerId, String categoryId) {
        this.answerId = answerId;
        this.categoryId = categoryId;
        this.isCategorisation = true;
    }
}
