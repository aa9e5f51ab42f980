/*
 * Plays answer feedback over an inflated layout: a subtitle that pops in and fades, an expanding
 * ring that thins and fades, a background that darkens in and out, and a sound, plus a burst of
 * particles for incorrect answers. Each part is driven by a Timing whose start delay, duration,
 * fade delay and fade duration fix when it appears and when its fade begins. The particle views
 * are inflated once in the constructor and reused, and each new burst cancels the previous one
 * first.
 */
package com.meldenor.school.assignment.ui.views;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.databinding.DataBindingUtil;

import com.meldenor.school.assignment.R;
import com.meldenor.school.assignment.databinding.VAnimationBinding;

import java.util.ArrayList;
import java.util.List;

public class AnimationsView extends FrameLayout {

  /**
   * Text and background share one timing, so both begin fading 200 + 600 + 600 = 1400 ms after the
   * call.
   */
  private static final Timing textTiming = new Timing(200, 600, 600, 300);
  private static final Timing backgroundTiming = new Timing(200, 600, 600, 300);
  /**
   * Particles fly out for 500 ms after a 200 ms delay, then fade for 200 ms with no pause.
   */
  private static final Timing particleTiming = new Timing(200, 500, 0, 200);

  /**
   * The ring starts at once and begins fading as soon as it stops growing, at 600 ms.
   */
  private static final Timing ringTiming = new Timing(0, 600, 0, 200);

  /**
   * ArgbEvaluator makes color animators interpolate each channel separately instead of treating
   * the packed int as a single number.
   */
  private static final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
  private static final Interpolator decelerateInterpolator = new DecelerateInterpolator();

  /**
   * Number of particle views, which are spaced 360 / 12 = 30 degrees apart.
   */
  private static final int MAX_PARTICLES = 12;

  private final AudioPlayer audioPlayer;
  private VAnimationBinding binding;
  private List<ImageView> ringViews = new ArrayList<>(MAX_PARTICLES);
  private AnimatorSet particleSet;

