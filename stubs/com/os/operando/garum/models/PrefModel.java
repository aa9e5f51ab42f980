// Stand-in for the Garum library (com.os.operando.garum), which no registry here serves: written
// from the app's calls. Models are kept in SharedPreferences.
package com.os.operando.garum.models;

import android.content.SharedPreferences;

import com.os.operando.garum.Garum;
import com.os.operando.garum.annotations.DefaultInt;
import com.os.operando.garum.annotations.Pref;
import com.os.operando.garum.annotations.PrefKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A class whose @PrefKey fields are kept in the SharedPreferences file that its @Pref names: a new
 * instance reads them (a field with nothing stored keeps its @DefaultInt, or its plain default),
 * and save() writes them back. Fields of type int and String are kept.
 */
public abstract class PrefModel {

    private final String preferencesName;

    public PrefModel() {
        Pref pref = getClass().getAnnotation(Pref.class);
        if (pref == null) {
            throw new IllegalStateException(getClass().getName() + " has no @Pref");
        }
        preferencesName = pref.name();
        SharedPreferences preferences = Garum.getSharedPreferences(preferencesName);
        try {
            for (Field field : prefKeyFields()) {
                String key = keyOf(field);
                if (field.getType() == int.class) {
                    DefaultInt defaultInt = field.getAnnotation(DefaultInt.class);
                    int defaultValue = defaultInt != null ? defaultInt.value() : field.getInt(this);
                    field.setInt(this, preferences.getInt(key, defaultValue));
                } else if (field.getType() == String.class) {
                    field.set(this, preferences.getString(key, (String) field.get(this)));
                } else {
                    throw new IllegalStateException("Garum keeps int and String fields, not " + field);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        Garum.log("loaded " + preferencesName);
    }

    public void save() {
        SharedPreferences.Editor editor = Garum.getSharedPreferences(preferencesName).edit();
        try {
            for (Field field : prefKeyFields()) {
                String key = keyOf(field);
                if (field.getType() == int.class) {
                    editor.putInt(key, field.getInt(this));
                } else {
                    editor.putString(key, (String) field.get(this));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        editor.apply();
        Garum.log("saved " + preferencesName);
    }

    private List<Field> prefKeyFields() {
        List<Field> fields = new ArrayList<>();
        for (Field field : getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(PrefKey.class)) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static String keyOf(Field field) {
        String key = field.getAnnotation(PrefKey.class).value();
        return key.isEmpty() ? field.getName() : key;
    }
}
