/*
 * Holds three nullable Boolean notification switches: assignments, messages and promotions.
 */
package com.meldenor.schema;

public class NotificationSettings {
    public Boolean assignments;
    public Boolean messages;
    public Boolean promotions;
}
