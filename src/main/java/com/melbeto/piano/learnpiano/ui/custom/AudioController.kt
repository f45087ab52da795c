/*
 * Shows a playback panel for one MusicItem: setAudio fills in the title, cover image and length,
 * then resets and asynchronously prepares a single MediaPlayer, keeping the play button disabled
 * until onPrepared enables it. The play button toggles start and pause and starts or stops a
 * main-thread Runnable that rewrites the remaining time. The volume seek bar scales the player's
 * left and right volume. Closing, completion and detaching all stop that refresh; closing and
 * detaching also reset the player, and detaching finally releases it.
 */
package com.melbeto.piano.learnpiano.ui.custom

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import android.widget.SeekBar
import com.melbeto.piano.learnpiano.R
import com.bumptech.glide.Glide
import app.databinding.AudioControllerLayoutBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import music.MusicItem
import app.reminder.MiscUtils
import app.reminder.FormatUtils

class AudioController(context: Context, attrs: AttributeSet) :
    RelativeLayout(context, attrs),
    View.OnClickListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener,
    SeekBar.OnSeekBarChangeListener {

    private val tag = AudioController::class.java.simpleName

    /**
     * Delay between remaining-time refreshes; 50 ms gives about 20 label updates per second while
     * playing.
     */
    private val progressIntervalMs = 50L

    /**
     * Held as a Lazy so the player is built on first access; setupListeners in init reads it, so
     * the player is in fact created during construction.
     */
    private val mediaPlayerLazy = lazy {
        createMediaPlayer()
    }

    private val mediaPlayer: MediaPlayer
        get() = mediaPlayerLazy.value

    /**
     * Track length in milliseconds copied from MusicItem.duration by setAudio; both the countdown
     * and the text shown on completion are measured from it.
     */
    private var duration = 0L

    private val binding: AudioControllerLayoutBinding =
        AudioControllerLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler: Handler = Handler(Looper.getMainLooper())

    /**
     * Reschedules itself every progressIntervalMs until removeCallbacks is called, which happens
     * on pause, on completion and in every resetPlayer.
     */
    private val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            try {
                val currentPosition = mediaPlayer.currentPosition
                // For example, a 180000 ms track at position 60000 shows 120000 ms left; the clamp
                // below keeps a position past the stored duration from showing negative time.
                val timeRemaining = duration - currentPosition
                // Ensure timeRemaining is not negative
                val displayTime = if (timeRemaining < 0) 0L else timeRemaining

                binding.durationText.text = FormatUtils.instance.formatDuration(displayTime)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // A failing position read only skips one label update; this re-post still runs, so the
            // loop continues.
            handler.postDelayed(this, progressIntervalMs)
        }
    }

    private fun createMediaPlayer(): MediaPlayer {
        // Create and return the MediaPlayer instance
        return MediaPlayer()
    }

    init {
        setupListeners()
    }

    private fun performClickOnTouch(view: View, event: MotionEvent): Boolean {
        view.performClick()
        return true
    }

    /**
     * The player never loops, so onCompletion fires at the end of the track, and it keeps the
     * screen on during playback.
     */
    fun setupListeners() {
        mediaPlayer.apply {
            setOnPreparedListener(this@AudioController)
            setOnCompletionListener(this@AudioController)
            setScreenOnWhilePlaying(true)
            isLooping = false
        }
        binding.apply {
            volumeSeekBar.setOnSeekBarChangeListener(this@AudioController)
            closeButton.setOnClickListener(this@AudioController)
            playButton.setOnClickListener(this@AudioController)
            // Every touch on the root calls performClick and is reported as consumed.
            root.setOnTouchListener { view, event ->
                performClickOnTouch(view, event)
            }
        }
    }

    /**
     * Returns the player to its idle state so a new data source can be set: stops the refresh,
     * stops playback if running, resets, and restores full volume. Exceptions are printed and
     * swallowed.
     */
    fun resetPlayer() {
        handler.removeCallbacks(progressUpdater)
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
            }
            mediaPlayer.reset()
            mediaPlayer.setVolume(1f, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The view leaves the window only when the piano screen is destroyed, so the player is
     * released here.
     */
    override fun onDetachedFromWindow() {
        resetPlayer()
        // Release follows resetPlayer, so playback and the refresh Runnable are already stopped
        // when the player is freed.
        mediaPlayer.release()
        super.onDetachedFromWindow()
    }

    override fun onClick(v: View) {
        // Clicks act only when MiscUtils.isClickAllowed() returns true.
        if (MiscUtils.isClickAllowed()) {
            if (v === binding.closeButton) {
                // Resetting clears the data source, so playing again needs a new setAudio call.
                resetPlayer()
                binding.playButton.setImageResource(R.drawable.ic_play_audio)
                visibility = View.GONE
            } else if (v === binding.playButton) {
                // Pause keeps the position, so a later start resumes from it; the icon and refresh
                // loop switch even if the player call threw.
                if (mediaPlayer.isPlaying) {
                    try {
                        mediaPlayer.pause()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.playButton.setImageResource(R.drawable.ic_play_audio)
                    handler.removeCallbacks(progressUpdater)
                } else {
                    try {
                        mediaPlayer.start()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    binding.playButton.setImageResource(R.drawable.ic_pause_audio)
                    handler.post(progressUpdater)
                }
            }
        }
    }

    override fun onCompletion(mp: MediaPlayer) {
        // Identity checks ignore callbacks from any other player; on completion the label shows
        // the full length again.
        if (mp === mediaPlayer) {
            binding.playButton.setImageResource(R.drawable.ic_play_audio)
            handler.removeCallbacks(progressUpdater)
            binding.durationText.text = FormatUtils.instance.formatDuration(duration)
        }
    }

    override fun onPrepared(mp: MediaPlayer) {
        if (mp === mediaPlayer) {
            binding.playButton.isEnabled = true
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            if (seekBar === binding.volumeSeekBar) {
                try {
                    // Maps progress 0..100 (max set in setAudio) to a gain of 0.0..1.0 on both
                    // channels, e.g. 40 gives 0.4f; programmatic changes are skipped by the
                    // fromUser check.
                    mediaPlayer.setVolume(
                        seekBar.progress.toFloat() / 100,
                        seekBar.progress.toFloat() / 100
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}

    fun setAudio(audio: MusicItem) {
        visibility = View.VISIBLE
        binding.volumeSeekBar.max = 100
        binding.volumeSeekBar.progress = 100
        binding.playButton.isEnabled = false
        binding.nameText.text = audio.title
        
        // The context is cast to Activity, so this view must be inflated with an Activity context;
        // the image gets a crossfade, 15 px rounded corners and the same drawable as placeholder
        // and error image.
        if (!(context as Activity).isDestroyed && !(context as Activity).isFinishing) {
            Glide.with(context as Activity).load(audio.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(15)
                    )
                ).placeholder(R.drawable.img_placeholder_audio)
                .error(R.drawable.img_placeholder_audio)
                .into(binding.image)
        }

        duration = audio.duration
        binding.durationText.text = FormatUtils.instance.formatDuration(audio.duration)
        // Reset comes before setDataSource because a MediaPlayer takes a new source only from its
        // idle state; prepareAsync then ends in onPrepared, and any failure leaves the play button
        // disabled.
        resetPlayer()
        try {
            mediaPlayer.setDataSource(audio.path)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
