package io.karte.android.variables;

import io.karte.android.variables.internal.VariablesService;

import java.util.List;

/**
 * Each method forwards its argument unchanged to VariablesService and adds no checks of its own.
 */
public abstract class Variables {
    
    public static Variable b(String key) {
        return VariablesService.o(key);
    }
    
    public static void d(List newValues) {
        VariablesService.u(newValues);
    }
    
    public static void c(List newValues) {
        VariablesService.t(newValues);
    }
    
    public static void a() {
        VariablesService.n();
    }
}
