/*
 * Builds a shared top-level Moshi instance with custom adapters for conversation attachments and
 * bootstrap enums. Moshi tries adapters in the order they were added, so these take precedence
 * over KotlinJsonAdapterFactory, which covers the remaining Kotlin classes by reflection.
 */
package com.meldenor.school.assignment.data

import com.meldenor.school.assignment.data.bootstrap.BootstrapEntity
import com.meldenor.school.assignment.data.conversations.ConversationListEntity
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

val moshi: Moshi = Moshi.Builder().apply {
    // Chooses the AttachedFile subtype from the mime_type field: "application/pdf" maps to Pdf,
    // and Image is registered as the default type.
    add(CaseablePolymorphicJsonAdapterFactory.of(ConversationEntity.Message.AttachedFile::class.java, "mime_type")
            .withSubtype(ConversationEntity.Message.AttachedFile.Pdf::class.java, "application/pdf")
            .withDefaultType(ConversationEntity.Message.AttachedFile.Image::class.java)
    )

    // Each enum adapter maps unknown JSON strings to its fallback constant; for example, an
    // unrecognised gender becomes NOT_SELECTED. nullSafe lets a JSON null through as null.
    add(ConversationListEntity.Conversation.NotReplyableReason::class.java, EnumJsonAdapter.create(ConversationListEntity.Conversation.NotReplyableReason::class.java).withUnknownFallback(ConversationListEntity.Conversation.NotReplyableReason.OTHER).nullSafe())
    add(BootstrapEntity.Gender::class.java, EnumJsonAdapter.create(BootstrapEntity.Gender::class.java).withUnknownFallback(BootstrapEntity.Gender.NOT_SELECTED).nullSafe())
    add(BootstrapEntity.Feature::class.java, EnumJsonAdapter.create(BootstrapEntity.Feature::class.java).withUnknownFallback(BootstrapEntity.Feature.NO_VALUE).nullSafe())
    add(BootstrapEntity.SubscriptionPlanType::class.java, EnumJsonAdapter.create(BootstrapEntity.SubscriptionPlanType::class.java).withUnknownFallback(BootstrapEntity.SubscriptionPlanType.NO_VALUE).nullSafe())

    add(KotlinJsonAdapterFactory())
}.build()
