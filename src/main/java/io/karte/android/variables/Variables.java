/*
 * Static facade whose four methods each delegate directly to VariablesService. get looks up a
 * Variable by key, trackOpen and trackClose pass their lists through, and fetch takes no
 * arguments.
 */
package io.karte.android.variables;

import io.karte.android.variables.internal.VariablesService;

import java.util.List;

public abstract class Variables {
    
    public static Variable get(String key) {
        return VariablesService.get(key);
    }
    
    public static void trackOpen(List variables) {
        VariablesService.trackOpen(variables);
    }
    
    public static void trackClose(List variables) {
        VariablesService.trackClose(variables);
    }
    
    public static void fetch() {
        VariablesService.fetch();
    }
}
