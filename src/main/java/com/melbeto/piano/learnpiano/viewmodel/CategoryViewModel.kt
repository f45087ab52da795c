/*
 * Holds the lesson catalogue for the fragments of one activity. loadCategories starts an
 * asynchronous Retrofit call. A non-empty answer is cached to category.json and published; a
 * failed call, an error status or an empty list goes to loadSaved instead. Both paths end in
 * publish, which tags every lesson with its folder, whether it is downloaded and whether it is a
 * favourite, then posts a copy of the list to musicLiveData.
 */
package com.melbeto.piano.learnpiano.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.reminder.ApiClient
import app.reminder.FileStorage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melbeto.piano.learnpiano.model.CategoryModel
import com.melbeto.piano.learnpiano.model.PianoDataOnlineModel
import com.melbeto.piano.learnpiano.model.PianoMusicModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import utils.Prefs
import java.io.File

/**
 * The lesson catalogue, shared by the fragments of one activity. It is loaded from the catalogue
 * API and kept in JsonCache; when loading fails, the cached copy or else the bundled default data
 * is shown and isLoadFailed is set.
 */
class CategoryViewModel : ViewModel() {
    val musicLiveData = MutableLiveData<ArrayList<CategoryModel>>()
    /**
     * Set to true by every fallback and back to false by the next good response.
     */
    var isLoadFailed = false

    /** MainActivity's name for loadCategories. */
    fun startLoading(activity: Activity) = loadCategories(activity)

    fun loadCategories(activity: Activity) {
        // The callback keeps only the application context, not the activity that was passed in.
        val context = activity.applicationContext
        ApiClient().getService().getAllMusic(ACTION, context.packageName)
            .enqueue(object : Callback<PianoDataOnlineModel> {
                override fun onResponse(call: Call<PianoDataOnlineModel>, response: Response<PianoDataOnlineModel>) {
                    val categories = response.body()?.data?.listCategory
                    // A 200 response whose listCategory is null or empty counts as a failure, just
                    // like an error status.
                    if (!response.isSuccessful || categories.isNullOrEmpty()) {
                        loadSaved(context)
                        return
                    }
                    isLoadFailed = false
                    // The whole response body is cached, so loadSaved parses it with the same
                    // PianoDataOnlineModel class.
                    FileStorage.instance.writeJsonFile(context, Gson().toJson(response.body()), CACHE_FILE)
                    publish(context, categories)
                }

                override fun onFailure(call: Call<PianoDataOnlineModel>, t: Throwable) {
                    loadSaved(context)
                }
            })
    }

    // The cached catalogue, or the bundled default when no readable cache exists.
    private fun loadSaved(context: Context) {
        isLoadFailed = true
        val json = FileStorage.instance.readJsonFile(context, CACHE_FILE)
            ?: context.assets.open("default_data/$CACHE_FILE").bufferedReader().use { it.readText() }
        val categories = try {
            // JSON that does not parse is caught and becomes null, so it ends up as an empty list
            // below.
            Gson().fromJson(json, PianoDataOnlineModel::class.java)?.data?.listCategory
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        // Even with nothing usable, an empty list is posted, so observers still get an emission.
        publish(context, categories ?: emptyList())
    }

    // Marks each lesson with its folder, whether its file is on disk and whether it is a favourite.
    private fun publish(context: Context, categories: List<CategoryModel>) {
        val categoryDir = FileStorage.getFilesDirPath(context) + "/Category/"
        for (category in categories) {
            for (music in category.pianoList) {
                music.categoryName = category.folder
                // Example: folder pop and fileName a.mid are checked at
                // filesDir/Category/pop/a.mid.
                music.isDownloaded = File(categoryDir + category.folder + "/" + music.fileName).exists()
            }
        }
        markFavorites(categories)
        // postValue works from any thread and delivers later on the main thread. The ArrayList
        // copy means that later list changes here do not alter the posted list.
        musicLiveData.postValue(ArrayList(categories))
    }

    /** Sets the loaded lessons' favourite states from favorites_list_v2 again, as it is now. */
    fun refreshFavorites() {
        // Works on the list already posted and emits nothing new. Before the first value arrives,
        // it does nothing.
        musicLiveData.value?.let { markFavorites(it) }
    }

    private fun markFavorites(categories: List<CategoryModel>) {
        val type = object : TypeToken<ArrayList<PianoMusicModel>>() {}.type
        val favorites: ArrayList<PianoMusicModel> =
            Gson().fromJson(Prefs.getString("favorites_list_v2", "[]"), type) ?: arrayListOf()
        for (category in categories) {
            for (music in category.pianoList) {
                // Favourites are matched by fileName only, so lessons in different categories with
                // the same fileName share one favourite state.
                music.isFavorite = favorites.any { it.fileName == music.fileName }
            }
        }
    }

    companion object {
        const val ACTION = "get_all_music"
        const val CACHE_FILE = "category.json"
    }
}
