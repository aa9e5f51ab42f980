/*
 * Plays short sound effects through one process-wide instance that holds a single MediaPlayer.
 * playSound checks the app's system sound setting and releases any sound still playing before
 * creating the next one. It asks for transient audio focus only when no player was active. The
 * completion callback releases the finished player and gives the focus back if that player is
 * still the current one.
 */
package com.meldenor.school.assignment.ui.views;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.meldenor.school.assignment.QLearnApp;
import com.meldenor.school.assignment.core.data.repository.settings.AppSettingsRepository;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.rx2.RxConvertKt;

public class AudioPlayer {

  private static AudioPlayer instance;

  private static final AudioManager.OnAudioFocusChangeListener focusChangeListener = AudioPlayer::onAudioFocusChange;

  private final Context context;
  private final AudioManager audioManager;
  private final AppSettingsRepository appSettingsRepository;

  private MediaPlayer mediaPlayer;

  public static synchronized AudioPlayer getInstance(Context context) {
    if (instance == null) {
      // The application context is kept so the singleton does not hold on to whatever activity
      // first asked for it.
      instance = new AudioPlayer(context.getApplicationContext());
    }

    return instance;
  }

  private AudioPlayer(Context context) {
    this.context = context;
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.appSettingsRepository = ((QLearnApp) context).getAppComponent().getAppSettingsRepository();
  }

  private static void onAudioFocusChange(int focusChange) {

  }

  private void releasePlayer(MediaPlayer mp) {
    mp.release();

    // Focus is abandoned only if mp is still current, so a player already replaced by a newer
    // sound leaves the focus to the newer one.
    synchronized (this) {
      if (mediaPlayer == mp) {
        audioManager.abandonAudioFocus(focusChangeListener);
        mediaPlayer = null;
      }
    }
  }

  public void playSound(int soundResId) {
    // Sound plays unless the system sound setting (Other settings) is explicitly false.
    if (! RxConvertKt.asObservable(appSettingsRepository.getIsSystemSoundAppPreferenceEnabledFlow(), EmptyCoroutineContext.INSTANCE).blockingFirst()) {
      return;
    }

    boolean canPlaySound = false;

    // A player still present means focus is already held, so the old sound is released and the new
    // one plays without another focus request.
    synchronized (this) {
      if (mediaPlayer != null) {
        mediaPlayer.release();
        mediaPlayer = null;
        canPlaySound = true;
      }
    }

    if (!canPlaySound) {
      // Without focus no sound plays.
      if (audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_NOTIFICATION, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
        canPlaySound = true;
      }
    }

    if (canPlaySound) {
      mediaPlayer = MediaPlayer.create(context, soundResId);

      // MediaPlayer.create returns null when the resource can't be prepared, and then nothing
      // plays.
      if (mediaPlayer != null) {
        mediaPlayer.setOnCompletionListener(this::releasePlayer);
        mediaPlayer.start();
      }
    }
  }
}
