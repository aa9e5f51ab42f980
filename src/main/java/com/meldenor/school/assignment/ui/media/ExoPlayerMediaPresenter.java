/*
 * Plays a media URL through an ExoPlayerSupportFragment, passing along the autoPlay and looping
 * flags fixed at construction and placing the fragment in a container with a replace transaction.
 */
package com.meldenor.school.assignment.ui.media;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class ExoPlayerMediaPresenter extends MediaPresenter {
  private final String url;
  private final boolean looping;
  private final boolean autoPlay;

  /**
   * autoPlay comes before looping here and in newInstance, unlike the field order, so swapping the
   * two booleans would silently swap the behaviours.
   */
  ExoPlayerMediaPresenter(final Context context, final String url, boolean autoPlay,
                          boolean looping) {
    super(context);
    this.url = url;
    this.autoPlay = autoPlay;
    this.looping = looping;
  }

  @Override
  protected Fragment createFragment(FragmentManager supportFragmentManager, int contentViewRes) {
    ExoPlayerSupportFragment fragment = ExoPlayerSupportFragment.newInstance(url, autoPlay,
        looping);

    supportFragmentManager
        .beginTransaction()
        .replace(contentViewRes, fragment)
        .commit();

    return fragment;
  }
}
