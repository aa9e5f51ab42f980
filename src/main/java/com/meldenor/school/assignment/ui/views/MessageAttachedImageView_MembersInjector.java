/*
 * Assigns the given Picasso instance directly to the view's package-private picasso field, without
 * any check.
 */
package com.meldenor.school.assignment.ui.views;

import com.squareup.picasso.Picasso;

public abstract class MessageAttachedImageView_MembersInjector {
    public static void injectPicasso(MessageAttachedImageView instance, Picasso picasso) {
        instance.picasso = picasso;
    }
}
