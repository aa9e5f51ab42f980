/*
 * Assigns a Picasso instance to a GridViewItem's authenticatedImageDownloader field.
 */
package com.meldenor.school.assignment.ui.views;

import com.squareup.picasso.Picasso;

public abstract class GridViewItem_MembersInjector {

    public static void injectPicasso(GridViewItem instance, Picasso picasso) {
        instance.authenticatedImageDownloader = picasso;
    }

}
