/*
 * Turns the screen into a playable guitar. Tapping one of eight chord images selects a chord, and
 * touching or swiping across six string rows plays a SoundPool sample picked by the row and the
 * selected chord. initViews shows a loading dialog and, two seconds later, queues the six
 * open-string samples. The load listener sets soundsLoaded and dismisses the dialog once six loads
 * succeed, and onClick and onTouch ignore all input until then. Chord samples are queued the first
 * time their chord is selected. A separate MediaPlayer loops a song chosen in ChooseAudioFragment,
 * a record button captures the session, and back runs an interstitial and then a native ad before
 * finish releases the pool.
 */
package com.melbeto.piano.learnpiano.ui.activity

import config.AdConfig
import config.AdStatus
import banner.AdCallback
import banner.BannerSize
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.CountDownTimer
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView
import com.melbeto.piano.learnpiano.ui.fragment.ChooseAudioFragment
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import constants.PermissionNames
import app.databinding.ActivityGuitarBinding
import app.dialog.LoadingDialog
import app.ads.consent.FullAdManager
import music.MusicItem
import permission.PermissionChecker
import permission.PermissionHelper
import utils.Logger
import toast.ToastUtils

/**
 * Acts as the click listener for the chord images and the four buttons, the touch listener for the
 * six string rows and their outer container, and the prepared listener of its own MediaPlayer. The
 * suppression covers the deprecated SoundPool constructor, setAudioStreamType and onBackPressed
 * used below.
 */
