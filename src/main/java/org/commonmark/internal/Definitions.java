/*
 * Registry that keeps one DefinitionMap per definition class, keyed by that class. a merges an
 * incoming map into the map already registered for its class, or registers the incoming map itself
 * when none exists. b looks up a label in a class's map and returns null when no map is registered
 * for that class.
 */
package org.commonmark.internal;

import java.util.HashMap;
import java.util.Map;

import org.commonmark.node.DefinitionMap;

public class Definitions {
    private final Map<Class<?>, DefinitionMap<?>> a = new HashMap<>();

    @SuppressWarnings("unchecked")
    private <D> DefinitionMap<D> c(Class<D> definitionType) {
        return (DefinitionMap<D>) a.get(definitionType);
    }

    public <D> void a(DefinitionMap<D> other) {
        DefinitionMap<D> definitionMap = c(other.c());
        if (definitionMap == null) {
            a.put(other.c(), other);
        } else {
            // DefinitionMap.a uses putIfAbsent, so entries already registered win over the
            // incoming ones for the same label.
            definitionMap.a(other);
        }
    }

    public <D> D b(Class<D> definitionType, String label) {
        DefinitionMap<D> definitionMap = c(definitionType);
        if (definitionMap == null) {
            return null;
        } else {
            return definitionMap.b(label);
        }
    }
}
