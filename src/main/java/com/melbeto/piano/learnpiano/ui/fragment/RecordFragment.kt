/*
 * Lists the recordings found in the app's files directory under "Record", newest first, and plays
 * them one at a time through a single lazily created MediaPlayer. setupViews scans the folder,
 * reads each .mp3 file's duration with MediaMetadataRetriever and gives the rows to
 * AudioRecordAdapter, whose RecordListener callbacks (onPlay, onShare, onItemDeleted) come back to
 * this fragment. currentIndex is the state that ties an adapter position to what the player has
 * loaded, with -1 meaning nothing is loaded. Playback is asynchronous: playFile resets the player
 * and calls prepareAsync, onPrepared starts it, onCompletion calls the adapter's stopPlayback, and
 * onDetach releases the player.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import adapters.AudioRecordAdapter
import android.content.Intent
import android.content.res.Configuration
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentRecordBinding
import app.reminder.FileStorage
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.MusicModel
import music.MusicItem
import toast.ToastUtils
import java.io.File
import java.util.Arrays

class RecordFragment : BaseFragment<FragmentRecordBinding>(), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener, AudioRecordAdapter.RecordListener {
    /**
     * Assigned only in setupViews when the folder lists at least one file.
     */
    lateinit var adapter: AudioRecordAdapter
    /**
     * The player is built by MediaPlayerFactory on the first getPlayer() call, and that same
     * instance then serves every recording.
     */
    private val playerLazy = lazy(MediaPlayerFactory)
    /**
     * Adapter position of the recording loaded into the player; -1 when none is loaded, so the
     * next tap on any row loads a file.
     */
    var currentIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_record
    }

    override fun setupViews() {
        val folder =
            FileStorage.getFilesDirPath(
                mContext
            ) + "/Record/"
        // listFiles() returns null when the folder does not exist or is not a directory, so a
        // missing folder and an empty one both show the "no record" text.
        val listFiles = File(folder).listFiles()
        if (listFiles == null || listFiles.isEmpty()) {
            getBinding().recyclerView.visibility = View.GONE
            getBinding().noRecordText.visibility = View.VISIBLE
        } else {
            getBinding().recyclerView.visibility = View.VISIBLE
            getBinding().noRecordText.visibility = View.GONE
            val mutableList = ArrayList<MusicModel>()
            // A single file needs no sorting; the comparator puts larger lastModified values
            // first.
            if (listFiles.size > 1) {
                Arrays.sort(listFiles, ModifiedTimeComparator)
            }
            // One retriever is reused for every file and released once after the loop.
            val metadataRetriever = MediaMetadataRetriever()
            for (file in listFiles) {
                // Only names containing ".mp3" become rows, so a folder holding just other files
                // shows the list view with no rows rather than the empty text.
                if (file.name.contains(".mp3")) {
                    // The duration comes back as a string; a missing key or a failing
                    // setDataSource both fall back to "0", so "183000" becomes 183000L and a bad
                    // file becomes 0L.
                    val duration = try {
                        metadataRetriever.setDataSource(file.absolutePath)
                        metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?: "0"
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                        "0"
                    }
                    mutableList.add(
                        MusicModel(
                            MusicItem(
                                0L,
                                file.absolutePath,
                                file.name,
                                duration.toLong(),
                                "",
                                "",
                                Uri.EMPTY
                            )
                        )
                    )
                }
            }
            metadataRetriever.release()
            adapter = AudioRecordAdapter(
                mContext,
                mutableList,
                this
            )
            getBinding().recyclerView.adapter = adapter
            // The listeners are attached only in this non-empty branch, and they go on the shared
            // player that onPlay and playFile use.
            getPlayer().setOnPreparedListener(this)
            getPlayer().setOnCompletionListener(this)
            getPlayer().isLooping = false
            getPlayer().setScreenOnWhilePlaying(true)
        }
    }

    override fun bindViews(rootView: View) {
        getBinding().backButton.setOnClickListener(this)
        getBinding().recyclerView.layoutManager = LinearLayoutManager(
            mContext, LinearLayoutManager.VERTICAL, false
        )
        getBinding().recyclerView.setHasFixedSize(true)
        getBinding().recyclerView.itemAnimator = null
    }

    /**
     * A new position loads and plays that file from the start; the loaded position toggles pause
     * and resume. Example: with currentIndex 0, tapping row 2 sets it to 2 and calls playFile;
     * tapping row 2 again pauses.
     */
    override fun onPlay(songPath: String, position: Int) {
        if (position != currentIndex) {
            currentIndex = position
            playFile(songPath)
        } else {
            // MediaPlayer throws IllegalStateException when pause or start is called in a state
            // that does not allow it, so failures are only printed.
            try {
                if (getPlayer().isPlaying) {
                    getPlayer().pause()
                } else {
                    getPlayer().start()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onShare(filePath: String) {
        // The authority string must match the FileProvider declared for the app, or getUriForFile
        // throws.
        val uri: Uri = FileProvider.getUriForFile(
            mContext, "com.melbeto.piano.learnpiano.fileprovider",
            File(filePath)
        )
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "audio/*"
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
        val chooser = Intent.createChooser(
            shareIntent,
            mContext.resources.getString(R.string.share_your_piano_via)
        )
        mContext.startActivity(chooser)
    }

    /**
     * Only the player state and the empty-state views are handled here; this method itself deletes
     * no file and only re-lists the folder.
     */
    override fun onItemDeleted(position: Int) {
        if (position == currentIndex) {
            try {
                getPlayer().stop()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            currentIndex = -1
        } else if (position < currentIndex) {
            // A row above the loaded one went: the index follows its item, as the adapter's does.
            currentIndex--
        }
        // The folder is listed again, and this step can only switch to the empty state, never back
        // to the list.
        val folder = FileStorage.getFilesDirPath(
            mContext
        ) + "/Record/"
        val listFiles = File(folder).listFiles()
        if (listFiles == null || listFiles.isEmpty()) {
            getBinding().recyclerView.visibility = View.GONE
            getBinding().noRecordText.visibility = View.VISIBLE
        }
    }


    override fun onClick(view: View) {
        // Clicks are dropped whenever MiscUtils.isClickAllowed returns false.
        if (!MiscUtils.isClickAllowed()) {
            return
        }
        if (view == getBinding().backButton) {
            // In landscape the host activity pops its back stack to this fragment's log tag; in
            // portrait onBackFragment is used.
            if (getResources().configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                (mContext as BaseActivity<*>).popBackStackTo(getLogTag())
            } else {
                onBackFragment()
            }
        }
    }

    /**
     * Called after currentIndex is already updated, so a failure here still leaves that row
     * counted as loaded.
     */
    private fun playFile(path: String) {
        try {
            if (getPlayer().isPlaying) {
                getPlayer().stop()
            }
            // reset() returns the player to the idle state, which setDataSource requires even
            // after a previous file was loaded.
            getPlayer().reset()
            getPlayer().setDataSource(path)
            // The stream type has to be set before preparing to take effect.
            getPlayer().setAudioStreamType(AudioManager.STREAM_MUSIC)
            // Playback does not start here; onPrepared starts it once preparation finishes.
            getPlayer().prepareAsync()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            ToastUtils.showToast(
                mContext.resources.getString(R.string.error_play_music)
            )
        }
    }

    /**
     * currentIndex is kept, so tapping the same row again takes the toggle branch, where start()
     * in the completed state plays from the beginning.
     */
    override fun onCompletion(mp: MediaPlayer) {
        adapter.stopPlayback()
    }

    override fun onDetach() {
        // The player is stopped and released before the base class detaches.
        releasePlayer()
        super.onDetach()
    }

    /**
     * getPlayer() creates the player here if it was never used.
     */
    private fun releasePlayer() {
        try {
            if (getPlayer().isPlaying) {
                getPlayer().stop()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        getPlayer().release()
    }

    override fun onPrepared(mp: MediaPlayer) {
        // Only the fragment's own player is started.
        if (mp == getPlayer()) {
            getPlayer().start()
        }
    }


    private fun getPlayer(): MediaPlayer {
        return playerLazy.value
    }

    /**
     * Used as the lazy initializer, so the player is created only when first needed.
     */
    private object MediaPlayerFactory : () -> MediaPlayer {
        override fun invoke(): MediaPlayer {
            return MediaPlayer()
        }
    }

    // Orders recordings newest first
    private object ModifiedTimeComparator : Comparator<File> {
        /**
         * Long.compare avoids the overflow of subtracting two longs; for lastModified 100 and 200
         * it returns compare(200, 100) = 1, so the newer file sorts first.
         */
        override fun compare(first: File, second: File): Int {
            // The arguments are swapped (second before first), so the larger lastModified sorts
            // first.
            return java.lang.Long.compare(
                second.lastModified(),
                first.lastModified()
            )
        }
    }

}
