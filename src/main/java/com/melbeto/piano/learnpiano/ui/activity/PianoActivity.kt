/*
 * Hosts the piano screen: it loads a lesson file of timed notes, wires the piano view, seek bar
 * and buttons, and switches between free play, auto play and a step-by-step learning mode. The
 * parsed note list in autoPlayEntities feeds both auto play, which hands it whole to the piano
 * view, and learning, which hands it over one phrase at a time through collectLearnNotes and the
 * view's learn-finish callback. The flags autoPlaying, learningMode and fullScreen track what the
 * view is doing, so stopAutoPlay and disableLearning only act when their flag is set. Side panels
 * open as fragments in one container. Recording, storage access and the paid screen go through
 * launchers and permission callbacks registered in onStart. Leaving the screen runs an
 * interstitial and then a full-screen native ad before finish.
 */
package com.melbeto.piano.learnpiano.ui.activity

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import banner.AdCallback
import banner.BannerSize
import app.media.DebounceGate
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.PianoMusicModel
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView
import com.melbeto.piano.learnpiano.ui.fragment.ChooseAudioFragment
import com.melbeto.piano.learnpiano.ui.fragment.InstrumentFragment
import com.melbeto.piano.learnpiano.ui.fragment.PlaylistFragment
import com.melbeto.piano.learnpiano.ui.fragment.RecordFragment
import com.melbeto.piano.learnpiano.ui.fragment.ThemeFragment
import com.melbeto.piano.learnpiano.viewmodel.CategoryViewModel
import com.oblabex.pianoview.entity.AutoPlayEntity
import com.oblabex.pianoview.entity.Piano
import com.oblabex.pianoview.entity.PianoTheme
import com.oblabex.pianoview.listener.OnLoadAudioListener
import com.oblabex.pianoview.listener.OnPianoAutoPlayListener
import com.oblabex.pianoview.listener.OnPianoLearnListener
import com.oblabex.pianoview.listener.OnPianoListener
import com.oblabex.pianoview.utils.AutoPlayUtils
import config.AdConfig
import config.AdStatus
import constants.PermissionNames
import app.reminder.FileStorage
import app.reminder.PremiumStatus
import app.databinding.ActivityPianoBinding
import app.dialog.LoadingDialog
import app.ads.consent.FullAdManager
import music.MusicItem
import permission.PermissionChecker
import permission.PermissionHelper
import ui.popup.PianoMenuPopup
import ui.popup.SpeedPopup
import toast.ToastUtils
import utils.Logger
import utils.Prefs
import java.io.IOException

/**
 * The activity is its own listener for piano touches, audio loading, auto play, learning, the seek
 * bar, every button and the settings popup, so each callback below reacts to one source.
 */
