/*
 * A record button view that runs an audio recording and shows its state through a selected
 * background, a running elapsed-time label and a blinking red dot. Recording starts either on this
 * view's own lazily created MediaRecorder through startRecording, or by sending a start action to
 * AudioRecordService as a foreground service through startRecordingWithPermission. stopRecording
 * chooses its path by API level and always resets the view afterwards. Between a start and a stop,
 * a main-thread Handler reposts timerRunnable every second, and the recording flag and elapsedTime
 * are the state these methods share.
 */
package com.melbeto.piano.learnpiano.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import app.reminder.FileStorage;
import app.reminder.FormatUtils;

import app.databinding.RecordButtonMiniBinding;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.service.AudioRecordService;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

import toast.ToastUtils;

public final class RecordButtonMini extends RelativeLayout {
   public final Context context;
   public final String tag;
   public final RecordButtonMiniBinding binding;
   public final Handler handler;
   /**
    * Set to true only after a start path finishes without throwing, and cleared in stopRecording's
    * finally block, so isRecording matches what the view shows.
    */
   public boolean recording;
   /**
    * Milliseconds shown in the label. It grows by 1000 per tick and is zeroed only in
    * stopRecording, so a start shows the value the last stop left, which is 0 on a fresh view.
    */
   public int elapsedTime;
   public final Runnable timerRunnable;
   /**
    * Each lazy builds its object on the first getValue call, so no MediaRecorder exists until a
    * recording or stop path asks for one. Each view gets its own instances from the shared factory
    * singletons.
    */
   public final Lazy recorderLazy;
   public final Lazy alphaAnimationLazy;

   public RecordButtonMini(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.tag = RecordButtonMini.class.getSimpleName();
      this.context = context;
      this.handler = new Handler(Looper.getMainLooper());
      // Advances the elapsed-time label once per second while recording.
      this.timerRunnable = new Runnable() {
         @Override
         public void run() {
            // After three ticks, for example, elapsedTime is 3000 ms, and that value is passed to
            // formatDuration for the label.
            RecordButtonMini.this.elapsedTime = RecordButtonMini.this.elapsedTime + 1000;
            RecordButtonMini.this.binding.duration.setText(FormatUtils.instance.formatDuration(RecordButtonMini.this.elapsedTime));
            // Reposting itself keeps the loop running, and only removeCallbacks in stopRecording
            // ends it.
            RecordButtonMini.this.handler.postDelayed(this, 1000L);
         }
      };
      this.recorderLazy = LazyKt.lazy(MediaRecorderFactory.INSTANCE);
      this.alphaAnimationLazy = LazyKt.lazy(AlphaAnimationFactory.INSTANCE);
      // attachToRoot is true, so the layout becomes this view's child. The start and stop methods
      // rely on its background, duration and redDot children.
      RecordButtonMiniBinding binding = RecordButtonMiniBinding.inflate(LayoutInflater.from(context), this, true);
      this.binding = binding;
   }

   private final AlphaAnimation getAlphaAnimation() {
      return (AlphaAnimation)this.alphaAnimationLazy.getValue();
   }

   private final MediaRecorder getRecorder() {
      return (MediaRecorder)this.recorderLazy.getValue();
   }

   public final boolean isRecording() {
      return this.recording;
   }

   public final void startRecording(String prefixFileName) {
      try {
         // Builds <files dir>/Record/<prefix>_<formatted current time>.mp3. For example, the
         // prefix "song" gives a file name starting with "song_".
         File file = new File(
            FileStorage.instance.getFilesDirPath(this.context) + "/Record/",
            prefixFileName + "_" + FormatUtils.instance.formatTimestamp(System.currentTimeMillis()) + ".mp3"
         );
         // Reset returns the reused recorder to its initial state so it can be configured again
         // after an earlier recording.
         this.getRecorder().reset();
         this.getRecorder().setAudioSource(MediaRecorder.AudioSource.MIC);
         this.getRecorder().setOutputFile(file.getAbsolutePath());
         this.getRecorder().setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
         this.getRecorder().setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
         this.getRecorder().setAudioEncodingBitRate(128000);
         this.getRecorder().setAudioChannels(2);
         this.getRecorder().setAudioSamplingRate(44100);
         // If prepare or start throws, the catch shows an error toast. The UI and the recording
         // flag stay unchanged because they are updated only after start.
         this.getRecorder().prepare();
         this.getRecorder().start();
         this.binding.background.setSelected(true);
         this.binding.duration.setText(FormatUtils.instance.formatDuration(this.elapsedTime));
         // The first tick comes one second after start, so the label shows the starting value for
         // that first second.
         this.handler.postDelayed(this.timerRunnable, 1000L);
         this.binding.redDot.startAnimation(this.getAlphaAnimation());
         this.recording = true;
      } catch (Exception exception) {
         exception.printStackTrace();
         ToastUtils.show(this.context.getResources().getString(R.string.error_when_start_record));
      }

   }

