/*
 * Keeps an access-ordered map that drops its least recently used entry once it grows past a size
 * limit. The map is seeded from JSON held in a preference-backed field. The constructor falls back
 * to an empty map when the stored JSON yields null, then applies the limit, which defaults to
 * five.
 */
package com.meldenor.school.assignment.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.os.operando.garum.annotations.Pref;
import com.os.operando.garum.annotations.PrefKey;
import com.os.operando.garum.models.PrefModel;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * Least Recently Used (LRU) Strategy
 */
public class LruTopicCacheStrategy implements TopicCacheStrategy {

    public final JsonData jsonData;
    public final LinkedHashMapImpl cache;

    public LruTopicCacheStrategy() {
        this(new JsonDataImpl(), 5);
    }

    public LruTopicCacheStrategy(JsonData jsonData, int maxSize) {
        this.jsonData = jsonData;

        LinkedHashMapImpl tmpCache = jsonData.toMap();
        this.cache = tmpCache == null ? new LinkedHashMapImpl() : tmpCache;
        // The limit is set after loading, and a loaded map keeps every entry. A loaded map above
        // the limit loses only one eldest entry per later insertion.
        this.cache.setMaxSize(maxSize);
    }

    @Pref(name = "lru_assignment_cache")
    public static class JsonDataImpl extends PrefModel implements JsonData {

        private static final Type TYPE = new TypeToken<LinkedHashMapImpl<String, LinkedHashSet<String>>>(){}.getType();

        @PrefKey
        private String json;

        @Override
        public LinkedHashMapImpl<String, Collection<String>> toMap() {
            // Gson returns null for a null string, which the outer constructor replaces with an
            // empty map.
            return new Gson().fromJson(json, TYPE);
        }

    }

    public interface JsonData {

        LinkedHashMapImpl toMap();

    }

    public static class LinkedHashMapImpl<K, V> extends LinkedHashMap<K, V> {

        public int maxSize = Integer.MAX_VALUE;

        public final Map evictedEntries = new HashMap<>();

        public LinkedHashMapImpl() {
            // The third argument, true, orders entries by access, so get and put move a key to the
            // end and the eldest entry is the least recently used.
            super(0, 0.75f, true);
        }

        public void setMaxSize(int maxSize) {
            this.maxSize = maxSize;
        }

        @Override
        public boolean removeEldestEntry(Map.Entry eldest) {
            // Example: with maxSize 5, the sixth distinct put makes size 6, so the eldest entry is
            // copied into evictedEntries and then removed.
            boolean removeLruEntryImmediately = size() > maxSize;

            if (removeLruEntryImmediately) {
                evictedEntries.put(eldest.getKey(), eldest.getValue());
            }

            return removeLruEntryImmediately;
        }

    }

}
