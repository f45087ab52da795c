/*
 * Lists audio tracks loaded through `MediaLibrary` and lets the user preview them with one looping
 * `MediaPlayer`. A picked track goes back through `SongSelectionListener`, and then the back stack
 * is popped. `playingIndex` records the row being previewed. Tapping that row again toggles pause
 * and resume, while tapping another row resets the player and prepares the new path
 * asynchronously. `onPrepared` then starts playback. The adapter is kept once built, so tracks
 * load only once per fragment instance, and the player is released on detach.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.media.AudioManager
import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentChooseAudioBinding
import app.media.MediaLibrary
import adapters.MusicAdapter
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.MusicModel
import music.MusicItem

class ChooseAudioFragment : BaseFragment<FragmentChooseAudioBinding>(),
    MediaPlayer.OnPreparedListener, MusicAdapter.MusicListener {

    interface SongSelectionListener {
        fun onSongPicked(item: MusicItem)
    }

    /**
     * Null unless it is set by `newInstance`. In that case a pick only pops the back stack.
     */
    private var listener: SongSelectionListener? = null

    /**
     * The `MediaPlayer` is created on first access through `player`, which `setupViews` triggers.
     */
    private val playerLazy: Lazy<MediaPlayer> = lazy { MediaPlayer() }

    /**
     * Assigned only when loading returns at least one track. `loadSongs` checks `isInitialized` to
     * decide whether to load again.
     */
    lateinit var localAdapter: MusicAdapter

    /**
     * -1 means no row has been chosen. Example: tapping row 3 sets it to 3 and plays that track.
     * Tapping row 3 again pauses it, and a third tap resumes it.
     */
    private var playingIndex = -1


    /**
     * Stops and resets the player back to idle so a new data source can be set. Exceptions from an
     * invalid player state are printed and ignored.
     */
    private fun resetPlayer() {
        try {
            if (player.isPlaying) player.stop()
            player.reset()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showNoAudio() {
        binding.noFilesText.visibility = View.VISIBLE
        binding.noFilesText.text = mContext.resources.getString(R.string.no_audio)
        binding.recyclerView.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_choose_audio
    }

    /**
     * The prepared listener is registered before `loadSongs` so that a later `prepareAsync` is
     * followed by `start`.
     */
    override fun setupViews() {
        player.isLooping = true
        player.setScreenOnWhilePlaying(true)
        player.setOnPreparedListener(this)
        loadSongs()
    }

    override fun bindViews(rootView: View) {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.itemAnimator = null
        binding.backButton.setOnClickListener(this)
    }

    /**
     * Hands the `MusicItem` to the listener, then pops the host's back stack using this fragment's
     * `logTag`.
     */
    override fun onMusicClick(music: MusicModel) {
        listener?.onSongPicked(music.audio)
        (mContext as BaseActivity<*>).popBackStackTo(logTag)
    }

    /**
     * A different position restarts playback with the new path. The same position only toggles
     * between pause and play.
     */
    override fun onAudioSelected(songPath: String, position: Int) {
        if (position != playingIndex) {
            playingIndex = position
            playSong(songPath)
        } else {
            try {
                if (player.isPlaying) {
                    player.pause()
                } else {
                    player.start()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View) {
        // Taps are ignored while `MiscUtils.isClickAllowed` returns false.
        if (!MiscUtils.isClickAllowed()) return

        when (v) {
            binding.backButton -> (mContext as BaseActivity<*>).popBackStackTo(logTag)
        }
    }

    /**
     * The native player is released when the fragment leaves its activity.
     */
    override fun onDetach() {
        releasePlayer()
        super.onDetach()
    }

    /**
     * Reached after `prepareAsync` completes. The player starts only if the callback is for this
     * fragment's player.
     */
    override fun onPrepared(mp: MediaPlayer) {
        if (mp == player) player.start()
    }

    /**
     * Clears the playing state before showing the list, whether the tracks are loaded now or the
     * existing adapter is reused.
     */
    private fun loadSongs() {
        playingIndex = -1
        resetPlayer()
        if (!::localAdapter.isInitialized) {
            lifecycleScope.launchAsyncTask(
                {},
                { MediaLibrary.instance.loadTracks(mContext) },
                { result ->
                    val songList = result as List<MusicItem>
                    if (songList.isEmpty()) showNoAudio()
                    else {
                        // Each `MusicItem` is wrapped in a `MusicModel` for the adapter.
                        val musicList = ArrayList<MusicModel>()
                        songList.forEach { musicList.add(MusicModel(it)) }
                        localAdapter = MusicAdapter(mContext, musicList, this)
                        binding.recyclerView.adapter = localAdapter
                        binding.noFilesText.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }
                }
            )
        } else {
            // When the view is recreated, this reuses the adapter built earlier instead of loading
            // the tracks again.
            if (localAdapter.getItems().isEmpty()) showNoAudio()
            else {
                binding.recyclerView.adapter = localAdapter
                binding.noFilesText.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
            }
        }
    }

    private val player: MediaPlayer get() = playerLazy.value

    /**
     * Playback begins in `onPrepared`, not here. If setting the source fails, the error is printed
     * and nothing plays, although `playingIndex` already points at the new row.
     */
    private fun playSong(path: String) {
        resetPlayer()
        try {
            player.setDataSource(path)
            player.setAudioStreamType(AudioManager.STREAM_MUSIC)
            player.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun releasePlayer() {
        try {
            if (player.isPlaying) player.stop()
            player.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Stores the listener that will receive the picked track.
         */
        fun newInstance(listener: SongSelectionListener): ChooseAudioFragment {
            return ChooseAudioFragment().also { fragment ->
                fragment.listener = listener
            }
        }
    }
}
