/*
 * Names one department category by id, name and code.
 */
package com.meldenor.schema;

public class DepartmentCategory {
    public String id;
    public String name;
    public String code;
}
