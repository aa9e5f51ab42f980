/*
 * Presents audio by building an AudioSupportFragment for the stored URL and swapping it into a
 * given container through a fragment transaction.
 */
package com.meldenor.school.assignment.ui.media;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

class AudioMediaPresenter extends MediaPresenter {
    private final String url;

    AudioMediaPresenter(final Context context, final String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected Fragment createFragment(FragmentManager supportFragmentManager, int contentViewRes) {
        AudioSupportFragment fragment = AudioSupportFragment.Companion.newInstance(url);

        supportFragmentManager.beginTransaction()
                .replace(contentViewRes, fragment)
                .commit();

        return fragment;
    }
}