  public AnimationsView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AnimationsView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    audioPlayer = AudioPlayer.getInstance(context);
    binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v_animation, this, true);

    addRingViews();
  }

  private void addRingViews() {
    for (int index = 0; index < MAX_PARTICLES; index++) {
      ImageView view = (ImageView) LayoutInflater.from(getContext())
          .inflate(R.layout.v_animation_particle, this, false);

      // Particles start hidden, and animateParticles only resets and reuses them.
      view.setVisibility(View.GONE);
      addView(view);
      ringViews.add(view);
    }
  }

  /**
   * Thickness shrinks from initialThickness to 0 while circleSize grows from 0 to twice
   * requiredSize, both decelerating. Afterwards the color fades out.
   */
  private void animateRing(Timing timing, int fromColor, int requiredSize, int initialThickness) {
    binding.circleView.setColor(fromColor);

    ObjectAnimator thicknessAnimator = ObjectAnimator.ofInt(binding.circleView,
        "thickness", initialThickness, 0);

    thicknessAnimator.setStartDelay(timing.startDelay);
    thicknessAnimator.setDuration(timing.duration);
    thicknessAnimator.setInterpolator(decelerateInterpolator);
    thicknessAnimator.start();

    ObjectAnimator sizeAnimator = ObjectAnimator.ofInt(binding.circleView,
        "circleSize", 0, requiredSize * 2);

    sizeAnimator.setStartDelay(timing.startDelay);
    sizeAnimator.setDuration(timing.duration);
    sizeAnimator.setInterpolator(decelerateInterpolator);
    sizeAnimator.start();

    // Masking with 0x00ffffff keeps the RGB and sets alpha to 0, so the ring ends fully
    // transparent in its own hue.
    ObjectAnimator fadeAnimator = ObjectAnimator.ofInt(binding.circleView,
        "color", fromColor, fromColor & 0x00ffffff);

    fadeAnimator.setEvaluator(argbEvaluator);
    fadeAnimator.setStartDelay(timing.getFadeStartDelay());
    fadeAnimator.setDuration(timing.fadeDuration);
    fadeAnimator.start();
  }

  private void animateText(Timing timing, String text, int textColor,
      float startRotation, float finishOffset) {
    // Every property a previous run may have changed is reset, so repeated calls start from a
    // hidden, unrotated, unshifted subtitle.
    binding.subtitleView.setScaleX(0);
    binding.subtitleView.setScaleY(0);
    binding.subtitleView.setVisibility(View.VISIBLE);
    binding.subtitleView.setAlpha(1f);
    binding.subtitleView.setText(text);
    binding.subtitleView.setTextColor(textColor);
    binding.subtitleView.setRotation(0);
    binding.subtitleView.setTranslationY(0);

    binding.subtitleView.animate()
        .scaleX(1)
        .scaleY(1)
        .rotation(startRotation)
        .setDuration(timing.duration)
        .setStartDelay(timing.startDelay)
        .start();

    binding.subtitleView.animate()
        .alpha(0f)
        .translationY(finishOffset)
        .setStartDelay(timing.getFadeStartDelay())
        .setDuration(timing.fadeDuration)
        .start();
  }

  /**
   * With backgroundTiming the background reaches fullColor at 200 + 600 = 800 ms, starts back at
   * 1400 ms and is shaded again at 1700 ms.
   */
  private void animateBackground(Timing timing, int shadedColor, int fullColor) {
    ObjectAnimator shadeAnimator = ObjectAnimator.ofInt(this, "backgroundColor", shadedColor, fullColor);

    shadeAnimator.setEvaluator(argbEvaluator);
    shadeAnimator.setDuration(timing.duration);
    shadeAnimator.setStartDelay(timing.startDelay);
    shadeAnimator.start();

    ObjectAnimator fadeAnimator = ObjectAnimator.ofInt(this, "backgroundColor", fullColor, shadedColor);

    fadeAnimator.setEvaluator(argbEvaluator);
    fadeAnimator.setDuration(timing.fadeDuration);
    fadeAnimator.setStartDelay(timing.getFadeStartDelay());
    fadeAnimator.start();
  }

  private void animateParticles(Timing timing, int radius) {
    // The running burst is cancelled and each particle reset, so a rapid second call does not mix
    // with the first.
    if (particleSet != null) {
      particleSet.cancel();
    }

    for (int index = 0; index < MAX_PARTICLES; index++) {
      View particleView = ringViews.get(index);

      particleView.animate().cancel();

      particleView.setVisibility(View.GONE);
      particleView.setAlpha(1);
      particleView.setTranslationX(0);
      particleView.setTranslationY(0);
    }

    AnimatorSet set = new AnimatorSet();
    particleSet = set;

    set.setStartDelay(timing.startDelay);

    for (int index = 0; index < MAX_PARTICLES; index++) {
      ImageView particleView = ringViews.get(index);

      // A zero-length animator on the visibility property makes each particle appear only when the
      // set actually starts, after the set's start delay.
      ObjectAnimator nothingIsJustAnimator = ObjectAnimator.ofInt(particleView, "visibility",
          View.GONE, View.VISIBLE);

      nothingIsJustAnimator.setDuration(0);
      set.play(nothingIsJustAnimator);

      // Particles are spread evenly round a circle. Index 3 gives angle π/2, so offsetX is 0 and
      // offsetY is radius, straight down because screen y grows downward.
      double angle = (index * 2 * Math.PI) / (double) MAX_PARTICLES;
      double offsetX = Math.cos(angle) * radius;
      double offsetY = Math.sin(angle) * radius;

      ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(particleView, "translationX", 0, (float) offsetX);
      ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(particleView, "translationY", 0, (float) offsetY);

      translationXAnimator.setDuration(timing.duration);
      translationYAnimator.setDuration(timing.duration);

      set.playTogether(translationXAnimator, translationYAnimator);

      ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(particleView, "alpha", 1f, 0f);

      fadeAnimator.setStartDelay(timing.fadeDelay);
      fadeAnimator.setDuration(timing.fadeDuration);
      // Each particle's fade starts only after its Y movement ends, plus fadeDelay.
      set.play(fadeAnimator).after(translationYAnimator);
    }

    set.start();
  }

  private void playSound(int soundRes) {
    audioPlayer.playSound(soundRes);
  }

  public void showCorrectAnimation() {
    String message = getResources().getString(R.string.animation_correct);

    @ColorInt int fontColor = getResources().getColor(R.color.animation_correct_text, getContext().getTheme());
    @ColorInt int baseColor = getResources().getColor(R.color.animation_background, getContext().getTheme());
    // The same color with alpha 0, so the background darkens in from transparent.
    @ColorInt int shadowedColor = baseColor & 0x00ffffff;

    int ringSize = getResources().getDimensionPixelSize(R.dimen.animation_ring_size);
    int ringThickness = getResources().getDimensionPixelSize(R.dimen.animation_ring_thickness);
    int translationY = getResources().getDimensionPixelSize(R.dimen.animation_text_offset);

    // The correct message tilts to -5 degrees and drifts by the text offset while fading.
    animateText(textTiming, message, fontColor, -5f, translationY);
    animateRing(ringTiming, fontColor, ringSize, ringThickness);
    animateBackground(backgroundTiming, shadowedColor, baseColor);
    playSound(R.raw.sound_correct);
  }

  public void showIncorrectAnimation() {
    String message = getResources().getString(R.string.animation_incorrect);

    @ColorInt int fontColor = getResources().getColor(R.color.animation_incorrect_text, getContext().getTheme());
    @ColorInt int baseColor = getResources().getColor(R.color.animation_incorrect_ring, getContext().getTheme());
    @ColorInt int fullColor = getResources().getColor(R.color.animation_background, getContext().getTheme());
    @ColorInt int shadowedColor = fullColor & 0x00ffffff;

    int ringSize = getResources().getDimensionPixelSize(R.dimen.animation_ring_size);
    int ringThickness = getResources().getDimensionPixelSize(R.dimen.animation_ring_thickness);
    int particleDistance = getResources().getDimensionPixelSize(R.dimen.animation_particle_distance);

    // The incorrect message has no tilt or drift. The particles and the ring in the incorrect
    // color carry the effect instead.
    animateText(textTiming, message, fontColor, 0f, 0f);
    animateParticles(particleTiming, particleDistance);

    animateRing(ringTiming, baseColor, ringSize, ringThickness);
    animateBackground(backgroundTiming, shadowedColor, fullColor);
    playSound(R.raw.sound_incorrect);
  }

  private static class Timing {

    public final int startDelay;
    public final int duration;
    public final int fadeDelay;
    public final int fadeDuration;

    public Timing(int startDelay, int duration, int fadeDelay, int fadeDuration) {
      this.startDelay = startDelay;
      this.duration = duration;
      this.fadeDelay = fadeDelay;
      this.fadeDuration = fadeDuration;
    }

    /**
     * Time from the call until the fade begins. With textTiming this is 200 + 600 + 600 = 1400 ms.
     */
    public int getFadeStartDelay() {
      return startDelay + duration + fadeDelay;
    }
  }
}
