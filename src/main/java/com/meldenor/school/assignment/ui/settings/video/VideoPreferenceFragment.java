/*
 * Builds the video settings list from an XML resource and wires up each entry: download quality,
 * clearing downloaded videos after a confirmation, a storage-usage line, a guide dialog, and an
 * automatic-clear switch whose changes are logged as events. onCreatePreferences first inflates
 * the entries and injects the two fields, and only then runs the setup methods, because they look
 * up entries by key and read the injected settings store and video manager. Quality is read from
 * and written to the injected store. The storage line is computed again after a clear.
 */
package com.meldenor.school.assignment.ui.settings.video;

import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference;
import com.meldenor.school.assignment.firebase.analytics.Event;
import com.meldenor.school.assignment.firebase.analytics.Logger;
import com.meldenor.school.assignment.lib.FileUtils;
import com.meldenor.school.assignment.lib.UnitUtil;
import com.meldenor.school.assignment.model.AcrossAccountVideoManager;
import com.meldenor.school.assignment.ui.media.Quality;

import java.util.Locale;

public final class VideoPreferenceFragment extends PreferenceFragmentCompat {
    /**
     * Injected store that holds the download quality as a Quality name, read at setup and written
     * on change.
     */
    AcrossAccountSwitchValuePreference switchValuePreference;

    /**
     * Injected manager used both to total and to delete downloaded video files.
     */
    AcrossAccountVideoManager videoManager;

    /**
     * Logs the new switch state and returns true so the preference saves it. newValue must be a
     * Boolean, or the cast throws.
     */
    private static boolean onAutomaticClearChanged(Preference preference, Object newValue) {
        Logger.getInstance().log(Event.newBuilder()
                .setType(Event.Type.AUTOMATIC_CLEAR_VIDEOS)
                .setAutomaticClearVideos((Boolean) newValue));
        return true;
    }

    // The value is stored and applied here, so the preference itself does not persist it.
    private boolean onQualityChanged(ListPreference preference, Preference unusedPreference, Object item) {
        String value = String.valueOf(item);
        Quality quality = Quality.parseOrMiddle(value);
        switchValuePreference.setDownloadVideoQuality(quality.name());
        // The list gets the raw selected value, while the store gets the parsed quality's name.
        // The two agree when the entry value is a Quality constant name.
        preference.setValue(value);
        String summary = getString(quality.getLabelRes());
        preference.setSummary(summary);
        // Returning false stops the framework from applying the change again, because value and
        // summary were already set above.
        return false;
    }

    private boolean onGuideClicked(Preference preference) {
        // The guide opens only while the fragment is added; otherwise the click does nothing.
        if (isAdded()) {
            VideoDownloadGuideDialogFragment.show(getParentFragmentManager());
        }
        // Returns false, so the click is not marked as handled and default preference behaviour
        // can still run.
        return false;
    }

    private void onClearConfirmed(DialogInterface dialog, int which) {
        clearVideos();
    }

    private static void onClearCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public static VideoPreferenceFragment newInstance() {
        return new VideoPreferenceFragment();
    }

    /**
     * OK clears the videos. Cancel only closes the dialog.
     */
    private void showClearConfirmDialog() {
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.clear_videos_dialog_title)
                .setMessage(R.string.clear_videos_dialog_message)
                .setPositiveButton(R.string.ok, this::onClearConfirmed)
                .setNegativeButton(R.string.cancel, VideoPreferenceFragment::onClearCancelled)
                .show();
    }

    /**
     * The toast is queued before deleteAll runs. The usage line is then computed again so it shows
     * the new total.
     */
    private void clearVideos() {
        Toast.makeText(requireContext(), R.string.clearing_videos, Toast.LENGTH_SHORT).show();
        videoManager.deleteAll();
        updateStorageSummary();
    }

    /**
     * Locale.US keeps a dot as the decimal separator on every device. For example, 2.5f gives
     * "2.50".
     */
    private static String formatSize(float value) {
        return String.format(Locale.US, "%.2f", value);
    }

    private void setupClearVideosPreference() {
        Preference preference = findPreference(getString(R.string.pref_key_clear_videos));
        preference.setOnPreferenceClickListener(this::onClearVideosClicked);
    }

    private void setupAutoClearPreference() {
        Preference preference = findPreference(getString(R.string.pref_key_second_option));
        preference.setOnPreferenceChangeListener(VideoPreferenceFragment::onAutomaticClearChanged);
    }

    private void setupQualityPreference() {
        ListPreference preference = (ListPreference) findPreference(getString(R.string.pref_key_video_quality));
        // Seeds the list from the injected store, so the screen shows the saved quality and its
        // label as the summary.
        Quality current = Quality.parseOrMiddle(switchValuePreference.getDownloadVideoQuality());
        preference.setValue(current.name());
        preference.setSummary(getString(current.getLabelRes()));
        preference.setDialogTitle(R.string.video_quality_title);
        // The lambda passes the typed ListPreference captured here, so onQualityChanged can set
        // its value without a cast.
        preference.setOnPreferenceChangeListener((p, i) -> onQualityChanged(preference, p, i));
    }

    private void setupGuidePreference() {
        Preference preference = findPreference(getString(R.string.pref_key_video_download_guide));
        preference.setOnPreferenceClickListener(this::onGuideClicked);
    }

    private void updateStorageSummary() {
        Preference preference = findPreference(getString(R.string.pref_key_video_storage));

        // Only when a cache directory exists is the total file size converted to megabytes and
        // shown to two decimals; otherwise a fixed unavailable title is shown.
        if (FileUtils.getCachesDir(requireContext()) != null) {
            preference.setTitle(getString(R.string.video_storage_usage_format,
                    formatSize(UnitUtil.bytesToMegabytes(videoManager.totalFileSize()))));
            preference.setSelectable(false);
        } else {
            preference.setTitle(R.string.video_storage_unavailable);
        }
    }

    private boolean onClearVideosClicked(Preference preference) {
        showClearConfirmDialog();
        return false;
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.video_preferences, rootKey);
        ((QLearnApp) requireContext().getApplicationContext()).getOrCreateLoginUserComponent().inject(this);
        setupQualityPreference();
        setupClearVideosPreference();
        updateStorageSummary();
        setupGuidePreference();
        setupAutoClearPreference();
    }
}