@Suppress("DEPRECATION")
class GuitarActivity : BaseActivity<ActivityGuitarBinding>(),
    View.OnClickListener,
    View.OnTouchListener,
    MediaPlayer.OnPreparedListener {
    /**
     * Built on first access, which is the listener setup in initViews. At most six streams sound
     * at once; a further play makes the pool stop an earlier stream, lower priority first and then
     * the oldest.
     */
    private val soundPool by lazy { SoundPool(6, AudioManager.STREAM_MUSIC, 0) }
    /**
     * Shown in initViews and dismissed only by the SoundPool load listener, after six loads report
     * success.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this@GuitarActivity, resources.getString(R.string.loading_data)) }

    // Chord selection and string row state
    var amSelected: Boolean = false
    var bmSelected: Boolean = false
    var cSelected: Boolean = false
    var dmSelected: Boolean = false
    var eSelected: Boolean = false
    var emSelected: Boolean = false
    var fSelected: Boolean = false
    var gSelected: Boolean = false
    /**
     * Each stays true while a moving pointer is inside that row's band, so the string plays once
     * per entry rather than on every move event.
     */
    var row1Touched: Boolean = false
    var row2Touched: Boolean = false
    var row3Touched: Boolean = false
    var row4Touched: Boolean = false
    var row5Touched: Boolean = false
    var row6Touched: Boolean = false
    /**
     * Set only by the load listener and never cleared, so chord samples loaded later do not block
     * input again. It gates both onClick and onTouch.
     */
    var soundsLoaded: Boolean = false

    // Whether a second finger is on the strings
    private var secondPointerDown = false

    // Sound IDs — one per string
    private var sampleLowE = 0
    /**
     * The load timer's onFinish assigns all six together. A value of -1 means loadSoundFor could
     * not open that asset, and no load callback follows for it.
     */
    private var sampleA = 0
    private var sampleD = 0
    private var sampleG = 0
    private var sampleB = 0
    private var sampleHighE = 0

    // ── Loading tracker ──
    private var loadedSampleCount = 0
    /**
     * finish cancels this, so onFinish cannot queue loads after the screen has started closing.
     */
    private var loadTimer: CountDownTimer? = null

    /**
     * Assigned in setupPermissionLaunchers on each onStart. While it is still null,
     * toggleRecording's safe call launches nothing on Q and later.
     */
    private var recordLauncher: ActivityResultLauncher<Intent>? = null

    // ── MusicPlayer ─────────────────────────────────────────────────────────

    private val mediaPlayer: MediaPlayer by lazy { MediaPlayer() }
    /**
     * Used only to build the screen-capture consent intent that recordLauncher starts.
     */
    private val projectionManager: MediaProjectionManager by lazy {
        getSystemService(
            MEDIA_PROJECTION_SERVICE
        ) as MediaProjectionManager
    }

    /**
     * Its callbacks are registered in setupPermissionLaunchers. toggleRecording and openSongPicker
     * call it only when the permission they need is missing.
     */
    private val permissionHelper = PermissionHelper()

    // ── Chord sound IDs, loaded on demand (0 = not loaded yet) ──
    private var sampleAm3 = 0; private var sampleAm4 = 0; private var sampleAm5 = 0
    /**
     * The digit in each name is the string row whose branch in onTouch plays it. Rows without a
     * field for the selected chord either play the open string or stay silent. Only the first ID
     * of a chord is tested before its set is loaded. So each chord's files are queued once, and a
     * chord whose first file failed holds -1 there and is not retried.
     */
    private var sampleBm2 = 0; private var sampleBm3 = 0; private var sampleBm4 = 0
    private var sampleBm5 = 0; private var sampleBm6 = 0
    private var sampleC2 = 0;  private var sampleC3 = 0;  private var sampleC5 = 0
    private var sampleDm4 = 0; private var sampleDm5 = 0; private var sampleDm6 = 0
    private var sampleE2 = 0;  private var sampleE3 = 0;  private var sampleE4 = 0
    private var sampleEm2 = 0; private var sampleEm3 = 0
    private var sampleF1 = 0;  private var sampleF2 = 0;  private var sampleF3 = 0
    private var sampleF4 = 0;  private var sampleF5 = 0;  private var sampleF6 = 0
    private var sampleG1 = 0;  private var sampleG2 = 0;  private var sampleG6 = 0

    /**
     * Replaces whatever is playing with song.path. stop and reset bring the player back to Idle,
     * the state that accepts setDataSource. prepareAsync returns at once, and onPrepared later
     * enables the play button again. If any step throws, an error is shown and the button stays
     * disabled.
     */
    private fun playSelectedMusic(player: MediaPlayer, song: MusicItem) {
        if (player.isPlaying) player.stop()
        player.reset()
        // Keeping the button disabled until onPrepared means togglePlayback cannot call start on a
        // player that is still preparing.
        mBinding.playButton.isEnabled = false
        try {
            player.setDataSource(song.path)
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(resources.getString(R.string.error_play_music))
        }
    }

    /**
     * Without record-audio permission it only asks permissionHelper, whose granted callback calls
     * this method again. With permission, a button that is not recording starts recording, and a
     * second press stops it. On Q and later the start goes through the screen-capture consent
     * screen, whose result recordLauncher passes to startRecordingWithPermission. Below Q it
     * starts directly with the name "Guitar".
     */
    private fun toggleRecording() {
        if (PermissionChecker.hasRecordAudioPermission(this)) {
            if (!mBinding.recordButton.isRecording) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    recordLauncher?.launch(projectionManager.createScreenCaptureIntent())
                } else {
                    mBinding.recordButton.startRecording("Guitar")
                }
            } else {
                mBinding.recordButton.stopRecording()
            }
        } else {
            permissionHelper.requestRecordAudioPermission()
        }
    }

    /**
     * Without storage permission it only requests it; the storage callback's onGranted then opens
     * the same chooser, so no second tap is needed. Playback is paused before the chooser appears.
     * A picked song replaces the current one through playSelectedMusic, which leaves the button
     * disabled until the new song is prepared.
     */
    private fun openSongPicker() {
        if (PermissionChecker.hasPermissions(
                this,
                PermissionNames.storagePermissions()
            )
        ) {
            val fragment = ChooseAudioFragment.newInstance(object :
                ChooseAudioFragment.SongSelectionListener {
                override fun onSongPicked(song: MusicItem) {
                    playSelectedMusic(mediaPlayer, song)
                }
            })
            pausePlayback()
            showFragment(fragment, mBinding.fragmentChooseMusicContainer.id, false)
        } else {
            permissionHelper.requestPermissions(PermissionNames.storagePermissions())
        }
    }

    /**
     * The play button is disabled until onPrepared, so this branch runs only for a player that has
     * been prepared.
     */
    private fun togglePlayback() {
        if (mediaPlayer.isPlaying) pausePlayback() else startPlayback()
    }

    /**
     * Also called when the chooser opens, possibly before any song was loaded, when the player may
     * reject pause. The exception is printed, and the label and icon still switch to the play
     * state.
     */
    private fun pausePlayback() {
        try {
            mediaPlayer.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.playText.text = resources.getString(R.string.play)
        mBinding.playButton.setImageResource(R.drawable.ic_btn_play_music)
    }

    /**
     * The label and icon switch to the pause state whether or not start throws.
     */
    private fun startPlayback() {
        try {
            mediaPlayer.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.playText.text = resources.getString(R.string.pause)
        mBinding.playButton.setImageResource(R.drawable.ic_btn_pause_music)
    }

    /**
     * Returns the same two IDs in one of two orders, chosen by AdConfig's isPrimaryOrder. The
     * interstitial and native lists below flip their order by the same flag.
     */
    override fun getBannerAdIds(): Array<String> =
        if (AdConfig.getInstance().isPrimaryOrder) arrayOf(
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002"
        )
        else arrayOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000001")

    override fun getInterstitialAdIds(): Array<String> =
        if (AdConfig.getInstance().isPrimaryOrder) arrayOf(
            "ca-app-pub-0000000000000000/0000000003",
            "ca-app-pub-0000000000000000/0000000004"
        )
        else arrayOf("ca-app-pub-0000000000000000/0000000004", "ca-app-pub-0000000000000000/0000000003")

    override fun getNativeAdIds(): Array<String> =
        if (AdConfig.getInstance().isPrimaryOrder) arrayOf(
            "ca-app-pub-0000000000000000/0000000005",
            "ca-app-pub-0000000000000000/0000000006"
        )
        else arrayOf("ca-app-pub-0000000000000000/0000000006", "ca-app-pub-0000000000000000/0000000005")

    override fun getLayoutId(): Int = R.layout.activity_guitar

    /**
     * Sets up three things in order: the sample loading pipeline, the banner, and the native ad
     * that onBackPressed later shows. The load listener is attached before any load is queued, so
     * no completion can be missed.
     */
    override fun initViews() {
        // ── Setup SoundPool ──
        soundPool.setOnLoadCompleteListener { _, sampleId, status ->
            Logger.logDebug(logTag, "Complete load sampleId = $sampleId status = $status")
            // Only status 0 (success) is counted. If one of the six open strings fails, the count
            // stays below six, so soundsLoaded stays false and the dialog stays up. Chord loads
            // later pass through here too and push the count past six. The block then runs again,
            // setting the flag and calling dismiss again.
            if (status == 0) loadedSampleCount++
            if (loadedSampleCount >= 6) {
                try {
                    soundsLoaded = true
                    loadingDialog.dismiss()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }

        // 2000 ms in total with 1000 ms ticks. onTick does nothing, so the only effect is that the
        // open-string loads are queued two seconds after initViews, with the loading dialog
        // already shown.
        loadTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Rows 1 to 6 in onTouch fall back to these, from sampleLowE on row 1 through
                // sampleHighE on row 6. Each call returns at once; the finished loads are counted
                // later by the listener above.
                sampleLowE = loadSoundFor("e11.ogg")
                sampleA = loadSoundFor("a12.ogg")
                sampleD = loadSoundFor("d23.ogg")
                sampleG = loadSoundFor("g24.ogg")
                sampleB = loadSoundFor("b25.ogg")
                sampleHighE = loadSoundFor("e36.ogg")
            }
        }
        loadTimer?.start()

        // Shown after the timer starts but in the same call, well before onFinish can fire.
        loadingDialog.show()
        // Load and failure need no action here; the callback only forwards paid events to
        // trackAdRevenue.
        loadAndShowBannerAd(this, mBinding.bannerAdContainer, object : AdCallback {
            override fun onAdLoaded() {
            }

            override fun onAdFailed() {
            }

            override fun onPaidEvent(revenue: Long, currencyCode: String) {
                trackAdRevenue(revenue, currencyCode)
            }
        }, BannerSize.HEIGHT_ADAPTIVE_BANNER)

        // The native ad is requested only when AdConfig reports CTR_SPAM and the user is not
        // premium. adLoaded records the outcome, and in every other case it is set to false
        // outright. onBackPressed later calls showAd on this same view before the screen finishes.
        if (AdConfig.getInstance().status == AdStatus.CTR_SPAM && !PremiumStatus.instance.isPremiumMember) {
            showNativeAd(mBinding.admobNativeAd, mBinding.admobNativeAd.nativeAdView, object : BaseFragment.AdEventListener {
                override fun onAdLoaded() {
                    mBinding.admobNativeAd.adLoaded = true
                }

                override fun onAdFailed() {
                    mBinding.admobNativeAd.adLoaded = false
                }

                override fun onAdDismissed() {
                    mBinding.admobNativeAd.adLoaded = false
                }
            })
        } else mBinding.admobNativeAd.adLoaded = false
    }

    /**
     * Opens guitar/guitar_<fileName> from the app's assets and queues it in the pool with priority
     * 1. The sound ID comes back at once, and the load itself completes later through the listener
     * set in initViews. If openFd throws, for example for a missing asset, the failure is logged
     * and -1 is returned, and no load callback follows.
     */
    private fun loadSoundFor(fileName: String): Int {
        return try {
            val fd = assets.openFd("guitar/guitar_$fileName")
            soundPool.load(fd, 1)
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.logDebug(logTag, "Load failed $fileName")
            -1
        }
    }

    /**
     * Routes the eight chord images and four buttons to onClick, and the six rows plus
     * stringContainer to onTouch. The play button starts disabled because no song has been
     * prepared yet; only onPrepared enables it.
     */
    override fun initData() {
        mBinding.amChordImage.setOnClickListener(this)
        mBinding.bmChordImage.setOnClickListener(this)
        mBinding.cChordImage.setOnClickListener(this)
        mBinding.dmChordImage.setOnClickListener(this)
        mBinding.eChordImage.setOnClickListener(this)
        mBinding.emChordImage.setOnClickListener(this)
        mBinding.fChordImage.setOnClickListener(this)
        mBinding.gChordImage.setOnClickListener(this)

        mBinding.string1Container.setOnTouchListener(this@GuitarActivity)
        mBinding.string2Container.setOnTouchListener(this@GuitarActivity)
        mBinding.string3Container.setOnTouchListener(this@GuitarActivity)
        mBinding.string4Container.setOnTouchListener(this@GuitarActivity)
        mBinding.string5Container.setOnTouchListener(this@GuitarActivity)
        mBinding.string6Container.setOnTouchListener(this@GuitarActivity)
        // For stringContainer, ACTION_DOWN matches none of the row branches. Its touches can
        // therefore only play through the ACTION_POINTER_DOWN and ACTION_MOVE handling.
        mBinding.stringContainer.setOnTouchListener(this@GuitarActivity)
        logEvent("guitar_activity_view")

        mBinding.addSongButton.setOnClickListener(this)
        mBinding.playButton.setOnClickListener(this)
        mBinding.backButton.setOnClickListener(this)
        mBinding.recordButton.setOnClickListener(this)

        mBinding.playButton.isEnabled = false
        // Set before any song can be chosen, so the first prepareAsync already reports back to
        // onPrepared.
        mediaPlayer.setOnPreparedListener(this)
    }

    /**
     * stop is wrapped because the player may be in a state where stop is not allowed, such as
     * before any song was prepared. After release the lazily built player cannot be used again.
     * That is why only the exit paths call this: onBackPressed and onDestroy. A recording still
     * running is stopped as well.
     */
    private fun releasePlayer() {
        try {
            mediaPlayer.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mediaPlayer.release()
        if (mBinding.recordButton.isRecording) mBinding.recordButton.stopRecording()
    }

    /**
     * Loaded from R.anim.string_anim on the first tap of any row and then reused for all six rows.
     */
    private var stringAnimation: Animation? = null

    private fun animateString(view: View) {
        if (stringAnimation == null)
            stringAnimation = AnimationUtils.loadAnimation(this, R.anim.string_anim)
        view.startAnimation(stringAnimation)
    }

    /**
     * Releases the pool and cancels the load timer before the base finish. Cancelling matters if
     * the screen closes within the first two seconds, before onFinish has queued the open-string
     * loads.
     */
    override fun finish() {
        soundPool.release()
        loadTimer!!.cancel()
        super.finish()
    }

    /**
     * Never calls the base implementation; the screen closes only through finish in the native
     * view's close listener. The player is released first. Then interstitials are enabled with a
     * price threshold of 5000, and whether or not the interstitial shows, its result leads to the
     * native view.
     */
    override fun onBackPressed() {
        releasePlayer()

        setInterstitialAdEnabled(true)
        setAdPriceThreshold(5000L)

        showInterstitialAd(object : FullAdManager.AdResultCallback {
            override fun onAdFinished(shown: Boolean) {
                // markAdShown runs only when the callback reports the interstitial actually
                // appeared.
                if (shown) FullAdManager.markAdShown()

                mBinding.admobNativeAd.apply {
                    listener = object : AdmobNativeFullScreenView.AdClosedListener {
                        // This is the only call to finish on the back path. Until the native view
                        // reports onAdClosed, the screen stays open.
                        override fun onAdClosed() { finish() }
                    }
                    showAd()
                }
            }
        })
    }

    /**
     * Throttled by MiscUtils.isClickAllowed and blocked entirely until soundsLoaded, including the
     * back, add-song, play and record buttons. A chord tap updates the chord images, the two
     * string alphas and the selection flags, and queues that chord's samples on first selection.
     * Each button branch logs an event and delegates.
     */
    override fun onClick(view: View) {
        if (!MiscUtils.isClickAllowed() || !soundsLoaded) return

        // Reset the images of the selected chords
        if (amSelected) mBinding.amChordImage.setImageResource(R.drawable.ic_guitar_am_normal)
        if (bmSelected) mBinding.bmChordImage.setImageResource(R.drawable.ic_guitar_bm_normal)
        if (dmSelected) mBinding.dmChordImage.setImageResource(R.drawable.ic_guitar_dm_normal)
        if (emSelected) mBinding.emChordImage.setImageResource(R.drawable.ic_guitar_em_normal)
        if (cSelected) mBinding.cChordImage.setImageResource(R.drawable.ic_guitar_c_normal)
        if (eSelected) mBinding.eChordImage.setImageResource(R.drawable.ic_guitar_e_normal)
        if (fSelected) mBinding.fChordImage.setImageResource(R.drawable.ic_guitar_f_normal)
        if (gSelected) mBinding.gChordImage.setImageResource(R.drawable.ic_guitar_g_normal)

        // Tapping an unselected chord
        // selects it alone. Tapping the selected one deselects it, and its image was already reset
        // above. So at most one chord flag is ever true, and branch order in onTouch's when blocks
        // never changes the result.
        when (view) {
            // Example: with Am selected, tapping C first resets Am's image above. It then shows C
            // pressed, leaves string1Image at 0.3, clears amSelected and sets cSelected. A second
            // tap on C restores string1Image to 1 and leaves every chord unselected, so every row
            // plays its open string.
            mBinding.amChordImage -> {
                // Am, Bm and C set string1Image to 0.3 and string2Image to 1. Dm dims both, and E, Em,
                // F and G set both to 1. Deselecting restores only what that chord dimmed.
                if (!amSelected) {
                    mBinding.amChordImage.setImageResource(R.drawable.ic_guitar_am_pressed)
                    mBinding.string1Image.alpha = 0.3f
                    mBinding.string2Image.alpha = 1.0f
                    amSelected = true; bmSelected = false; dmSelected = false
                    emSelected = false; cSelected = false; eSelected = false
                    fSelected = false; gSelected = false
                    // Am has samples for rows 3, 4 and 5. Row 1 is silent, and rows 2 and 6 play
                    // the open sampleA and sampleHighE.
                    if (sampleAm3 == 0) { sampleAm3 = loadSoundFor("am3.ogg"); sampleAm4 = loadSoundFor("am4.ogg"); sampleAm5 = loadSoundFor("am5.ogg") }
                } else { mBinding.string1Image.alpha = 1.0f; amSelected = false }
            }
            mBinding.bmChordImage -> {
                if (!bmSelected) {
                    mBinding.bmChordImage.setImageResource(R.drawable.ic_guitar_bm_pressed)
                    bmSelected = true
                    mBinding.string1Image.alpha = 0.3f
                    mBinding.string2Image.alpha = 1.0f
                    amSelected = false; dmSelected = false; emSelected = false
                    cSelected = false; eSelected = false; fSelected = false; gSelected = false
                    // Bm is the only chord besides F with a sample on each of rows 2 to 6; row 1
                    // stays silent for it.
                    if (sampleBm2 == 0) { sampleBm2 = loadSoundFor("bm2.ogg"); sampleBm3 = loadSoundFor("bm3.ogg"); sampleBm4 = loadSoundFor("bm4.ogg"); sampleBm5 = loadSoundFor("bm5.ogg"); sampleBm6 = loadSoundFor("bm6.ogg") }
                } else { mBinding.string1Image.alpha = 1.0f; bmSelected = false }
            }
            mBinding.cChordImage -> {
                if (!cSelected) {
                    mBinding.cChordImage.setImageResource(R.drawable.ic_guitar_c_pressed)
                    mBinding.string1Image.alpha = 0.3f
                    mBinding.string2Image.alpha = 1.0f
                    cSelected = true; amSelected = false; bmSelected = false
                    dmSelected = false; emSelected = false; eSelected = false
                    fSelected = false; gSelected = false
                    // C has samples for rows 2, 3 and 5. Row 1 is silent, and rows 4 and 6 play
                    // the open sampleG and sampleHighE.
                    if (sampleC2 == 0) { sampleC2 = loadSoundFor("c2.ogg"); sampleC3 = loadSoundFor("c3.ogg"); sampleC5 = loadSoundFor("c5.ogg") }
                } else { mBinding.string1Image.alpha = 1.0f; cSelected = false }
            }
            mBinding.dmChordImage -> {
                if (!dmSelected) {
                    mBinding.dmChordImage.setImageResource(R.drawable.ic_guitar_dm_pressed)
                    dmSelected = true
                    mBinding.string1Image.alpha = 0.3f
                    mBinding.string2Image.alpha = 0.3f
                    amSelected = false; bmSelected = false; emSelected = false
                    cSelected = false; eSelected = false; fSelected = false; gSelected = false
                    // Dm has samples for rows 4, 5 and 6. Rows 1 and 2, the two strings it dims,
                    // are silent, and row 3 plays the open sampleD.
                    if (sampleDm4 == 0) { sampleDm4 = loadSoundFor("dm4.ogg"); sampleDm5 = loadSoundFor("dm5.ogg"); sampleDm6 = loadSoundFor("dm6.ogg") }
                } else { mBinding.string1Image.alpha = 1.0f; mBinding.string2Image.alpha = 1.0f; dmSelected = false }
            }
            mBinding.eChordImage -> {
                if (!eSelected) {
                    mBinding.eChordImage.setImageResource(R.drawable.ic_guitar_e_pressed)
                    mBinding.string1Image.alpha = 1.0f
                    mBinding.string2Image.alpha = 1.0f
                    eSelected = true; amSelected = false; bmSelected = false
                    dmSelected = false; emSelected = false; cSelected = false
                    fSelected = false; gSelected = false
                    // E has samples for rows 2, 3 and 4. Rows 1, 5 and 6 play the open sampleLowE,
                    // sampleB and sampleHighE.
                    if (sampleE2 == 0) { sampleE2 = loadSoundFor("e2.ogg"); sampleE3 = loadSoundFor("e3.ogg"); sampleE4 = loadSoundFor("e4.ogg") }
                } else eSelected = false
            }
            mBinding.emChordImage -> {
                if (!emSelected) {
                    mBinding.emChordImage.setImageResource(R.drawable.ic_guitar_em_pressed)
                    mBinding.string1Image.alpha = 1.0f
                    mBinding.string2Image.alpha = 1.0f
                    emSelected = true; amSelected = false; bmSelected = false
                    dmSelected = false; cSelected = false; eSelected = false
                    fSelected = false; gSelected = false
                    // Em has samples only for rows 2 and 3; the other four rows play their open
                    // strings.
                    if (sampleEm2 == 0) { sampleEm2 = loadSoundFor("em2.ogg"); sampleEm3 = loadSoundFor("em3.ogg") }
                } else emSelected = false
            }
            mBinding.fChordImage -> {
                if (!fSelected) {
                    mBinding.fChordImage.setImageResource(R.drawable.ic_guitar_f_pressed)
                    mBinding.string1Image.alpha = 1.0f
                    mBinding.string2Image.alpha = 1.0f
                    fSelected = true; amSelected = false; bmSelected = false
                    dmSelected = false; emSelected = false; cSelected = false
                    eSelected = false; gSelected = false
                    // F is the only chord with a sample on every row, so no row falls back to an
                    // open string while it is selected.
                    if (sampleF1 == 0) { sampleF1 = loadSoundFor("f1.ogg"); sampleF2 = loadSoundFor("f2.ogg"); sampleF3 = loadSoundFor("f3.ogg"); sampleF4 = loadSoundFor("f4.ogg"); sampleF5 = loadSoundFor("f5.ogg"); sampleF6 = loadSoundFor("f6.ogg") }
                } else fSelected = false
            }
            mBinding.gChordImage -> {
                if (!gSelected) {
                    mBinding.gChordImage.setImageResource(R.drawable.ic_guitar_g_pressed)
                    mBinding.string1Image.alpha = 1.0f
                    mBinding.string2Image.alpha = 1.0f
                    gSelected = true; amSelected = false; bmSelected = false
                    dmSelected = false; emSelected = false; cSelected = false
                    eSelected = false; fSelected = false
                    // G has samples for rows 1, 2 and 6. Rows 3, 4 and 5 play the open sampleD,
                    // sampleG and sampleB.
                    if (sampleG1 == 0) { sampleG1 = loadSoundFor("g1.ogg"); sampleG2 = loadSoundFor("g2.ogg"); sampleG6 = loadSoundFor("g6.ogg") }
                } else gSelected = false
            }
            mBinding.backButton -> {
                logEvent("guitar_activity_click_back")
                // Reaches onBackPressed only after soundsLoaded, while the system back calls it at
                // any time.
                this@GuitarActivity.onBackPressed()
            }
            mBinding.addSongButton -> {
                logEvent("guitar_activity_click_add_song")
                openSongPicker()
            }
            mBinding.playButton -> {
                logEvent("guitar_activity_click_play")
                togglePlayback()
            }
            mBinding.recordButton -> {
                logEvent("guitar_activity_click_record")
                this@GuitarActivity.toggleRecording()
            }
        }

    }

    /**
     * Runs on every teardown, including ones that never passed through onBackPressed, so the
     * player, the pool and the native ad are freed here as well.
     */
    override fun onDestroy() {
        releasePlayer()
        soundPool.release()
        clearNativeAd()
        super.onDestroy()
    }

    /**
     * mp is the same object as mediaPlayer, the only player that registers this listener. The song
     * is set to loop, and the button is enabled in the play state without starting playback, so
     * the user starts it with the next tap.
     */
    override fun onPrepared(mp: MediaPlayer) {
        mediaPlayer.isLooping = true
        mediaPlayer.setScreenOnWhilePlaying(true)
        mBinding.playButton.setImageResource(R.drawable.ic_btn_play_music)
        mBinding.playButton.isEnabled = true
        mBinding.playText.text = getString(R.string.play)
    }

    /**
     * Runs before super.onStart, while the lifecycle is not yet STARTED, which
     * registerForActivityResult for recordLauncher requires. It runs again on every restart and
     * registers fresh callbacks each time.
     */
    override fun onStart() {
        setupPermissionLaunchers()
        super.onStart()
    }

    /**
     * Registers three result paths: the storage permission, the record-audio permission, and the
     * screen-capture consent that recordLauncher starts.
     */
    private fun setupPermissionLaunchers() {
        permissionHelper.registerStoragePermission(this, PermissionNames.storagePermissions(), object : PermissionHelper.PermissionCallback{
            // A permanent denial shows the toast and opens the storage settings, while a plain
            // denial only shows the toast. The record-audio callbacks below follow the same
            // pattern.
            override fun onPermanentlyDenied() {
                ToastUtils.showToast(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
                permissionHelper.openStorageSettings(this@GuitarActivity)
            }

            override fun onDenied() {
                ToastUtils.showToast(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
            }

            override fun onGranted() {
                // Repeats openSongPicker's granted branch, so granting storage opens the chooser
                // with playback paused.
                val fragment = ChooseAudioFragment.newInstance(object :
                    ChooseAudioFragment.SongSelectionListener {
                    override fun onSongPicked(song: MusicItem) {
                        playSelectedMusic(mediaPlayer, song)
                    }
                })
                pausePlayback()
                showFragment(fragment, mBinding.fragmentChooseMusicContainer.id, false)
            }
        })
        // onGranted re-enters toggleRecording, which now finds the permission and toggles
        // recording.
        permissionHelper.registerRecordAudioPermission(this, object : PermissionHelper.PermissionCallback{
            override fun onPermanentlyDenied() {
                ToastUtils.showToast(resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
                permissionHelper.openRecordSettings(this@GuitarActivity)
            }

            override fun onDenied() {
                ToastUtils.showToast(resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
            }

            override fun onGranted() {
                this@GuitarActivity.toggleRecording()
            }
        })
        // A RESULT_OK with data starts recording with that result and the name "Guitar". A refused
        // consent, or OK without data, only shows the start-error toast.
        recordLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                Logger.logInfo(logTag, "result ok")
                if (result.data != null) {
                    mBinding.recordButton.startRecordingWithPermission(
                        result.resultCode, result.data!!, "Guitar"
                    )
                } else ToastUtils.showToast(
                    resources.getString(R.string.error_when_start_record)
                )
            } else {
                Logger.logInfo(logTag, "result deny")
                ToastUtils.showToast(
                    resources.getString(R.string.error_when_start_record)
                )
            }
        }
    }

    /**
     * Has two paths. ACTION_DOWN plays and animates the single row view that was touched.
     * ACTION_POINTER_DOWN and ACTION_MOVE test the first two pointers against every row's band and
     * play each row a pointer enters. Touches whose x is not right of chordContainer.x play
     * nothing, and every path returns false.
     */
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        // Masking removes the pointer-index bits, so a second finger's down matches
        // ACTION_POINTER_DOWN below.
        val action = motionEvent.action and MotionEvent.ACTION_MASK
        // Sized for up to ten pointers, though only indices 0 and 1 lead to any play below.
        val yList = FloatArray(10)
        val xList = FloatArray(10)
        // The first pointer's x in the touched view's coordinates; only the ACTION_DOWN branch
        // uses it.
        val x = motionEvent.x
        // Until the samples are ready, every event is ignored and reported as not consumed.
        if (!soundsLoaded) return false

        when (action) {
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_MOVE -> {
                val touchedPoints = motionEvent.pointerCount
                for (index in 0 until touchedPoints) {
                    yList[index] = motionEvent.getY(index)
                    xList[index] = motionEvent.getX(index)
                    // x must lie right of chordContainer.x. A row is hit when y is within [row.y −
                    // 30, row.y + 100]; for a row at y = 200 that is 170..300. Rows closer than
                    // 130 apart have overlapping bands, so one move can sound several strings.
                    if (xList[index] > mBinding.chordContainer.x) {
                        // Pointer 0 plays only while secondPointerDown is false. On the first
                        // event that has two pointers, index 0 is handled before index 1 sets the
                        // flag, so pointer 0 still plays that once. After that only pointer 1
                        // plays, until ACTION_POINTER_UP clears the flag.
                        if (index == 0 && !secondPointerDown) {
                            // ── Row 1 ──
                            if (!row1Touched && yList[index] <= mBinding.string1Container.y + 100
                                && yList[index] >= mBinding.string1Container.y - 30
                            ) {
                                when {
                                    fSelected -> soundPool.play(sampleF1, 1f, 1f, 1, 0, 1f)
                                    gSelected -> soundPool.play(sampleG1, 1f, 1f, 1, 0, 1f)
                                    // Am, Bm, Dm and C keep row 1 silent. The row is still marked
                                    // touched, so later moves inside the band do not test it
                                    // again.
                                    amSelected || bmSelected || dmSelected || cSelected -> {}
                                    else -> soundPool.play(sampleLowE, 1f, 1f, 1, 0, 1f)
                                }
                                row1Touched = true
                            }
                            // ── Row 2 ──
                            if (!row2Touched && yList[index] <= mBinding.string2Container.y + 100
                                && yList[index] >= mBinding.string2Container.y - 30
                            ) {
                                // Only Dm keeps row 2 silent. Am has no entry here and plays the
                                // open sampleA.
                                when {
                                    bmSelected -> soundPool.play(sampleBm2, 1f, 1f, 1, 0, 1f)
                                    emSelected -> soundPool.play(sampleEm2, 1f, 1f, 1, 0, 1f)
                                    cSelected -> soundPool.play(sampleC2, 1f, 1f, 1, 0, 1f)
                                    eSelected -> soundPool.play(sampleE2, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF2, 1f, 1f, 1, 0, 1f)
                                    gSelected -> soundPool.play(sampleG2, 1f, 1f, 1, 0, 1f)
                                    dmSelected -> {}
                                    else -> soundPool.play(sampleA, 1f, 1f, 1, 0, 1f)
                                }
                                row2Touched = true
                            }
                            // ── Row 3 ──
                            if (!row3Touched && yList[index] <= mBinding.string3Container.y + 100
                                && yList[index] >= mBinding.string3Container.y - 30
                            ) {
                                // No chord keeps row 3 silent; Dm and G have no entry and play the
                                // open sampleD.
                                when {
                                    amSelected -> soundPool.play(sampleAm3, 1f, 1f, 1, 0, 1f)
                                    bmSelected -> soundPool.play(sampleBm3, 1f, 1f, 1, 0, 1f)
                                    emSelected -> soundPool.play(sampleEm3, 1f, 1f, 1, 0, 1f)
                                    cSelected -> soundPool.play(sampleC3, 1f, 1f, 1, 0, 1f)
                                    eSelected -> soundPool.play(sampleE3, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF3, 1f, 1f, 1, 0, 1f)
                                    else -> soundPool.play(sampleD, 1f, 1f, 1, 0, 1f)
                                }
                                row3Touched = true
                            }
                            // ── Row 4 ──
                            if (!row4Touched && yList[index] <= mBinding.string4Container.y + 100
                                && yList[index] >= mBinding.string4Container.y - 30
                            ) {
                                // C, Em and G have no entry for row 4 and play the open sampleG.
                                when {
                                    amSelected -> soundPool.play(sampleAm4, 1f, 1f, 1, 0, 1f)
                                    bmSelected -> soundPool.play(sampleBm4, 1f, 1f, 1, 0, 1f)
                                    dmSelected -> soundPool.play(sampleDm4, 1f, 1f, 1, 0, 1f)
                                    eSelected -> soundPool.play(sampleE4, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF4, 1f, 1f, 1, 0, 1f)
                                    else -> soundPool.play(sampleG, 1f, 1f, 1, 0, 1f)
                                }
                                row4Touched = true
                            }
                            // ── Row 5 ──
                            if (!row5Touched && yList[index] <= mBinding.string5Container.y + 100
                                && yList[index] >= mBinding.string5Container.y - 30
                            ) {
                                // E, Em and G have no entry for row 5 and play the open sampleB.
                                when {
                                    amSelected -> soundPool.play(sampleAm5, 1f, 1f, 1, 0, 1f)
                                    bmSelected -> soundPool.play(sampleBm5, 1f, 1f, 1, 0, 1f)
                                    dmSelected -> soundPool.play(sampleDm5, 1f, 1f, 1, 0, 1f)
                                    cSelected -> soundPool.play(sampleC5, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF5, 1f, 1f, 1, 0, 1f)
                                    else -> soundPool.play(sampleB, 1f, 1f, 1, 0, 1f)
                                }
                                row5Touched = true
                            }
                            // ── Row 6 ──
                            if (!row6Touched && yList[index] <= mBinding.string6Container.y + 100
                                && yList[index] >= mBinding.string6Container.y - 30
                            ) {
                                // Am, C, E and Em have no entry for row 6 and play the open
                                // sampleHighE.
                                when {
                                    bmSelected -> soundPool.play(sampleBm6, 1f, 1f, 1, 0, 1f)
                                    dmSelected -> soundPool.play(sampleDm6, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF6, 1f, 1f, 1, 0, 1f)
                                    gSelected -> soundPool.play(sampleG6, 1f, 1f, 1, 0, 1f)
                                    else -> soundPool.play(sampleHighE, 1f, 1f, 1, 0, 1f)
                                }
                                row6Touched = true
                            }
                            // ── Reset finger-off detection ──
                            if ((row1Touched && yList[index] < mBinding.string1Container.y - 30)
                                || yList[index] > mBinding.string1Container.y + 100
                            ) row1Touched = false
                            if ((row2Touched && yList[index] < mBinding.string2Container.y - 30)
                                || yList[index] > mBinding.string2Container.y + 100
                            ) row2Touched = false
                            if ((row3Touched && yList[index] < mBinding.string3Container.y - 30)
                                || yList[index] > mBinding.string3Container.y + 100
                            ) row3Touched = false
                            if ((row4Touched && yList[index] < mBinding.string4Container.y - 30)
                                || yList[index] > mBinding.string4Container.y + 100
                            ) row4Touched = false
                            if ((row5Touched && yList[index] < mBinding.string5Container.y - 30)
                                || yList[index] > mBinding.string5Container.y + 100
                            ) row5Touched = false
                            if ((row6Touched && yList[index] < mBinding.string6Container.y - 30)
                                || yList[index] > mBinding.string6Container.y + 100
                            ) row6Touched = false
                        }

                        // ── Second finger (pointer index 1) ──
                        if (index == 1) {
                            // Set on every event that has a second pointer, which silences pointer
                            // 0 from the next event on. The band tests and chord choices repeat
                            // pointer 0's. Both pointers share the row flags, so a row marked by
                            // one finger stays silent for the other until it is cleared.
                            secondPointerDown = true
                            if (!row1Touched && yList[index] <= mBinding.string1Container.y + 100
                                && yList[index] >= mBinding.string1Container.y - 30
                            ) {
                                when {
                                    fSelected -> soundPool.play(sampleF1, 1f, 1f, 1, 0, 1f)
                                    gSelected -> soundPool.play(sampleG1, 1f, 1f, 1, 0, 1f)
                                    amSelected || bmSelected || dmSelected || cSelected -> {}
                                    else -> soundPool.play(sampleLowE, 1f, 1f, 1, 0, 1f)
                                }
                                row1Touched = true
                            }
                            if (!row2Touched && yList[index] <= mBinding.string2Container.y + 100
                                && yList[index] >= mBinding.string2Container.y - 30
                            ) {
                                when {
                                    bmSelected -> soundPool.play(sampleBm2, 1f, 1f, 1, 0, 1f)
                                    emSelected -> soundPool.play(sampleEm2, 1f, 1f, 1, 0, 1f)
                                    cSelected -> soundPool.play(sampleC2, 1f, 1f, 1, 0, 1f)
                                    eSelected -> soundPool.play(sampleE2, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF2, 1f, 1f, 1, 0, 1f)
                                    gSelected -> soundPool.play(sampleG2, 1f, 1f, 1, 0, 1f)
                                    dmSelected -> {}
                                    else -> soundPool.play(sampleA, 1f, 1f, 1, 0, 1f)
                                }
                                row2Touched = true
                            }
                            if (!row3Touched && yList[index] <= mBinding.string3Container.y + 100
                                && yList[index] >= mBinding.string3Container.y - 30
                            ) {
                                when {
                                    amSelected -> soundPool.play(sampleAm3, 1f, 1f, 1, 0, 1f)
                                    bmSelected -> soundPool.play(sampleBm3, 1f, 1f, 1, 0, 1f)
                                    emSelected -> soundPool.play(sampleEm3, 1f, 1f, 1, 0, 1f)
                                    cSelected -> soundPool.play(sampleC3, 1f, 1f, 1, 0, 1f)
                                    eSelected -> soundPool.play(sampleE3, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF3, 1f, 1f, 1, 0, 1f)
                                    else -> soundPool.play(sampleD, 1f, 1f, 1, 0, 1f)
                                }
                                row3Touched = true
                            }
                            if (!row4Touched && yList[index] <= mBinding.string4Container.y + 100
                                && yList[index] >= mBinding.string4Container.y - 30
                            ) {
                                when {
                                    amSelected -> soundPool.play(sampleAm4, 1f, 1f, 1, 0, 1f)
                                    bmSelected -> soundPool.play(sampleBm4, 1f, 1f, 1, 0, 1f)
                                    dmSelected -> soundPool.play(sampleDm4, 1f, 1f, 1, 0, 1f)
                                    eSelected -> soundPool.play(sampleE4, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF4, 1f, 1f, 1, 0, 1f)
                                    else -> soundPool.play(sampleG, 1f, 1f, 1, 0, 1f)
                                }
                                row4Touched = true
                            }
                            if (!row5Touched && yList[index] <= mBinding.string5Container.y + 100
                                && yList[index] >= mBinding.string5Container.y - 30
                            ) {
                                when {
                                    amSelected -> soundPool.play(sampleAm5, 1f, 1f, 1, 0, 1f)
                                    bmSelected -> soundPool.play(sampleBm5, 1f, 1f, 1, 0, 1f)
                                    dmSelected -> soundPool.play(sampleDm5, 1f, 1f, 1, 0, 1f)
                                    cSelected -> soundPool.play(sampleC5, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF5, 1f, 1f, 1, 0, 1f)
                                    else -> soundPool.play(sampleB, 1f, 1f, 1, 0, 1f)
                                }
                                row5Touched = true
                            }
                            if (!row6Touched && yList[index] <= mBinding.string6Container.y + 100
                                && yList[index] >= mBinding.string6Container.y - 30
                            ) {
                                when {
                                    bmSelected -> soundPool.play(sampleBm6, 1f, 1f, 1, 0, 1f)
                                    dmSelected -> soundPool.play(sampleDm6, 1f, 1f, 1, 0, 1f)
                                    fSelected -> soundPool.play(sampleF6, 1f, 1f, 1, 0, 1f)
                                    gSelected -> soundPool.play(sampleG6, 1f, 1f, 1, 0, 1f)
                                    else -> soundPool.play(sampleHighE, 1f, 1f, 1, 0, 1f)
                                }
                                row6Touched = true
                            }
                            // The same clearing rule as for pointer 0, applied to pointer 1's y.
                            if ((row1Touched && yList[index] < mBinding.string1Container.y - 30)
                                || yList[index] > mBinding.string1Container.y + 100
                            ) row1Touched = false
                            if ((row2Touched && yList[index] < mBinding.string2Container.y - 30)
                                || yList[index] > mBinding.string2Container.y + 100
                            ) row2Touched = false
                            if ((row3Touched && yList[index] < mBinding.string3Container.y - 30)
                                || yList[index] > mBinding.string3Container.y + 100
                            ) row3Touched = false
                            if ((row4Touched && yList[index] < mBinding.string4Container.y - 30)
                                || yList[index] > mBinding.string4Container.y + 100
                            ) row4Touched = false
                            if ((row5Touched && yList[index] < mBinding.string5Container.y - 30)
                                || yList[index] > mBinding.string5Container.y + 100
                            ) row5Touched = false
                            if ((row6Touched && yList[index] < mBinding.string6Container.y - 30)
                                || yList[index] > mBinding.string6Container.y + 100
                            ) row6Touched = false
                        }
                    }
                }
            }

            // Only the first finger's down arrives here. Unlike the move path, it ignores the row
            // flags and the y bands and plays on every tap. The receiving view picks the row,
            // which is also animated.
            MotionEvent.ACTION_DOWN -> {
                // Taps whose x is not greater than chordContainer.x neither animate nor play.
                if (x > mBinding.chordContainer.x) {
                    when (view) {
                        mBinding.string1Container -> {
                            animateString(view)
                            // As on a swipe through row 1, Am, Bm, Dm and C leave it silent.
                            if (fSelected) soundPool.play(sampleF1, 1f, 1f, 1, 0, 1f)
                            else if (gSelected) soundPool.play(sampleG1, 1f, 1f, 1, 0, 1f)
                            else if (!(amSelected || bmSelected || dmSelected || cSelected))
                                soundPool.play(sampleLowE, 1f, 1f, 1, 0, 1f)
                        }
                        mBinding.string2Container -> {
                            animateString(view)
                            when {
                                bmSelected -> soundPool.play(sampleBm2, 1f, 1f, 1, 0, 1f)
                                emSelected -> soundPool.play(sampleEm2, 1f, 1f, 1, 0, 1f)
                                cSelected -> soundPool.play(sampleC2, 1f, 1f, 1, 0, 1f)
                                eSelected -> soundPool.play(sampleE2, 1f, 1f, 1, 0, 1f)
                                fSelected -> soundPool.play(sampleF2, 1f, 1f, 1, 0, 1f)
                                gSelected -> soundPool.play(sampleG2, 1f, 1f, 1, 0, 1f)
                                dmSelected -> {}
                                else -> soundPool.play(sampleA, 1f, 1f, 1, 0, 1f)
                            }
                        }
                        mBinding.string3Container -> {
                            animateString(view)
                            when {
                                amSelected -> soundPool.play(sampleAm3, 1f, 1f, 1, 0, 1f)
                                bmSelected -> soundPool.play(sampleBm3, 1f, 1f, 1, 0, 1f)
                                emSelected -> soundPool.play(sampleEm3, 1f, 1f, 1, 0, 1f)
                                cSelected -> soundPool.play(sampleC3, 1f, 1f, 1, 0, 1f)
                                eSelected -> soundPool.play(sampleE3, 1f, 1f, 1, 0, 1f)
                                fSelected -> soundPool.play(sampleF3, 1f, 1f, 1, 0, 1f)
                                else -> soundPool.play(sampleD, 1f, 1f, 1, 0, 1f)
                            }
                        }
                        mBinding.string4Container -> {
                            animateString(view)
                            when {
                                amSelected -> soundPool.play(sampleAm4, 1f, 1f, 1, 0, 1f)
                                bmSelected -> soundPool.play(sampleBm4, 1f, 1f, 1, 0, 1f)
                                dmSelected -> soundPool.play(sampleDm4, 1f, 1f, 1, 0, 1f)
                                eSelected -> soundPool.play(sampleE4, 1f, 1f, 1, 0, 1f)
                                fSelected -> soundPool.play(sampleF4, 1f, 1f, 1, 0, 1f)
                                else -> soundPool.play(sampleG, 1f, 1f, 1, 0, 1f)
                            }
                        }
                        mBinding.string5Container -> {
                            animateString(view)
                            when {
                                amSelected -> soundPool.play(sampleAm5, 1f, 1f, 1, 0, 1f)
                                bmSelected -> soundPool.play(sampleBm5, 1f, 1f, 1, 0, 1f)
                                dmSelected -> soundPool.play(sampleDm5, 1f, 1f, 1, 0, 1f)
                                cSelected -> soundPool.play(sampleC5, 1f, 1f, 1, 0, 1f)
                                fSelected -> soundPool.play(sampleF5, 1f, 1f, 1, 0, 1f)
                                else -> soundPool.play(sampleB, 1f, 1f, 1, 0, 1f)
                            }
                        }
                        mBinding.string6Container -> {
                            animateString(view)
                            when {
                                bmSelected -> soundPool.play(sampleBm6, 1f, 1f, 1, 0, 1f)
                                dmSelected -> soundPool.play(sampleDm6, 1f, 1f, 1, 0, 1f)
                                fSelected -> soundPool.play(sampleF6, 1f, 1f, 1, 0, 1f)
                                gSelected -> soundPool.play(sampleG6, 1f, 1f, 1, 0, 1f)
                                else -> soundPool.play(sampleHighE, 1f, 1f, 1, 0, 1f)
                            }
                        }
                    }
                }
                // Returning false means the listener did not consume the down, so the view's own
                // onTouchEvent still runs.
                return false
            }

            // Any non-primary finger lifting clears the flag, handing control back to pointer 0.
            // With three fingers down, lifting one clears it until the next event with a second
            // pointer sets it again.
            MotionEvent.ACTION_POINTER_UP -> secondPointerDown = false

            else -> {}
        }
        // Move, pointer-down, pointer-up and every other action also report the event as not
        // consumed.
        return false
    }
}
