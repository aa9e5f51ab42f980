/*
 * Hands AnnouncementBalloonView its Picasso instance by writing the authenticatedImageDownloader
 * field directly.
 */
package com.meldenor.school.assignment.ui.views;

import com.squareup.picasso.Picasso;

public abstract class AnnouncementBalloonView_MembersInjector {
  public static void injectPicasso(AnnouncementBalloonView instance, Picasso picasso) {
    instance.authenticatedImageDownloader = picasso;
  }
}