   /**
    * Records inside AudioRecordService instead of the local recorder. resultCode is forwarded, the
    * extras of data are copied into the service intent, and the file prefix goes under
    * extra_record_filename. The view then runs the same timer and blink as startRecording.
    */
   public final void startRecordingWithPermission(int resultCode, Intent data, String prefixFileName) {
      try {
         Intent serviceIntent = new Intent(this.context, AudioRecordService.class);
         serviceIntent.setAction("on_start_record");
         serviceIntent.putExtra("extra_result_code", resultCode);
         serviceIntent.putExtra("extra_record_filename", prefixFileName);
         serviceIntent.putExtras(data);
         ContextCompat.startForegroundService(this.context, serviceIntent);
         this.binding.background.setSelected(true);
         this.binding.duration.setText(FormatUtils.instance.formatDuration(this.elapsedTime));
         this.handler.postDelayed(this.timerRunnable, 1000L);
         this.binding.redDot.startAnimation(this.getAlphaAnimation());
         this.recording = true;
      } catch (Exception exception) {
         exception.printStackTrace();
         ToastUtils.show(this.context.getResources().getString(R.string.error_when_start_record));
      }

   }

   /**
    * Stops the path used on this API level, then in finally clears the flag, zeroes elapsedTime,
    * restores the REC label and stops both the timer loop and the blink, even when stopping threw.
    */
   public final void stopRecording() {
      try {
         // From API 29 the recording runs in AudioRecordService.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Intent serviceIntent = new Intent(this.context, AudioRecordService.class);
            serviceIntent.setAction("on_stop_record");
            this.context.startService(serviceIntent);
         } else {
            // Below API 29 the local recorder is stopped, a saved toast is shown, and the recorder
            // is reset so the next startRecording can configure it again.
            this.getRecorder().stop();
            ToastUtils.show(this.context.getResources().getString(R.string.recording_saved));
            this.getRecorder().reset();
         }
      } catch (Exception exception) {
         exception.printStackTrace();
      } finally {
         this.recording = false;
         this.elapsedTime = 0;
         this.binding.background.setSelected(false);
         this.binding.duration.setText("REC");
         this.handler.removeCallbacks(this.timerRunnable);
         this.binding.redDot.clearAnimation();
      }

   }

   /**
    * Builds the red dot's blink: alpha fades from 0 to 1 over 1000 ms and then reverses, repeating
    * without end, so one full blink takes 2 s.
    */
   public static final class AlphaAnimationFactory extends Lambda implements Function0 {
      public static final AlphaAnimationFactory INSTANCE = new AlphaAnimationFactory();

      public AlphaAnimationFactory() {
         // Declares arity 0 to the Kotlin Lambda base, matching the no-argument invoke of
         // Function0.
         super(0);
      }

      @Override
      public final AlphaAnimation invoke() {
         AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
         animation.setDuration(1000L);
         animation.setFillAfter(false);
         animation.setInterpolator(new DecelerateInterpolator());
         animation.setRepeatCount(Animation.INFINITE);
         animation.setRepeatMode(Animation.REVERSE);
         return animation;
      }
   }

   /**
    * The factory given to LazyKt.lazy. Each invoke creates a new MediaRecorder, so each view owns
    * its own recorder.
    */
   public static final class MediaRecorderFactory extends Lambda implements Function0 {
      public static final MediaRecorderFactory INSTANCE = new MediaRecorderFactory();

      public MediaRecorderFactory() {
         super(0);
      }

      @Override
      public final MediaRecorder invoke() {
         return new MediaRecorder();
      }
   }
}
