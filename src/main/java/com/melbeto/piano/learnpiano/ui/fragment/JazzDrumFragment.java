/*
 * Turns ten image views into drum pads that play short audio clips on touch. setupViews loads each
 * clip from the electric_jazz asset folder into one shared SoundPool and keeps the returned id in
 * a per-pad field, and bindViews registers this fragment as the touch listener of every pad.
 * onTouch matches the touched view to its id, plays the clip and runs a shared scale-out
 * animation. onDestroy releases the pool, after which no pad can sound.
 */
package com.melbeto.piano.learnpiano.ui.fragment;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.base.BaseFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.FragmentJazzDrumBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Fragment that renders the jazz drum kit surface and routes touch events into drum playback.
 */
public final class JazzDrumFragment
    extends BaseFragment<FragmentJazzDrumBinding>
    implements View.OnTouchListener {

  /**
   * Loading waits for the first getValue call, so no context is needed when the fragment is
   * constructed; one Animation object is then reused for every pad.
   */
  public final Lazy<Animation> scaleOutAnimationLazy = LazyKt.lazy(new Function0<Animation>() {
    @Override
    public final Animation invoke() {
      return AnimationUtils.loadAnimation(getFragmentContext(JazzDrumFragment.this), R.anim.scale_out);
    }
  });

  /**
   * At most six overlapping streams on the music stream, so rapid hits on several pads can layer.
   */
  public final SoundPool soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);

  
  /**
   * Each id field starts at -1, the value playSound skips, so a pad touched before setupViews
   * stays silent.
   */
  public int crash3SoundId = -1;

  
  public int crash4SoundId = -1;

  
  public int bassSoundId = -1;

  
  public int fusSoundId = -1;

  
  public int snareSoundId = -1;

  
  public int tom3SoundId = -1;

  
  public int tom2SoundId = -1;

  
  public int tom2AltSoundId = -1;

  
  public int cowbellSoundId = -1;

  
  public int rideSoundId = -1;

  /**
   * Static bridge letting the anonymous Function0 above reach the fragment's context.
   */
  public static final Context getFragmentContext(JazzDrumFragment fragment) {
    return fragment.getFragmentContext();
  }

  /**
   * Loads a sound from the electric_jazz assets folder and returns its sound id.
   */
  private int loadSound(String fileName) {
    try {
      SoundPool pool = this.soundPool;

      android.content.res.AssetFileDescriptor descriptor = this.getFragmentContext()
          .getAssets()
          .openFd("electric_jazz/" + fileName);

      // Priority 1 for every clip; SoundPool decodes in the background, so a hit right after
      // loading may not sound yet.
      return pool.load(descriptor, 1);
    } catch (Throwable thrown) {
      // An IOException from openFd, such as for a missing file, is rethrown unchecked and stops
      // setupViews, so pads loaded after the failing one keep their -1 id.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Plays the given sound unless it was never loaded.
   */
  private void playSound(int soundId) {
    if (soundId != -1) {
      // Full volume on both channels, priority 1, no loop, normal rate.
      this.soundPool.play(soundId, 1.0F, 1.0F, 1, 0, 1.0F);
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_jazz_drum;
  }

  @Override
  public void setupViews() {
    this.crash3SoundId = this.loadSound("crash3.mp3");

    this.crash4SoundId = this.loadSound("crash4.mp3");

    this.bassSoundId = this.loadSound("bass.mp3");

    this.fusSoundId = this.loadSound("fus2.mp3");

    this.snareSoundId = this.loadSound("snare.mp3");

    this.tom3SoundId = this.loadSound("tom3.mp3");

    this.tom2SoundId = this.loadSound("tom2.mp3");

    this.tom2AltSoundId = this.loadSound("tom2_2.mp3");

    this.cowbellSoundId = this.loadSound("cowbell3.mp3");

    this.rideSoundId = this.loadSound("ride2.mp3");
  }

  @Override
  public void bindViews(View rootView) {
    Intrinsics.checkNotNullParameter(rootView, "rootView");

    FragmentJazzDrumBinding binding = this.getBinding();

    binding.bassImage.setOnTouchListener(this);

    binding.fusImage.setOnTouchListener(this);

    binding.snareImage.setOnTouchListener(this);

    binding.tom3Image.setOnTouchListener(this);

    binding.tom2Image.setOnTouchListener(this);

    binding.tom2AltImage.setOnTouchListener(this);

    binding.cowbellImage.setOnTouchListener(this);

    binding.rideImage.setOnTouchListener(this);

    binding.crash3Image.setOnTouchListener(this);

    binding.crash4Image.setOnTouchListener(this);
  }

  @Override
  public void onClick(View v) {
    Intrinsics.checkNotNullParameter(v, "v");
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    Intrinsics.checkNotNullParameter(v, "v");

    Intrinsics.checkNotNullParameter(event, "event");

    // Called for every event, including moves and releases, even though onClick here does nothing.
    v.performClick();
    // A pad sounds on the first finger and on each extra finger, never on move or release.
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN
        || event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) {
      v.startAnimation(this.getScaleOutAnimation());
      if (Intrinsics.areEqual(v, this.getBinding().bassImage)) {
        this.playSound(this.bassSoundId);
      } else if (Intrinsics.areEqual(v, this.getBinding().fusImage)) {
        this.playSound(this.fusSoundId);
      } else if (Intrinsics.areEqual(v, this.getBinding().snareImage)) {
        this.playSound(this.snareSoundId);
      } else if (Intrinsics.areEqual(v, this.getBinding().tom3Image)) {
        this.playSound(this.tom3SoundId);
      } else if (Intrinsics.areEqual(v, this.getBinding().tom2Image)) {
        this.playSound(this.tom2SoundId);
      } else if (Intrinsics.areEqual(v, this.getBinding().tom2AltImage)) {
        this.playSound(this.tom2AltSoundId);
      } else if (Intrinsics.areEqual(v, this.getBinding().cowbellImage)) {
        this.playSound(this.cowbellSoundId);
      } else if (Intrinsics.areEqual(v, this.getBinding().rideImage)) {
        this.playSound(this.rideSoundId);
      } else if (Intrinsics.areEqual(v, this.getBinding().crash3Image)) {
        this.playSound(this.crash3SoundId);
      } else if (Intrinsics.areEqual(v, this.getBinding().crash4Image)) {
        this.playSound(this.crash4SoundId);
      }
    }

    // Returning true consumes the whole gesture, so the pad keeps receiving later events such as
    // extra-finger downs.
    return true;
  }

  @Override
  public void onDestroy() {
    // Released before super.onDestroy; the pool cannot be reused, so a new fragment instance
    // builds its own from the field initializer.
    this.soundPool.release();
    super.onDestroy();
  }

  public final Animation getScaleOutAnimation() {
    return this.scaleOutAnimationLazy.getValue();
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At the call site T is inferred as an unchecked type, so no throws clause is required; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
