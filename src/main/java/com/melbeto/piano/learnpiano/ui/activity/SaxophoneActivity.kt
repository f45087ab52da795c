/*
 * An activity that turns fifteen on-screen keys into sampled saxophone notes through a SoundPool,
 * while a separate MediaPlayer loops a backing track the user picks and a record button captures
 * the session. Key touches go to onTouch, which calls playNote on press and stopNote on release;
 * the back, add-song, play and record buttons go through onClick. A picked song flows from
 * ChooseAudioFragment's callback into prepareMusic, and onPrepared makes it playable. Permission
 * and screen-capture launchers are registered in onStart, and releasePlayer shuts down the player
 * and any recording when the screen is left or destroyed.
 */
package com.melbeto.piano.learnpiano.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import banner.AdCallback
import banner.BannerSize
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import config.AdConfig
import config.AdStatus
import constants.PermissionNames
import app.databinding.ActivitySaxophoneBinding
import app.ads.consent.FullAdManager
import music.MusicItem
import permission.PermissionChecker
import permission.PermissionHelper
import utils.Logger
import toast.ToastUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView
import com.melbeto.piano.learnpiano.ui.fragment.ChooseAudioFragment

class SaxophoneActivity : BaseActivity<ActivitySaxophoneBinding>(), View.OnTouchListener, View.OnClickListener,
    MediaPlayer.OnPreparedListener {
    /**
     * The pool allows at most three streams at once, so a fourth simultaneous note takes over an
     * existing stream. Every note is played at priority 0. The pool is created lazily, on first
     * use in initViews.
     */
    private val soundPool: SoundPool by lazy {
        SoundPool(3, AudioManager.STREAM_MUSIC, 0)
    }

    /**
     * One player instance serves every picked song; prepareMusic resets it rather than creating a
     * new one, and after releasePlayer it cannot be used again.
     */
    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }

    /**
     * Its permission requests only work after setupPermissionLaunchers has registered the
     * callbacks in onStart.
     */
    private val permissionHelper = PermissionHelper()

    /**
     * Used only on Android 10 and later, to build the screen-capture consent intent for recording.
     */
    private val mediaProjectionManager: MediaProjectionManager by lazy {
        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    /**
     * Stays null until setupPermissionLaunchers runs, and the safe call in toggleRecording then
     * launches nothing.
     */
    private var screenCaptureLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.activity_saxophone
    /**
     * Each soundIdN holds the sample ID that SoundPool.load returns for sound_saxoN; -1 means
     * initViews has not loaded it yet.
     */
    private var soundId1 = -1
    private var soundId2 = -1
    private var soundId3 = -1
    private var soundId4 = -1
    private var soundId5 = -1
    private var soundId6 = -1
    private var soundId7 = -1
    private var soundId8 = -1
    private var soundId9 = -1
    private var soundId10 = -1
    private var soundId11 = -1
    private var soundId12 = -1
    private var soundId13 = -1
    private var soundId14 = -1
    private var soundId15 = -1


    /**
     * Puts the player back into a state that accepts a new source: stop() if it is playing, then
     * reset() to idle. The button is disabled so play cannot be tapped while the new song is
     * loading.
     */
    private fun prepareMusic(mediaPlayer: MediaPlayer, music: MusicItem ) {
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.reset()
        mBinding.playButton.isEnabled = false
        mBinding.songNameText.text = music.title

        try {
            mediaPlayer.setDataSource(music.path)
            // The stream type is set before prepareAsync, because the player only accepts it
            // before preparation.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Completion arrives in onPrepared, which enables the play button again. If
            // setDataSource throws, an error is shown and the play button stays disabled.
            mediaPlayer.prepareAsync()

        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(getString(R.string.error_play_music))
        }
    }

    /**
     * Called from onTouch on ACTION_DOWN. The 0.9 scale is the pressed look, which stopNote
     * undoes.
     */
    fun playNote(view: View) {
        // keyNButton plays sample N. Any other view falls back to sample 1.
        val soundId: Int = when (view) {
            mBinding.key1Button -> soundId1
            mBinding.key2Button -> soundId2
            mBinding.key3Button -> soundId3
            mBinding.key4Button -> soundId4
            mBinding.key5Button -> soundId5
            mBinding.key6Button -> soundId6
            mBinding.key7Button -> soundId7
            mBinding.key8Button -> soundId8
            mBinding.key9Button -> soundId9
            mBinding.key10Button -> soundId10
            mBinding.key11Button -> soundId11
            mBinding.key12Button -> soundId12
            mBinding.key13Button -> soundId13
            mBinding.key14Button -> soundId14
            mBinding.key15Button -> soundId15
            else -> soundId1
        }

        // Arguments: left and right volume 1.0, priority 0, loop 0 (play once) and rate 1.0
        // (original pitch). For example, pressing key7Button plays sample 7 once at full volume.
        soundPool.play(soundId, 1f, 1f, 0, 0, 1f)
        view.scaleX = 0.9f
        view.scaleY = 0.9f
    }

    /**
     * autoPause pauses every active stream in the pool, not just this key's note, so lifting one
     * finger also silences notes still held by other fingers.
     */
    fun stopNote(view: View) {
        soundPool.autoPause()
        view.scaleX = 1.0f
        view.scaleY = 1.0f
    }

    /**
     * SoundPool.load decodes in the background and returns an ID at once, so a key pressed before
     * its sample has finished loading can stay silent.
     */
    override fun initViews() {
        soundId1 = soundPool.load(this, R.raw.sound_saxo1, 1)
        soundId2 = soundPool.load(this, R.raw.sound_saxo2, 1)
        soundId3 = soundPool.load(this, R.raw.sound_saxo3, 1)
        soundId4 = soundPool.load(this, R.raw.sound_saxo4, 1)
        soundId5 = soundPool.load(this, R.raw.sound_saxo5, 1)
        soundId6 = soundPool.load(this, R.raw.sound_saxo6, 1)
        soundId7 = soundPool.load(this, R.raw.sound_saxo7, 1)
        soundId8 = soundPool.load(this, R.raw.sound_saxo8, 1)
        soundId9 = soundPool.load(this, R.raw.sound_saxo9, 1)
        soundId10 = soundPool.load(this, R.raw.sound_saxo10, 1)
        soundId11 = soundPool.load(this, R.raw.sound_saxo11, 1)
        soundId12 = soundPool.load(this, R.raw.sound_saxo12, 1)
        soundId13 = soundPool.load(this, R.raw.sound_saxo13, 1)
        soundId14 = soundPool.load(this, R.raw.sound_saxo14, 1)
        soundId15 = soundPool.load(this, R.raw.sound_saxo15, 1)
        // Set before any song can be picked, so every later prepareAsync reports back to
        // onPrepared.
        mediaPlayer.setOnPreparedListener(this)

        // Only the paid event is acted on: revenue in micros and its currency are passed to
        // trackAdRevenue. Loaded and failed events are ignored.
        loadAndShowBannerAd(this, mBinding.bannerAdContainer, object : AdCallback {
            override fun onAdLoaded() {}

            override fun onAdFailed() {}

            override fun onPaidEvent(revenueInMicros: Long, currencyCode: String) {
                trackAdRevenue(revenueInMicros, currencyCode)
            }
        }, BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM)

        // The native ad is only requested when the ad status is CTR_SPAM and the user is not
        // premium; otherwise adLoaded is set to false. The view's adLoaded flag follows the load,
        // failure and dismiss events.
        if (AdConfig.getInstance().status == AdStatus.CTR_SPAM && !PremiumStatus.instance.isPremiumMember()) {
            val nativeAdView = mBinding.nativeAdView.nativeAdView
        loadNativeAd(mBinding.nativeAdView, nativeAdView, object : BaseFragment.AdEventListener {
            override fun onAdLoaded() {
                mBinding.nativeAdView.adLoaded = true
            }

            override fun onAdFailed() {
                mBinding.nativeAdView.adLoaded = false
            }

            override fun onAdDismissed() {
                mBinding.nativeAdView.adLoaded = false
            }
        })}else{
            mBinding.nativeAdView.adLoaded = false
        }

    }

    /**
     * Keys get touch listeners, because press and release must be told apart; the other buttons
     * get click listeners. Play starts disabled and is enabled only once a song is prepared.
     */
    override fun initData() {
        logEvent("saxophone_activity_view")
        mBinding.key1Button.setOnTouchListener(this)
        mBinding.key2Button.setOnTouchListener(this)
        mBinding.key3Button.setOnTouchListener(this)
        mBinding.key4Button.setOnTouchListener(this)
        mBinding.key5Button.setOnTouchListener(this)
        mBinding.key6Button.setOnTouchListener(this)
        mBinding.key7Button.setOnTouchListener(this)
        mBinding.key8Button.setOnTouchListener(this)
        mBinding.key9Button.setOnTouchListener(this)
        mBinding.key10Button.setOnTouchListener(this)
        mBinding.key11Button.setOnTouchListener(this)
        mBinding.key12Button.setOnTouchListener(this)
        mBinding.key13Button.setOnTouchListener(this)
        mBinding.key14Button.setOnTouchListener(this)
        mBinding.key15Button.setOnTouchListener(this)
        mBinding.backButton.setOnClickListener(this)
        mBinding.addSongButton.setOnClickListener(this)
        mBinding.recordMiniButton.setOnClickListener(this)
        mBinding.playButton.setOnClickListener(this)
        mBinding.playButton.isEnabled = false

    }

    /**
     * If the song picker is showing, back pops it and the activity stays. Otherwise playback and
     * recording are stopped at once, then an interstitial is requested with a threshold of 5_000.
     */
    override fun onBackPressed() {
        val frag = supportFragmentManager.findFragmentById(mBinding.fragmentContainer.id)
        if(frag is ChooseAudioFragment) {
            popBackStackTo(frag::class.simpleName.toString())
            return
        }
        releasePlayer()
        setInterstitialAdEnabled(true)
        setAdPriceThreshold(5_000)
        showInterstitialAd(object : FullAdManager.AdResultCallback {
            // Runs whether or not the interstitial appeared; only a shown ad is marked. The
            // activity finishes only when the full-screen native view reports it was closed, not
            // straight after the interstitial.
            override fun onAdFinished(shown: Boolean) {
                if (shown)
                    FullAdManager.markAdShown()

                val ad = mBinding.nativeAdView
                ad.listener = object : AdmobNativeFullScreenView.AdClosedListener {
                    override fun onAdClosed() {
                        finish()
                    }
                }
                ad.showAd()
            }
        })
    }

    /**
     * Any click is ignored while MiscUtils.isClickAllowed returns false. The key buttons have no
     * branch here, because they work through onTouch.
     */
    override fun onClick(view: View) {
        if (!MiscUtils.isClickAllowed())
            return
        when (view) {
            mBinding.backButton -> {
                logEvent("saxophone_activity_click_back")
                onBackPressed()
            }

            mBinding.addSongButton -> {
                logEvent("saxophone_activity_click_add_song")
                openSongPicker()
            }

            mBinding.playButton -> {
                logEvent("saxophone_activity_click_play")
                togglePlayback()
            }

            mBinding.recordMiniButton -> {
                logEvent("saxophone_activity_click_record")
                toggleRecording()
            }

        }
    }

    /**
     * The player, pool and native ad are released before super.onDestroy.
     */
    override fun onDestroy() {
        releasePlayer()
        soundPool.release()
        clearNativeAd()
        super.onDestroy()
    }

    /**
     * The song loops until paused. The button shows the play icon and label because the song is
     * prepared but not started; togglePlayback starts it.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayer.isLooping = true
        mediaPlayer.setScreenOnWhilePlaying(true)
        mBinding.playButton.setImageResource(R.drawable.ic_btn_play_music)
        mBinding.playButton.isEnabled = true
        mBinding.playText.text = getString(R.string.play)
    }

    /**
     * The launchers are registered before super.onStart, so they exist before the activity reaches
     * the started state.
     */
    override fun onStart() {
        setupPermissionLaunchers()
        super.onStart()
    }

    /**
     * Only DOWN and UP are handled; MOVE and other actions change neither sound nor scale.
     * Returning false leaves the event unconsumed, and performClick runs for every event.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> playNote(view)
            MotionEvent.ACTION_UP -> stopNote(view)
        }
        view.performClick()
        return false
    }

    /**
     * Without record-audio permission it only sends a request; the grant callback calls
     * toggleRecording again, so one tap can end in recording. On Android 10 and later, recording
     * itself starts in the screenCaptureLauncher result.
     */
    private fun toggleRecording() {
        if (PermissionChecker.hasRecordAudioPermission(this)) {
            if (!mBinding.recordMiniButton.isRecording) {
                // From Android 10 the screen capture permission is requested first
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    screenCaptureLauncher?.launch(mediaProjectionManager.createScreenCaptureIntent())
                } else {
                    mBinding.recordMiniButton.startRecording("Saxophone")
                }
            } else {
                mBinding.recordMiniButton.stopRecording()
            }
        }else{
            permissionHelper.requestRecordAudioPermission()
        }
    }

    /**
     * Current music is paused before the picker opens. Without storage permission only a request
     * is made, and the grant callback opens the same picker.
     */
    private fun openSongPicker() {
        if (PermissionChecker.hasPermissions(this, PermissionNames.storagePermissions())) {
            val chooseSongFragment = ChooseAudioFragment.newInstance(object : ChooseAudioFragment.SongSelectionListener {
                override fun onSongPicked(music: MusicItem){
                    prepareMusic(mediaPlayer, music)
                }
            })
            pauseMusic()
            showFragment(chooseSongFragment, mBinding.fragmentContainer.id, false)
        } else {
            permissionHelper.requestPermissions(PermissionNames.storagePermissions())
        }
    }

    /**
     * isPlaying decides the direction: a paused, stopped or just-prepared song is started.
     */
    private fun togglePlayback() {
        if (mediaPlayer.isPlaying)
            pauseMusic()
        else
            playMusic()
    }

    /**
     * Any exception from pause() is caught, so the label and icon still switch to play, even when
     * no song was ever prepared.
     */
    private fun pauseMusic() {
        try {
            mediaPlayer.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.playText.text = resources.getString(R.string.play)
        mBinding.playButton.setImageResource(R.drawable.ic_btn_play_music)
    }

    /**
     * Like pauseMusic, the label and icon switch to pause even if start() threw and was caught.
     */
    private fun playMusic() {
        try {
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.playText.text = resources.getString(R.string.pause)
        mBinding.playButton.setImageResource(R.drawable.ic_btn_pause_music)
    }

    /**
     * Three registrations: storage, record audio and the screen-capture result. Storage and
     * record-audio denials show a toast, and a permanent denial also opens the matching settings
     * screen.
     */
    private fun setupPermissionLaunchers() {
        permissionHelper.registerStoragePermission(this, PermissionNames.storagePermissions(), object : PermissionHelper.PermissionCallback {
            override fun onGranted() {
                val chooseSongFragment =
                    ChooseAudioFragment.newInstance(object : ChooseAudioFragment.SongSelectionListener {
                        override fun onSongPicked(music: MusicItem) {
                            prepareMusic(mediaPlayer, music)
                        }

                    })
                pauseMusic()
                showFragment(chooseSongFragment, mBinding.fragmentContainer.id, false)
            }

            override fun onDenied() {
                ToastUtils.showToast(getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
            }

            override fun onPermanentlyDenied() {
                ToastUtils.showToast(getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
                permissionHelper.openStorageSettings(this@SaxophoneActivity)
            }
        })
        permissionHelper.registerRecordAudioPermission(
            this,
            object : PermissionHelper.PermissionCallback {
                override fun onGranted() {
                    toggleRecording()
                }

                override fun onDenied() {
                    ToastUtils.showToast(getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
                }

                override fun onPermanentlyDenied() {
                    ToastUtils.showToast(getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
                    permissionHelper.openRecordSettings(this@SaxophoneActivity)
                }
            }
        )
        // Recording starts only when the consent result is RESULT_OK and carries data; the result
        // code and intent go to startRecordingWithPermission. A denial or missing data shows the
        // same start-record error.
        screenCaptureLauncher =
            registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    Logger.debug(logTag, "result ok")
                    if (result.data != null) {
                        mBinding.recordMiniButton.startRecordingWithPermission(
                            result.resultCode,
                            result.data!!,
                            "Saxophone"
                        )
                    } else {
                        ToastUtils.showToast(getString(R.string.error_when_start_record))
                    }
                } else {
                    Logger.debug(logTag, "result deny")
                    ToastUtils.showToast(getString(R.string.error_when_start_record))
                }
            }
    }

    override fun getBannerAdIds(): Array<String?> {
        // isPrimaryOrder only decides the order of the same two IDs. The three ad-ID getters
        // follow the same pattern.
        return if (AdConfig.getInstance().isPrimaryOrder)
            arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002")
        else
            arrayOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000001")
    }

    override fun getInterstitialAdIds(): Array<String?> {
        return if (AdConfig.getInstance().isPrimaryOrder)
            arrayOf("ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004")
        else
            arrayOf("ca-app-pub-0000000000000000/0000000004", "ca-app-pub-0000000000000000/0000000003")

    }

    override fun getNativeAdIds(): Array<String?> {
        return if (AdConfig.getInstance().isPrimaryOrder)
            arrayOf("ca-app-pub-0000000000000000/0000000005", "ca-app-pub-0000000000000000/0000000006")
        else
            arrayOf("ca-app-pub-0000000000000000/0000000006", "ca-app-pub-0000000000000000/0000000005")
    }

    /**
     * stop() can throw when the player was never prepared or was already released, so it is caught
     * and release() still runs. An active recording is stopped too, so leaving the screen never
     * leaves it running.
     */
    private fun releasePlayer() {
        try {
            mediaPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer.release()
        if (mBinding.recordMiniButton.isRecording) {
            mBinding.recordMiniButton.stopRecording()
        }
    }
}
