/*
 * Applies a playlist chosen in the search fragment to the activity. It stores the playlist as the
 * selected model, shows its name, sets the music path built from the app's files directory, then
 * shows the music list.
 */
package com.melbeto.piano.learnpiano.ui.activity

import com.melbeto.piano.learnpiano.model.PianoMusicModel
import com.melbeto.piano.learnpiano.ui.fragment.SearchPianoFragment

import app.reminder.FileStorage

class PlaylistSelectListener(private val activity: PianoTilesActivity) :
    SearchPianoFragment.SearchPianoListener {
    override fun onPlaylistSelected(playlist: PianoMusicModel) {
        activity.selectedPianoModel = playlist
        // Example: category "Rock" and file "song.mid" give <filesDir>/Category/Rock/song.mid.
        val musicPath =
            FileStorage.getFilesDirPath(activity) + "/Category/" + playlist.categoryName + "/" + playlist.fileName
        activity.binding.txtSongName.text = playlist.name
        activity.updateMusicPath(musicPath)
        activity.showListMusic()
    }

}
