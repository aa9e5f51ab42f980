package com.meldenor.school.assignment.db.dao;

import java.util.Collections;
import java.util.List;

public abstract class TodoItemDao_Impl extends TodoItemDao {

    /**
     * Returns the shared empty list from Collections, which cannot be modified: adding to it
     * throws UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