class PianoActivity : BaseActivity<ActivityPianoBinding>(),
    OnPianoListener,
    OnLoadAudioListener,
    SeekBar.OnSeekBarChangeListener,
    View.OnClickListener,
    OnPianoAutoPlayListener,
    OnPianoLearnListener,
    PianoMenuPopup.PianoMenuListener {

    /**
     * Created in initData. The audio-load callbacks show and dismiss it.
     */
    private lateinit var loadingDialog: LoadingDialog

    /**
     * Its storage and record-audio requests report back to the callbacks registered in
     * registerLaunchersAndPermissions.
     */
    private val permissionHelper = PermissionHelper()


    /**
     * Resolved on first use only. It is only reached on Android Q and later, to build the
     * screen-capture consent intent for recording.
     */
    private val screenCaptureManager: MediaProjectionManager by lazy {
        getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }
    /**
     * Scoped to this activity through ViewModelProvider, so the same instance survives
     * configuration changes while the activity is alive.
     */
    val categoryViewModel: CategoryViewModel by lazy {
        ViewModelProvider(this)[CategoryViewModel::class.java]
    }

    /**
     * True from a play-button start until stopAutoPlay or onPianoAutoPlayEnd. It decides the play
     * or pause icon and whether a tap starts or stops.
     */
    private var autoPlaying = false
    /**
     * Seek-bar step for the backward and forward buttons, as a percent of the full keyboard width.
     * Zero means not yet computed, so it is worked out on the first such tap.
     */
    private var scrollStepPercent = 0
    /**
     * Stays null when the lesson file can't be read. In that case collectLearnNotes returns an
     * empty list and learning can't start.
     */
    private var autoPlayEntities: ArrayList<AutoPlayEntity>? = null

    private var learningMode = false
    /**
     * Index of the first note of the next phrase to learn. It is -1 whenever learning is off, and
     * collectLearnNotes treats that as "nothing to collect".
     */
    private var learnIndex = -1
    /**
     * The phrase currently handed to the piano view. relearnNotes resends it after a full-screen
     * toggle.
     */
    private var learnNotes: ArrayList<AutoPlayEntity> = arrayListOf()

    /**
     * Set in registerLaunchersAndPermissions. It is null until onStart has run, and the safe calls
     * then launch nothing.
     */
    private var screenCaptureLauncher: ActivityResultLauncher<Intent>? = null

    private var fullScreen = false
    private var vipLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Picks the lesson passed by the caller, or a built-in default lesson when the extra is
     * missing, then loads its notes and ads.
     */
    override fun initViews() {

        val pianoMusicModel =
            intent.getSerializableExtra("extra_piano_music") as PianoMusicModel?
                ?: PianoMusicModel().apply {
                    name = "Happy Birthday"
                    isPremium = false
                    duration = 40
                    level = PianoMusicModel.Level.SUPER_EASY.ordinal
                    image = "happy_birthday.jpg"
                    fileName = "happy_birthday.json"
                    categoryName = "hot"
                    isDownloaded = true
                    isFavorite = false
                }


        try {
            // Lesson files are looked up as <filesDir>/Category/<categoryName>/<fileName>. For the
            // default lesson this is the hot category and its json file.
            val path =
                FileStorage.getFilesDirPath(this) + "/Category/" + pianoMusicModel.categoryName + "/" + pianoMusicModel.fileName
            autoPlayEntities = AutoPlayUtils.getAutoPlayEntityListByJsonString(
                FileStorage.readFile(path)
            )
            binding.playNameText.text = pianoMusicModel.name
        } catch (e: IOException) {
            e.printStackTrace()
        }

        categoryViewModel.loadCategories(this)

        loadBannerAd(
            this,
            binding.bannerAdContainer,
            object : AdCallback {
                // The shimmer placeholder is removed whether the banner loads or fails, so it
                // never keeps animating.
                override fun onAdLoaded() {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hideShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }

                override fun onAdFailed() {
                    binding.shimmerLayout.stopShimmer()
                    binding.shimmerLayout.hideShimmer()
                    binding.shimmerLayout.visibility = View.GONE
                }

                override fun onPaidEvent(revenue: Long, currency: String) {
                    trackAdRevenue(revenue, currency)
                }
            },
            BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM
        )

        // Counts screen openings across launches by adding one to the stored value, which starts
        // from 0.
        Prefs.putInt("is_number_session", Prefs.getInt("is_number_session", 0) + 1)
        loadNativeAd()
    }


    /**
     * Restores the saved piano settings, attaches all listeners, and sets up learning-switch
     * handling.
     */
    override fun initData() {
        logEvent("piano_activity_view")

        val pianoTheme = Prefs.getString("theme", PianoTheme.SIMPLE.name)
        // The stored theme is a PianoTheme constant name. valueOf throws IllegalArgumentException
        // for any stored text that matches no constant.
        binding.pianoView.setTheme(PianoTheme.valueOf(pianoTheme))
        binding.pianoView.setShowNotes(Prefs.getBoolean("show_note", true))
        binding.pianoView.setSoundPollMaxStream(10)
        // Speed is stored as a whole percent. The default 100 becomes 1.0f, and a stored 50
        // becomes 0.5f.
        binding.pianoView.setSpeed(Prefs.getInt("speed_play", 100).toFloat() / 100)
        binding.pianoView.setPianoListener(this)
        binding.pianoView.setAutoPlayListener(this)
        binding.pianoView.setLearnListener(this)
        binding.pianoView.setLoadAudioListener(this)
        // The 20 dp offset is converted to pixels. At 320 dpi that is 20 * (320 / 160) = 40 px.
        binding.seekBar.setThumbOffset(
            dpToPx(THUMB_OFFSET_DP).toInt()
        )

        val message = resources.getString(R.string.loading_piano)
        loadingDialog = LoadingDialog(this, message)

        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.homeButton.setOnClickListener(this)
        binding.settingButton.setOnClickListener(this)
        binding.instrumentText.setOnClickListener(this)
        binding.themeText.setOnClickListener(this)
        binding.modeText.setOnClickListener(this)
        binding.prevButton.setOnClickListener(this)
        binding.nextButton.setOnClickListener(this)
        binding.backwardButton.setOnClickListener(this)
        binding.forwardButton.setOnClickListener(this)
        binding.playButton.setOnClickListener(this)
        binding.playNameText.setOnClickListener(this)
        binding.fullSizeButton.setOnClickListener(this)
        binding.recordButton.setOnClickListener(this)
        binding.speedText.setOnClickListener(this)
        binding.addMusicText.setOnClickListener(this)

        // Turning the switch on starts a new learning run at the first note. Setting isChecked
        // back to false re-enters this listener with false, which runs disableLearning.
        binding.learnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                logEvent("piano_activity_click_learn")
                // Auto play is stopped first, because the view would otherwise be auto playing and
                // waiting for learner input at the same time.
                stopAutoPlay()
                learningMode = true
                learnIndex = 0
                binding.pianoView.enableLearningMode()
                learnNotes.clear()
                learnNotes.addAll(collectLearnNotes())
                // When there are no notes (nothing parsed, or an empty list), the switch is turned
                // back off. That reset goes through disableLearning, because learningMode was
                // already set above.
                if (learnNotes.isNotEmpty()) {
                    binding.pianoView.learnNotes(learnNotes)
                } else {
                    ToastUtils.makeText(
                        this,
                        resources.getString(R.string.error_when_load_piano_please_try_again_later)
                    )
                        .show()
                    binding.learnSwitch.isChecked = false
                }
            } else {
                disableLearning()
            }

        }
    }
    /**
     * Only acts when learning is on, so the extra call made when the switch is unchecked
     * programmatically does nothing.
     */
    fun disableLearning() {
        if (learningMode) {
            learningMode = false
            learnIndex = -1
            binding.pianoView.disableLearningMode()
            learnNotes.clear()
        }
    }

    /**
     * Guarded by autoPlaying, so calling it from every exit path is harmless when nothing is
     * playing.
     */
    fun stopAutoPlay() {
        if (autoPlaying) {
            autoPlaying = false
            binding.playButton.setImageResource(R.drawable.ic_play_template)
            binding.pianoView.stopAutoPlay()
        }
    }

    /**
     * Scales by densityDpi over the 160 dpi baseline. At 480 dpi, 1 dp becomes 3 px.
     */
    fun dpToPx(dp: Float): Float {
        return dp * (resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT.toFloat())
    }

    // Collects notes from learnIndex up to and including the next note followed by a break
    fun collectLearnNotes(): ArrayList<AutoPlayEntity> {
        // Each call returns one phrase: the notes from learnIndex up to and including the first
        // one with a break after it, or the last note. learnIndex is left on the first note of the
        // next phrase.
        val list = autoPlayEntities
        // An index past the end returns an empty list. For five notes and learnIndex 5, the result
        // is empty, and onPianoLearnFinish then turns learning off.
        return if (learnIndex < 0 || list.isNullOrEmpty() || learnIndex > autoPlayEntities!!.size - 1) {
            arrayListOf()
        } else {
            val notes = arrayListOf<AutoPlayEntity>()
            var done = false
            // Worked example: with break times [0, 0, 5, 0, 3] and learnIndex 0, the first call
            // returns notes 0 to 2 and leaves learnIndex at 3. The second call returns notes 3 to
            // 4 and leaves it at 5.
            while (!done && learnIndex < autoPlayEntities!!.size) {
                notes.add(autoPlayEntities!![learnIndex])
                if (autoPlayEntities!![learnIndex].currentBreakTime > 0) {
                    done = true
                }
                learnIndex++
            }
            notes
        }
    }

    /**
     * Returns the same two unit IDs in both branches. isPrimaryOrder only decides which one comes
     * first.
     */
    override fun getBannerAdIds(): Array<String> {
        if (AdConfig.getInstance().isPrimaryOrder()) {
            return arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000002")
        } else {
            return arrayOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000001")
        }
    }

    /**
     * Same ordering rule as the banner IDs, for the interstitial units.
     */
    override fun getInterstitialAdIds(): Array<String> {
        if (AdConfig.getInstance().isPrimaryOrder()) {
            return arrayOf("ca-app-pub-0000000000000000/0000000003", "ca-app-pub-0000000000000000/0000000004")
        } else {
            return arrayOf("ca-app-pub-0000000000000000/0000000004", "ca-app-pub-0000000000000000/0000000003")
        }
    }

    /**
     * Same ordering rule, for the native units.
     */
    override fun getNativeAdIds(): Array<String> {
        if (AdConfig.getInstance().isPrimaryOrder()) {
            return arrayOf("ca-app-pub-0000000000000000/0000000005", "ca-app-pub-0000000000000000/0000000006")
        } else {
            return arrayOf("ca-app-pub-0000000000000000/0000000006", "ca-app-pub-0000000000000000/0000000005")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_piano
    }

    /**
     * The native ad is requested only when the ad status is CTR_SPAM and the user is not premium.
     * Otherwise the view is just marked as not loaded.
     */
    fun loadNativeAd() {

        if (AdConfig.getInstance().status == AdStatus.CTR_SPAM && !PremiumStatus.instance.isPremiumMember()) {
            val nativeAdView = binding.nativeAdView.nativeAdView
            showNativeAd(
                binding.nativeAdView,
                nativeAdView,
                object : BaseFragment.AdEventListener {

                    // Dismissal and failure both clear the loaded flag. Only a successful load
                    // sets it.
                    override fun onAdDismissed() {
                        binding.nativeAdView.setAdLoaded(false)
                    }

                    override fun onAdFailed() {
                        binding.nativeAdView.setAdLoaded(false)
                    }

                    override fun onAdLoaded() {
                        binding.nativeAdView.setAdLoaded(true)
                    }
                }
            )
        } else {
            binding.nativeAdView.setAdLoaded(false)
        }

    }

    override fun onShowNoteChanged(isShow: Boolean) {
        binding.pianoView.setShowNotes(isShow)
    }

    /**
     * Called from the settings popup. Playback is halted before the paid screen opens on top.
     */
    override fun onRemoveAd() {
        stopAutoPlay()
        openVip()
    }

    /**
     * Relies on vipLauncher having been registered in onStart. Its result is handled in the
     * vipLauncher callback.
     */
    fun openVip() {
        val intent = Intent(this, VipActivity::class.java)
        vipLauncher?.launch(intent)
    }

    /**
     * Opens the recording list. When the ad status is CTR_SPAM, an interstitial is tried first,
     * with a price threshold of 5000L.
     */
    override fun onOpenRecord() {
        stopAutoPlay()
        if (AdConfig.getInstance().status == AdStatus.CTR_SPAM) {
            setAdPriceThreshold(5000L)
            showInterstitialAd(object : FullAdManager.AdResultCallback {
                // RecordFragment opens whether or not an ad was shown. The ad is marked shown only
                // when one was.
                override fun onAdFinished(shown: Boolean) {
                    if (shown) {
                        FullAdManager.markAdShown()
                    }
                    showFragment(RecordFragment(), binding.fragmentContainer.id, false)
                }
            })
        } else {
            showFragment(RecordFragment(), binding.fragmentContainer.id, false)
        }
    }

    /**
     * Returns whichever fragment currently fills the shared container. onBackPressed and the
     * paid-screen result use it.
     */
    private fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
    }

    /**
     * Shows the audio picker at once when storage access is held. Otherwise it requests access,
     * and the onGranted callback in registerLaunchersAndPermissions opens the same picker.
     */
    fun pickAudioFile(
    ) {


        if (PermissionChecker.hasPermissions(
                this,
                PermissionNames.storagePermissions()
            )
        ) {
            showFragment(
                ChooseAudioFragment.newInstance(object : ChooseAudioFragment.SongSelectionListener {
                    override fun onSongPicked(music: MusicItem) {
                        // The picked track goes to the audio control strip. The piano view itself
                        // is not changed.
                        binding.audioControl.setAudio(music)
                    }

                }),
                binding.fragmentContainer.id,
                false
            )
        } else {
            permissionHelper.requestPermissions(
                PermissionNames.storagePermissions()
            )
        }

    }

    override fun onPianoClick(
        keyType: Piano.PianoKeyType, voice: Piano.PianoVoice, group: Int, key: Int
    ) {
        //do nothing

    }

    override fun onPianoInitFinish() {
        //do nothing
    }

    /**
     * The loading dialog stays up from this call until loadPianoAudioFinish or
     * loadPianoAudioError.
     */
    override fun loadPianoAudioStart() {
        loadingDialog.show()
    }

    override fun loadPianoAudioProgress(percent: Int) {
        //do nothing
    }

    /**
     * On the first app open, the tutorial chain runs after the sounds load. It points at the
     * lesson title first, and tapping it moves on to the learning tip.
     */
    override fun loadPianoAudioFinish() {
        loadingDialog.dismiss()
        if (intent.getBooleanExtra("extra_first_open", false)) {
            showTutorial(
                binding.playNameText,
                resources.getString(R.string.change_music),
                resources.getString(R.string.you_can_change_piano_music_to_play_here),
                {
                    showLearnTip(it)
                })
        }

    }

    /**
     * A sound-loading failure makes the screen unusable, so the activity leaves through the normal
     * ad-then-finish path.
     */
    override fun loadPianoAudioError(e: Exception) {
        e.printStackTrace()
        loadingDialog.dismiss()
        ToastUtils.showWithDuration(
            resources.getString(R.string.error_when_load_piano_please_try_again_later),
            Toast.LENGTH_SHORT
        )

        stopAutoPlay()
        showAdThenFinish()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        //do nothing
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        // Both user drags and programmatic progress changes from the scroll buttons reach this
        // method, so the keyboard follows the bar either way.
        binding.pianoView.scroll(progress)
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        //do nothing
    }

    /**
     * Back from any of the four listed panels pops the back stack to that fragment's class name.
     * Back from anything else leaves the activity after the exit ads.
     */
    override fun onBackPressed() {
        val fragment = getCurrentFragment()
        if (fragment is PlaylistFragment || fragment is RecordFragment || fragment is ChooseAudioFragment || fragment is ThemeFragment) {
            popBackStackTo(fragment::class.simpleName.toString())
        } else {
            stopAutoPlay()
            showAdThenFinish()
        }
    }

    override fun onClick(v: View) {
        // Taps that the shared DebounceGate rejects are dropped, which keeps double taps from
        // opening two fragments or popups.
        if (!DebounceGate.instance.allow()) {
            return
        }

        if (v === binding.homeButton) {
            stopAutoPlay()
            showAdThenFinish()

            logEvent("piano_activity_click_back")
        } else if (v === binding.instrumentText) {
            logEvent("piano_activity_click_instrument")
            showFragment(InstrumentFragment(), binding.fragmentContainer.id, false)

        } else if (v === binding.addMusicText) {
            logEvent("piano_activity_click_add_sound")
            stopAutoPlay()
            pickAudioFile()
        } else if (v === binding.backwardButton) {
            logEvent("piano_activity_click_backward")
            // The step is how much of the keyboard one screen shows. With layoutWidth 1080 and
            // pianoWidth 5400, it is 1080 * 100 / 5400 = 20 percent.
            if (scrollStepPercent == 0) {
                try {
                    scrollStepPercent =
                        binding.pianoView.layoutWidth * 100 / binding.pianoView.pianoWidth
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (scrollStepPercent != 0) {
                // Moves back one screen, clamped at 0. With progress 15 and a step of 20, the
                // result is -5, so 0 is used.
                val percentResult = binding.seekBar.progress - scrollStepPercent
                binding.seekBar.progress = if (percentResult < 0) 0 else percentResult
            } else {
                binding.seekBar.progress = 0
            }
        } else if (v === binding.forwardButton) {
            logEvent("piano_activity_click_forward")
            if (scrollStepPercent == 0) {
                try {
                    // Computed the same way as for backward. Once non-zero, the value is reused
                    // for later taps.
                    scrollStepPercent =
                        binding.pianoView.layoutWidth * 100 / binding.pianoView.pianoWidth
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (scrollStepPercent != 0) {
                // Moves forward one screen, clamped at 100. With progress 90 and a step of 20, the
                // result is 110, so 100 is used.
                val percentResult = binding.seekBar.progress + scrollStepPercent
                binding.seekBar.progress = if (percentResult > 100) 100 else percentResult
            } else {
                binding.seekBar.progress = 100
            }
        } else if (v === binding.prevButton) {
            logEvent("piano_activity_click_move_to_top")
            binding.seekBar.progress = 0
        } else if (v === binding.nextButton) {
            logEvent("piano_activity_click_move_to_bottom")
            binding.seekBar.progress = 100
        } else if (v === binding.playNameText) {
            logEvent("piano_activity_click_choose_lesson")
            stopAutoPlay()
            // Unchecking the switch runs disableLearning through its listener, so no learning
            // phrase is left over from the old lesson.
            binding.learnSwitch.isChecked = false
            showFragment(
                PlaylistFragment.newInstance(object : PlaylistFragment.PlaylistFragmentListener {
                    override fun onPianoMusicSelected(playlist: PianoMusicModel) {
                        val path =
                            FileStorage.getFilesDirPath(this@PianoActivity) + "/Category/" + playlist.categoryName + "/" + playlist.fileName
                        // A missing or unreadable file reads as null and keeps the current lesson.
                        autoPlayEntities =
                            AutoPlayUtils.getAutoPlayEntityListByJsonString(
                                FileStorage.readFile(path)
                            ) ?: return
                        binding.playNameText.text = playlist.name
                    }
                }),
                binding.fragmentContainer.id,
                false
            )
        } else if (v === binding.fullSizeButton) {
            logEvent("piano_activity_click_fullscreen")
            // Full screen hides the auto-play controls and tells the view to resize. The top
            // container is re-laid out so the space is reclaimed.
            if (!fullScreen) {
                binding.fullSizeButton.setImageResource(R.drawable.ic_smallest)
                binding.autoPlayContainer.visibility = View.GONE
                fullScreen = true
                binding.pianoView.setFullSize(fullScreen);
                binding.topContainer.requestLayout()
                binding.topContainer.invalidate()
                binding.pianoView.invalidate();
            } else {
                binding.fullSizeButton.setImageResource(R.drawable.ic_fullsize)
                binding.autoPlayContainer.visibility = View.VISIBLE

                fullScreen = false
                binding.pianoView.setFullSize(fullScreen);
                binding.topContainer.requestLayout()
                binding.topContainer.invalidate()
                binding.pianoView.invalidate();
            }
            // When learning, the current phrase is sent to the view again after 400 ms, once the
            // resized layout has been applied.
            if (learningMode) {
                Handler(Looper.getMainLooper()).postDelayed({
                    relearnNotes()
                }, 400)
            }
        } else if (v

            === binding.playButton
        ) {
            logEvent("piano_activity_click_play_lesson")
            // Starting auto play turns the learning switch off first, which ends any learning run
            // through disableLearning.
            if (!autoPlaying) {
                binding.learnSwitch.isChecked = false
                autoPlaying = true
                binding.playButton.setImageResource(R.drawable.ic_pause_template)
                // The whole parsed lesson is handed to the view in one call. onPianoAutoPlayEnd
                // later resets the flag and icon.
                binding.pianoView.autoPlay(autoPlayEntities)
            } else {
                stopAutoPlay()
            }

        } else if (v === binding.recordButton) {
            logEvent("piano_activity_click_record")
            toggleRecording()
        } else if (v === binding.settingButton) {
            logEvent("piano_activity_click_menu")
            // The activity is passed as both context and menu listener, so menu actions come back
            // through onShowNoteChanged, onRemoveAd and onOpenRecord.
            val popup = PianoMenuPopup(
                this,
                this
            )
            popup.showAtAnchor(binding.settingButton)

        } else if (v === binding.speedText) {
            logEvent("piano_activity_click_speed")
            // The chosen speed is applied to the view straight away.
            val popup = SpeedPopup(
                this,
                { speed ->
                    binding.pianoView.setSpeed(speed)
                }
            )
            popup.showAtAnchor(binding.speedText)
        } else if (v === binding.themeText) {
            logEvent("piano_activity_click_theme")
            val themeFragment = ThemeFragment()
            showFragment(themeFragment, binding.fragmentContainer.id, false)
            // The listener is attached after showFragment. Choosing a theme repaints the view at
            // once, and cancelling opens the paid screen.
            themeFragment.setThemeListener(object : ThemeFragment.ThemeChangeListener {
                override fun onCancelled() {
                    openVip()
                }

                override fun onThemeChosen(theme: PianoTheme) {
                    binding.pianoView.setTheme(theme)
                    binding.pianoView.invalidate()
                }

            })
        }


    }



    /**
     * Needs record-audio permission. From Android Q, recording starts only after the
     * screen-capture consent result reaches screenCaptureLauncher. On older versions it starts
     * directly. A second tap while recording stops it.
     */
    private fun toggleRecording() {
        if (PermissionChecker.hasRecordAudioPermission(this)) {
            if (!binding.recordButton.isRecording()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    screenCaptureLauncher?.launch(screenCaptureManager.createScreenCaptureIntent())
                } else {
                    binding.recordButton.startRecording("Piano")
                }
            } else {
                binding.recordButton.stopRecording()
            }
        } else {
            // After the user answers, the record-audio callback's onGranted calls this method
            // again, so the tap completes without a second press.
            permissionHelper.requestRecordAudioPermission()
        }
    }

    /**
     * Auto play is released and any running recording is stopped while the views still exist,
     * before the base class tears down.
     */
    override fun onDestroy() {
        binding.pianoView.releaseAutoPlay()
        if (binding.recordButton.isRecording()) {
            binding.recordButton.stopRecording()
        }
        super.onDestroy()
    }

    override fun onPianoAutoPlayStart() {
        //do nothing

    }

    /**
     * When a lesson ends on its own, the play state is reset and a full-screen native ad is shown.
     * Closing it hides the view, clears the ad and requests a fresh one.
     */
    override fun onPianoAutoPlayEnd() {
        autoPlaying = false
        binding.playButton.setImageResource(R.drawable.ic_play_template)
        binding.nativeAdView.setListener(object : AdmobNativeFullScreenView.AdClosedListener {
            override fun onAdClosed() {
                binding.nativeAdView.visibility = View.INVISIBLE
                clearNativeAd()
                loadNativeAd()
            }
        })
        binding.nativeAdView.showAd()
    }

    /**
     * Called each time the learner finishes a phrase. It feeds the next phrase, or turns the
     * switch off once collectLearnNotes returns nothing.
     */
    override fun onPianoLearnFinish() {
        learnNotes.clear()
        learnNotes.addAll(collectLearnNotes())
        if (learnNotes.isNotEmpty()) {
            binding.pianoView.learnNotes(learnNotes)
        } else {
            binding.learnSwitch.isChecked = false
        }
    }

    /**
     * Second step of the first-open tutorial. It points at the learning switch, and tapping the
     * tip dismisses the tutorial.
     */
    private fun showLearnTip(view: View) {
        showTutorial(
            binding.learnContainer,
            resources.getString(R.string.learn_to_play),
            resources.getString(R.string.turn_on_learning_mode_to_play_note_by_note),
            {
                onLearnTipClicked(it)
            })


    }

    private fun onLearnTipClicked(view: View) {
        dismissTutorial()

    }

    /**
     * Every exit path runs through here. The interstitial is tried first, then the full-screen
     * native ad, and the activity finishes only when that native ad is closed.
     */
    fun showAdThenFinish() {
        // Read before the ads run, so the closing callback knows whether to open the main screen.
        val isFirstOpen = intent.getBooleanExtra("extra_first_open", false)
        setAdPriceThreshold(5000L)
        showInterstitialAd(object : FullAdManager.AdResultCallback {
            override fun onAdFinished(shown: Boolean) {
                if (shown) {
                    FullAdManager.markAdShown()
                }
                binding.nativeAdView.setListener(object : AdmobNativeFullScreenView.AdClosedListener {
                    override fun onAdClosed() {
                        binding.nativeAdView.visibility = View.INVISIBLE
                        clearNativeAd()
                        // On a first open there may be no main screen below this one, so it is
                        // started before finishing.
                        if (isFirstOpen) {
                            val intent = Intent(this@PianoActivity, MainActivity::class.java)
                            startActivity(intent)
                        }
                        this@PianoActivity.finish()
                    }
                })
                binding.nativeAdView.showAd()
            }
        })
    }

    override fun onResume() {
        // Landscape is re-applied on every resume, and only when the orientation differs, so the
        // piano keeps its wide layout.
        if (requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        super.onResume()
    }

    /**
     * Resends the current phrase unchanged. learnIndex is not moved, so progress through the
     * lesson is kept.
     */
    private fun relearnNotes() {
        binding.pianoView.learnNotes(learnNotes)
    }

    /**
     * All launchers and permission callbacks are registered before super.onStart.
     */
    override fun onStart() {
        registerLaunchersAndPermissions()
        super.onStart()
    }


    /**
     * Registers the storage and record-audio permission flows and the two activity-result
     * launchers used by recording and the paid screen.
     */
    private fun registerLaunchersAndPermissions() {

        permissionHelper.registerStoragePermission(
            this,
            PermissionNames.storagePermissions(),
            object : PermissionHelper.PermissionCallback {
                // When storage access is permanently denied, the user is told and sent to the
                // app's settings, because the system dialog will no longer appear.
                override fun onPermanentlyDenied() {
                    ToastUtils.show(
                        resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app)
                    )
                    permissionHelper.openStorageSettings(this@PianoActivity)
                }

                override fun onDenied() {
                    ToastUtils.show(
                        resources.getString(R.string.you_need_to_allow_storage_permission_to_use_this_app)
                    )
                }

                // Granting storage opens the audio picker that pickAudioFile could not show.
                override fun onGranted() {
                    val fragment =
                        ChooseAudioFragment.newInstance(object : ChooseAudioFragment.SongSelectionListener {
                            override fun onSongPicked(music: MusicItem) {
                                binding.audioControl.setAudio(music)
                            }
                        })
                    showFragment(fragment, binding.fragmentContainer.id, false)
                }
            })
        permissionHelper.registerRecordAudioPermission(
            this,
            object : PermissionHelper.PermissionCallback {
                // Same flow as storage: when access is permanently denied, the user is sent to
                // settings.
                override fun onPermanentlyDenied() {
                    ToastUtils.show(
                        resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature)
                    )
                    permissionHelper.openRecordSettings(this@PianoActivity)
                }

                override fun onDenied() {
                    ToastUtils.show(
                        resources.getString(R.string.you_need_to_allow_record_audio_permission_to_use_this_feature)
                    )
                }

                override fun onGranted() {
                    toggleRecording()
                }
            })

        // Handles the screen-capture consent result. Recording needs both an OK result and the
        // returned intent, and a toast is shown when either is missing.
        screenCaptureLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                if (result.data != null) {
                    binding.recordButton.startRecordingWithProjection(
                        result.resultCode, result.data!!, "Piano"
                    )
                } else {
                    ToastUtils.show(
                        resources.getString(R.string.error_when_start_record)
                    )
                }
            } else {
                Logger.d(logTag, "result deny")
                ToastUtils.show(
                    resources.getString(R.string.error_when_start_record)
                )
            }
        }
        // After a successful purchase, the open panel is refreshed. The theme panel re-triggers
        // its button after a delay, and the playlist reloads. Then the piano view is re-laid out.
        vipLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val fragment = getCurrentFragment()
                if (fragment != null) {
                    if (fragment is ThemeFragment) {
                        fragment.clickButtonDelayed()
                    } else if (fragment is PlaylistFragment) {
                        fragment.refreshPlaylist()
                    }
                }
                refreshPianoView()
            }


        }
    }


    /**
     * Hides the auto-play controls and re-lays out the top container and piano view, in the same
     * way as entering full screen, but without changing fullScreen.
     */
    fun refreshPianoView() {
        binding.autoPlayContainer.visibility = View.GONE
        binding.topContainer.requestLayout()
        binding.topContainer.invalidate()
        binding.pianoView.invalidate()
    }

    companion object {
        /**
         * Thumb offset for the seek bar, in dp. initData converts it with dpToPx.
         */
        private const val THUMB_OFFSET_DP = 20f
    }

}
