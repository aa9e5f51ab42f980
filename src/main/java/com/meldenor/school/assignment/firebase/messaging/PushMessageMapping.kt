/*
 * Converts a received Firebase message into a PushMessage. A missing notification yields an empty
 * title and body and no image, and the data passes through unchanged.
 */
@file:JvmName("PushMessageKt")

package com.meldenor.school.assignment.firebase.messaging

import com.google.firebase.messaging.RemoteMessage

fun RemoteMessage.toPushMessage(): PushMessage {
	val notification = notification
	val notificationTitle = notification?.title.orEmpty()
	val notificationBody = notification?.body.orEmpty()
	val imageUrl = notification?.imageUrl?.toString()
	return PushMessage(notificationTitle, notificationBody, imageUrl, data)
}
