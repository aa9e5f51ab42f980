/*
 * Builds the PendingIntent attached to a notification's dismissal and, when the broadcast arrives,
 * logs a notification-dismissed event with the notification's id and type.
 */
package com.meldenor.school.assignment.services;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.firebase.analytics.NotificationType;

public class NotificationDismissedReceiver extends WakefulBroadcastReceiver {

    public static PendingIntent createDeleteIntent(
            Context context, NotificationType type, String contentId) {
        Intent intent = new Intent(context, NotificationDismissedReceiver.class);
        intent.putExtra("uuid", contentId);
        intent.putExtra("type", type.toLowerCaseName());
        // The request code comes from the type's hash, so notifications of the same type share one
        // PendingIntent, and FLAG_UPDATE_CURRENT makes the latest contentId replace the earlier
        // extras.
        return PendingIntent.getBroadcast(
                context,
                type.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Reads back the two extras written by createDeleteIntent, and either one is null if it is
        // missing.
        Logger.getInstance().log(
                Event.newBuilder()
                        .setType(Event.Type.NOTIFICATION_DISMISSED)
                        .setNotificationUuid(intent.getStringExtra("uuid"))
                        .setNotificationType(intent.getStringExtra("type"))
        );

    }
}
