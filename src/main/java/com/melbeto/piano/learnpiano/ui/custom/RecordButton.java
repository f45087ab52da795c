/*
 * Record control that shows a running timer while audio is captured. startRecording captures the
 * microphone directly with a lazily created MediaRecorder. startRecordingWithProjection instead
 * hands capture to AudioRecordService along with the projection result. Both hide the red dot and
 * start a once-per-second timer on the main looper. stopRecording stops the service on Android 10
 * and later, or stops and resets the local recorder otherwise. In either case it returns the flag,
 * counter and display to the idle REC state.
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
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import toast.ToastUtils;
import app.databinding.RecordButtonBinding;
import app.reminder.FileStorage;
import app.reminder.FormatUtils;

import com.melbeto.piano.learnpiano.R;
import com.melbeto.piano.learnpiano.service.AudioRecordService;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class RecordButton extends RelativeLayout {
    public final String TAG = RecordButton.class.getSimpleName();

    public final RecordButtonBinding binding;
    public final Context context;
    public boolean recording;
    public final Handler handler;
    /**
     * Milliseconds shown on the timer. It grows by 1000 per tick and is zeroed only in
     * stopRecording.
     */
    public int elapsedTime;

    public final Runnable timerRunnable;
    public final Lazy recorderLazy;

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");

        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        // Reposts itself every second until stopRecording removes it. Example: after three ticks
        // elapsedTime is 3000 and the formatted duration is shown.
        this.timerRunnable = new Runnable() {
            @Override
            public void run() {
                elapsedTime += 1000;
                binding.duration.setText(FormatUtils.instance.formatDuration(elapsedTime));
                handler.postDelayed(this, 1000L);
            }
        };

        this.recorderLazy = LazyKt.lazy(MediaRecorderFactory.INSTANCE);

        RecordButtonBinding inflated = RecordButtonBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.from(context), this, true)");
        binding = inflated;
    }

    private MediaRecorder getRecorder() {
        return (MediaRecorder) recorderLazy.getValue();
    }

    public final boolean isRecording() {
        return recording;
    }

    public final void startRecording(String prefixFileName) {
        Intrinsics.checkNotNullParameter(prefixFileName, "prefixFileName");
        try {
            // Example: prefix piano gives piano_<formatted time>.mp3 inside the Record folder of
            // the files directory. The format set below is MPEG-4 with AAC.
            String fileName = prefixFileName + "_" + FormatUtils.instance.formatTimestamp(System.currentTimeMillis()) + ".mp3";
            File file = new File(FileStorage.instance.getFilesDirPath(context) + "/Record/", fileName);

            // reset returns a recorder reused from an earlier take to its idle state before it is
            // configured again.
            getRecorder().reset();
            getRecorder().setAudioSource(MediaRecorder.AudioSource.MIC);
            getRecorder().setOutputFile(file.getAbsolutePath());

            getRecorder().setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            getRecorder().setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            // 128 kbit/s stereo at 44.1 kHz.
            getRecorder().setAudioEncodingBitRate(128000);
            getRecorder().setAudioChannels(2);
            getRecorder().setAudioSamplingRate(44100);

            getRecorder().prepare();
            getRecorder().start();

            // The UI and timer change only after start succeeds. Any exception skips them, leaves
            // recording false and shows an error toast.
            binding.redDot.setVisibility(GONE);
            binding.duration.setText(FormatUtils.instance.formatDuration(elapsedTime));
            handler.postDelayed(timerRunnable, 1000L);
            recording = true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context.getResources().getString(R.string.error_when_start_record));
        }
    }

    public final void startRecordingWithProjection(int resultCode, Intent data, String prefixFileName) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(prefixFileName, "prefixFileName");
        try {
            // The service receives the result code, the file prefix and all extras of the
            // projection data; the action string selects start.
            Intent intent = new Intent(context, AudioRecordService.class);
            intent.setAction("on_start_record");
            intent.putExtra("extra_result_code", resultCode);
            intent.putExtra("extra_record_filename", prefixFileName);
            intent.putExtras(data);

            // The UI and flag switch to recording as soon as the service start call returns,
            // without waiting for capture to begin.
            ContextCompat.startForegroundService(context, intent);

            binding.redDot.setVisibility(GONE);
            binding.duration.setText(FormatUtils.instance.formatDuration(elapsedTime));
            handler.postDelayed(timerRunnable, 1000L);
            recording = true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(context.getResources().getString(R.string.error_when_start_record));
        }
    }

    public final void stopRecording() {
        try {
            // From Android 10 (Q) the service is told to stop. Below that, the local recorder is
            // stopped, a saved toast is shown and the recorder is reset for reuse.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Intent intent = new Intent(context, AudioRecordService.class);
                intent.setAction("on_stop_record");
                context.startService(intent);
            } else {
                getRecorder().stop();
                ToastUtils.show(context.getResources().getString(R.string.recording_saved));
                getRecorder().reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // This runs even when stopping throws, so the view always returns to idle and the
            // pending timer tick is removed.
            recording = false;
            elapsedTime = 0;

            binding.redDot.setVisibility(VISIBLE);
            binding.duration.setText("REC");
            handler.removeCallbacks(timerRunnable);
            binding.redDot.clearAnimation();
        }
    }
}
