/*
 * Runs the electric drum screen: it hosts JazzDrumFragment, plays a user-chosen backing track in a
 * looping MediaPlayer, records through recordButton and shows banner, native and interstitial ads.
 * A track goes from the add-song button through the storage permission check to
 * ChooseAudioFragment, whose pick calls prepareMusic. onPrepared then enables the play button used
 * by togglePlayback. Recording needs the record-audio permission and, from Android Q,
 * screen-capture consent through recordLauncher. Leaving the screen releases the player, runs the
 * interstitial and then the full-screen native ad, and that ad's close callback finishes the
 * activity.
 */
package com.melbeto.piano.learnpiano.ui.activity

import banner.AdCallback
import config.AdConfig
import config.AdStatus
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import banner.BannerSize
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView
import com.melbeto.piano.learnpiano.ui.fragment.ChooseAudioFragment
import com.melbeto.piano.learnpiano.ui.fragment.JazzDrumFragment
import constants.PermissionNames
import app.databinding.ActivityElectricDrumBinding
import app.ads.consent.FullAdManager
import music.MusicItem
import permission.PermissionChecker
import permission.PermissionHelper
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import toast.ToastUtils
import utils.Logger

class ElectricDrumActivity : BaseActivity<ActivityElectricDrumBinding>(), View.OnClickListener,
    MediaPlayer.OnPreparedListener {
    /**
     * Created on first access and never replaced; releasePlayer releases this single instance.
     */
    private val mediaPlayer by lazy { MediaPlayer() }
    /**
     * Set by setupPermissionLaunchers on each onStart, so it is null only before the first
     * onStart.
     */
    private var recordLauncher: ActivityResultLauncher<Intent>? = null
    private val projectionManager by lazy { getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager }
    private val permissionRequester = PermissionHelper()

    /**
     * Both branches hold the same two ids, and isPrimaryOrder only swaps which comes first. The
     * interstitial and native getters below follow the same pattern.
     */
    override fun getBannerAdIds(): Array<String> =
        if (AdConfig.getInstance().isPrimaryOrder) {
            arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002")
        } else {
            arrayOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000001")
        }

    override fun getInterstitialAdIds(): Array<String> =
        if (AdConfig.getInstance().isPrimaryOrder) {
            arrayOf("ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004")
        } else {
            arrayOf("ca-app-pub-0000000000000000/0000000004", "ca-app-pub-0000000000000000/0000000003")
        }

    override fun getNativeAdIds(): Array<String> =
        if (AdConfig.getInstance().isPrimaryOrder) {
            arrayOf("ca-app-pub-0000000000000000/0000000005", "ca-app-pub-0000000000000000/0000000006")
        } else {
            arrayOf("ca-app-pub-0000000000000000/0000000006", "ca-app-pub-0000000000000000/0000000005")
        }

    override fun getLayoutId(): Int = R.layout.activity_electric_drum

    override fun initViews() {
        showFragment(JazzDrumFragment())
        mBinding.titleText.text = "Electric Drum"

        mediaPlayer.setOnPreparedListener(this)

        loadAndShowBannerAd(
            this,
            mBinding.rllActivityElectricBannerAdContainer,
            object : AdCallback {
                override fun onAdLoaded() {}

                override fun onAdFailed() {}

                override fun onPaidEvent(value: Long, currencyCode: String) {
                    // Only paid events need handling here; they are forwarded as ad revenue.
                    logAdRevenue(value, currencyCode)
                }
            },
            BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM
        )

        // The native container is filled only for the CTR_SPAM status and non-premium users. The
        // listener keeps adLoaded in step: true after a load, false after a failure or dismissal.
        if (AdConfig.getInstance().status == AdStatus.CTR_SPAM && !PremiumStatus.instance.isPremiumMember()) {
            val nativeAdView = mBinding.activityElectricDrumNativeAdContainer.nativeAdView
            showNativeAd(
                mBinding.activityElectricDrumNativeAdContainer,
                nativeAdView,
                object : BaseFragment.AdEventListener {
                    override fun onAdLoaded() {
                        mBinding.activityElectricDrumNativeAdContainer.adLoaded = true
                    }

                    override fun onAdFailed() {
                        mBinding.activityElectricDrumNativeAdContainer.adLoaded = false
                    }

                    override fun onAdDismissed() {
                        mBinding.activityElectricDrumNativeAdContainer.adLoaded = false
                    }
                }
            )
        } else {
            mBinding.activityElectricDrumNativeAdContainer.adLoaded = false
        }
    }

    private fun showFragment(fragment: Fragment) {
        showFragment(fragment, mBinding.jazzDrumContainer.id, false)
    }

    override fun initData() {
        logEvent("electric_drum_activity_view")

        mBinding.backButton.setOnClickListener(this)
        mBinding.playButton.setOnClickListener(this)
        mBinding.addSongButton.setOnClickListener(this)
        mBinding.recordButton.setOnClickListener(this)
        // Stays disabled until onPrepared, so playback can only start on a prepared track.
        mBinding.playButton.isEnabled = false
    }

    /**
     * reset returns the player to idle, which setDataSource requires. prepareAsync finishes in
     * onPrepared, and the play button stays disabled until then. On failure an error is shown.
     */
    private fun prepareMusic(mediaPlayer: MediaPlayer, music: MusicItem) {
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
        }

        mediaPlayer.reset()
        mBinding.playButton.isEnabled = false

        try {
            mediaPlayer.setDataSource(music.path)
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mediaPlayer.prepareAsync()
        } catch (ex: Exception) {
            // The play button was disabled above, so after a failure it stays disabled until
            // another track prepares.
            ex.printStackTrace()
            ToastUtils.show(resources.getString(R.string.error_play_music))
        }
    }

    private fun releasePlayer() {
        // stop throws IllegalStateException in states such as idle or released, so it is caught,
        // and release runs either way. This method can run twice, from onBackPressed and again
        // from onDestroy.
        try {
            mediaPlayer.stop()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        mediaPlayer.release()
        // A recording in progress ends together with the player.
        if (mBinding.recordButton.isRecording()) {
            mBinding.recordButton.stopRecording()
        }
    }

    override fun onClick(v: View) {
        // All four buttons share this gate, so a click that isClickAllowed rejects does nothing.
        if (MiscUtils.isClickAllowed()) {
            when (v) {
                mBinding.backButton -> {
                    logEvent("electric_drum_activity_click_back")
                    onBackPressed()
                }

                mBinding.addSongButton -> {
                    logEvent("electric_drum_activity_click_add_song")
                    openAudioChooser()
                }

                mBinding.playButton -> {
                    logEvent("electric_drum_activity_click_play")
                    togglePlayback()
                }

                mBinding.recordButton -> {
                    logEvent("electric_drum_activity_click_record")
                    toggleRecording()
                }
            }
        }
    }

    override fun onBackPressed() {
        // While ChooseAudioFragment fills its container, back only pops it, using its simple class
        // name as the back stack entry name, and the player and ads are left untouched.
        val currentFragment = supportFragmentManager.findFragmentById(mBinding.chooseAudioContainer.id)
        if (currentFragment is ChooseAudioFragment) {
            popBackStackTo(currentFragment::class.simpleName.toString())
        } else {
            // Playback and recording stop before any ad appears.
            releasePlayer()
            setInterstitialAdEnabled(true)
            setAdPriceThreshold(5000L)
            // super.onBackPressed is never called. On this path the activity finishes only when
            // the full-screen native ad reports onAdClosed.
            showInterstitialAd(object : FullAdManager.AdResultCallback {
                override fun onAdFinished(shown: Boolean) {
                    // markAdShown runs only when the interstitial was actually shown; the native
                    // ad follows in both cases.
                    if (shown) {
                        FullAdManager.markAdShown()
                    }

                    mBinding.activityElectricDrumNativeAdContainer.listener =
                        object : AdmobNativeFullScreenView.AdClosedListener {
                            override fun onAdClosed() {
                                finish()
                            }
                        }

                    mBinding.activityElectricDrumNativeAdContainer.showAd()
                }
            })
        }
    }

    private fun openAudioChooser() {
        // Without storage permission a request goes out instead, and the storage callback's
        // onGranted builds and shows the same chooser.
        if (PermissionChecker.hasPermissions(this, PermissionNames.storagePermissions())) {
            val chooseAudioFragment =
                ChooseAudioFragment.newInstance(object :
                    ChooseAudioFragment.SongSelectionListener {
                    override fun onSongPicked(music: MusicItem) {
                        prepareMusic(mediaPlayer, music)
                    }
                })

            // Pauses before the chooser covers the screen. On a player with no prepared track,
            // pause throws, and pausePlayback catches it.
            pausePlayback()
            showFragment(
                fragment = chooseAudioFragment,
                containerId = mBinding.chooseAudioContainer.id,
                animation = false,
            )
        } else {
            permissionRequester.requestPermissions(PermissionNames.storagePermissions())
        }
    }

    private fun togglePlayback() {
        // The play button is enabled only after onPrepared, so this choice is made on a prepared
        // player.
        if (mediaPlayer.isPlaying) {
            pausePlayback()
        } else {
            startPlayback()
        }
    }

    private fun pausePlayback() {
        try {
            mediaPlayer.pause()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // The label and icon show the next action: play while paused, pause while playing.
        mBinding.playText.text = resources.getString(R.string.play)
        mBinding.playButton.setImageResource(R.drawable.ic_btn_play_music)
    }

    private fun startPlayback() {
        try {
            mediaPlayer.start()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        mBinding.playText.text = resources.getString(R.string.pause)
        mBinding.playButton.setImageResource(R.drawable.ic_btn_pause_music)
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Nothing starts here. The track loops once the user starts it, and the label reads play
        // because nothing is playing yet.
        mediaPlayer.isLooping = true
        mediaPlayer.setScreenOnWhilePlaying(true)
        mBinding.playButton.setImageResource(R.drawable.ic_btn_play_music)
        mBinding.playButton.isEnabled = true
        mBinding.playText.text = getString(R.string.play)
    }


    private fun toggleRecording() {
        // Without the permission a request is made, and its onGranted calls this method again,
        // which then starts a recording since none is active.
        if (PermissionChecker.hasRecordAudioPermission(this)) {
            if (!mBinding.recordButton.isRecording()) {
                // From Q, recording waits for screen-capture consent, whose result arrives in the
                // recordLauncher callback in setupPermissionLaunchers. Below Q the button starts
                // recording under the name "Drum" at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    recordLauncher?.launch(projectionManager.createScreenCaptureIntent())
                } else {
                    mBinding.recordButton.startRecording("Drum")
                }
            } else {
                mBinding.recordButton.stopRecording()
            }
        } else {
            permissionRequester.requestRecordAudioPermission()
        }
    }

    private fun setupPermissionLaunchers() {
        // Registers the callbacks that the requests in openAudioChooser and toggleRecording report
        // to; a permanent denial also opens the matching settings screen.
        permissionRequester.registerStoragePermission(
            this@ElectricDrumActivity,
            PermissionNames.storagePermissions(),
            object : PermissionHelper.PermissionCallback {
                override fun onPermanentlyDenied() {
                    ToastUtils.show(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
                    permissionRequester.openStorageSettings(this@ElectricDrumActivity)

                }

                override fun onDenied() {
                    ToastUtils.show(resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app))
                }

                override fun onGranted() {
                    val chooseAudioFragment =
                        ChooseAudioFragment.newInstance(object :
                            ChooseAudioFragment.SongSelectionListener {
                            override fun onSongPicked(music: MusicItem) {
                                prepareMusic(mediaPlayer, music)
                            }
                        })

                    pausePlayback()
                    showFragment(
                        fragment = chooseAudioFragment,
                        containerId = mBinding.chooseAudioContainer.id,
                        animation = false,
                    )
                }
            }
        )

        permissionRequester.registerRecordAudioPermission(this@ElectricDrumActivity, object :
            PermissionHelper.PermissionCallback {
            override fun onPermanentlyDenied() {
                ToastUtils.show(resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
                permissionRequester.openRecordSettings(this@ElectricDrumActivity)
            }

            override fun onDenied() {
                ToastUtils.show(resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature))
            }

            override fun onGranted() {
                toggleRecording()
            }
        })

        // Recording starts only when consent returns RESULT_OK with data. The result code and data
        // go to startRecordingWithPermission under the same "Drum" name used below Q.
        recordLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    Logger.d(logTag, "result ok")
                    if (result.data != null) {
                        mBinding.recordButton.startRecordingWithPermission(
                            result.resultCode,
                            result.data!!,
                            "Drum"
                        )
                    } else {
                        ToastUtils.show(resources.getString(R.string.error_when_start_record))
                    }
                } else {
                    Logger.d(logTag, "result deny")
                    ToastUtils.show(resources.getString(R.string.error_when_start_record))
                }
            }
    }

    override fun onStart() {
        // Runs before super.onStart while the lifecycle is not yet STARTED;
        // registerForActivityResult throws after that point. Every onStart registers both
        // permission callbacks again and replaces recordLauncher.
        setupPermissionLaunchers()
        super.onStart()
    }

    override fun onDestroy() {
        // After a back press this releases the player a second time; stop on the released player
        // throws and is caught inside releasePlayer.
        releasePlayer()
        clearNativeAd()
        super.onDestroy()
    }
}
