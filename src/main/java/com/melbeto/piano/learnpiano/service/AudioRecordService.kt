/*
 * Runs audio capture as a foreground service driven by intent actions. onCreate posts the ongoing
 * notification at once. "on_start_record" builds a media projection from the consent data in the
 * intent and starts an AudioRecorder writing to a timestamped file. "on_stop_record" stops the
 * recorder, the projection and the service itself. The recorder and projection fields link the two
 * actions, and every failure is caught, with a start failure shown as a toast.
 */
package com.melbeto.piano.learnpiano.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.media.MediaFormat
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.audio.codec.AacEncoderConfig
import audio.AudioRecorder
import com.melbeto.piano.learnpiano.R
import app.reminder.FileStorage
import app.reminder.FormatUtils
import toast.ToastUtils
import utils.Logger
import java.io.File

class AudioRecordService : Service() {
    private var recorder: AudioRecorder? = null
    private var projectionManager: MediaProjectionManager? = null
    private var mediaProjection: MediaProjection? = null
    private val logTag = this::class.java.simpleName
    /**
     * Passed to startForeground, which does not accept an id of 0.
     */
    private val notificationId = 1
    private val channelId = "DJ Mixer Channel"

    private fun createNotification(context: Context): Notification {
        val mNotificationManager =
            context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from Android O. Creating a channel that already exists does
        // no harm, so this can run on every onCreate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val mChannel = NotificationChannel(
                channelId,
                context.getString(R.string.app_name),
                NotificationManager.IMPORTANCE_LOW
            )
            mChannel.lightColor = Color.BLACK
            mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            mNotificationManager.createNotificationChannel(mChannel)
        }

        val builder = NotificationCompat.Builder(context, channelId)
        return builder.setChannelId(channelId)
            .setPriority(NotificationCompat.PRIORITY_LOW).setOngoing(true)
            .setSmallIcon(
                context.resources.getIdentifier(
                    "ic_notify_small",
                    "drawable",
                    context.packageName
                )
            ).setContentText("Record in progress")
            .setCategory(Notification.CATEGORY_SERVICE)
            .setAutoCancel(false)
            .build()
    }

    private fun startForegroundNotification(notification: Notification) {
        try {
            // From Q, a service that captures through media projection must declare that
            // foreground type when it enters the foreground.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                startForeground(
                    notificationId,
                    notification,
                    ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION
                )
            } else {
                startForeground(notificationId, notification)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun startRecord(data: Intent, filename: String) {
        try {
            // With filename "Drum" the path is the files dir plus /Record/Drum_<formatted
            // time>.mp3; a missing name extra becomes "DJMixer" in onStartCommand.
            val file = File(
                FileStorage.getFilesDirPath(this@AudioRecordService) + "/Record/",
                "${filename}_${FormatUtils.instance.formatTimestamp(System.currentTimeMillis())}.mp3"
            )

            val encoderConfig = AacEncoderConfig(MediaFormat.MIMETYPE_AUDIO_AAC) {
                if (!it) throw Exception()
            }

            // The one intent carries both the consent result code and the consent data that
            // getMediaProjection needs; a missing code reads as 0.
            val resultCode = data.getIntExtra("extra_result_code", 0)

            mediaProjection = projectionManager?.getMediaProjection(resultCode, data)

            recorder = AudioRecorder(
                mediaProjection,
                this@AudioRecordService,
                encoderConfig,
                file.absolutePath
            )

            recorder?.start()
            Logger.d(logTag, "startRecord: ${file.absolutePath}")
        } catch (ex: Exception) {
            ex.printStackTrace()
            ToastUtils.show(resources.getString(R.string.error_when_start_record))
        }
    }

    private fun stopRecord() {
        try {
            recorder?.stop()
            ToastUtils.show(resources.getString(R.string.recording_saved))
        } catch (ex: Exception) {
            ex.printStackTrace()
        } finally {
            // Being in finally, the projection is stopped, the notification removed and the
            // service ended even when recorder.stop throws.
            mediaProjection?.stop()

            // The Int overload of stopForeground exists from N; older releases take a boolean.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                stopForeground(true)
            }

            stopSelf()
        }
    }

    override fun onCreate() {
        super.onCreate()
        projectionManager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        startForegroundNotification(createNotification(this))
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as on a sticky restart, or one without an action does nothing.
        // START_STICKY asks the system to recreate the service if it is killed.
        if (intent == null || intent.action == null) return START_STICKY

        when (intent.action) {
            "on_start_record" -> {
                val filename = intent.getStringExtra("extra_record_filename")
                startRecord(intent, filename ?: "DJMixer")
            }

            "on_stop_record" -> {
                stopRecord()
            }

            else -> {}
        }

        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }
}
