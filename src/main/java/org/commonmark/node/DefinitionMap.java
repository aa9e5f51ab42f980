/*
 * Stores definitions of one class by label and normalizes each label with Escaping.c on both
 * insertion and lookup, so labels that normalize alike share one entry. Both insert paths use
 * putIfAbsent, so the first definition for a label is kept.
 */
package org.commonmark.node;

import java.util.LinkedHashMap;
import java.util.Map;

import org.commonmark.internal.util.Escaping;

public class DefinitionMap<D> {

    private final Class<D> a;

    private final Map<String, D> b = new LinkedHashMap<>();

    public DefinitionMap(Class<D> definitionClass) {
        this.a = definitionClass;
    }

    public Class<D> c() {
        return a;
    }

    public D b(String label) {
        String normalizedLabel = Escaping.c(label);
        return b.get(normalizedLabel);
    }

    public D d(String label, D definition) {
        String normalizedLabel = Escaping.c(label);
        // Returns the definition already stored under the label, leaving it in place, or null if
        // the label was new.
        return b.putIfAbsent(normalizedLabel, definition);
    }

    public void a(DefinitionMap<D> other) {
        // Keys in other are already normalized, so they are copied as they are without normalizing
        // them again.
        for (Map.Entry<String, D> entry : other.b.entrySet()) {
            b.putIfAbsent(entry.getKey(), entry.getValue());
        }
    }
}
