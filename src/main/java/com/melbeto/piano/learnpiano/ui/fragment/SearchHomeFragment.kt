/*
 * A search screen over piano lessons that keeps a list of up to ten recent queries in Prefs under
 * "search_history" and shows them as tappable chips while the search box is empty. A query starts
 * from the search button or the keyboard's search action. performSearch saves it to the history,
 * asks MainActivity's repository for matches, and fills a two-column grid. Tapping a result goes
 * through EventBus to a dialog that opens either the tiles mode or the free piano mode. Locked
 * lessons can be unlocked with a rewarded ad, which then leads to the download and open path.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import adapter.HistoryAdapter
import ads.AdConfig.AdPlacement
import ads.AdManager
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import callback.AdLoadingHost
import callback.PianoMusicListener
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.EventBusModel
import com.melbeto.piano.learnpiano.model.PianoMusicModel
import com.melbeto.piano.learnpiano.ui.activity.MainActivity
import com.melbeto.piano.learnpiano.ui.activity.PianoActivity
import com.melbeto.piano.learnpiano.ui.activity.PianoTilesActivity
import com.melbeto.piano.learnpiano.ui.adapter.PianoMusicHomeAdapter
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import databinding.FragmentSearchBinding
import dialog.ChooseModeDialog
import dialog.DownloadDialog
import dialog.UnlockDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import reward.AdCallback
import toast.ToastUtils
import utils.KeyboardUtil
import utils.AppUtils
import utils.Prefs

class SearchHomeFragment : BaseFragment<FragmentSearchBinding>(),
    TextWatcher, PianoMusicListener{

    /**
     * Optional callback that the host activity can implement; it is notified only when the unlock
     * dialog is cancelled.
     */
    interface UnlockListener{
        fun onUnlock()
    }

    /**
     * Recent queries, oldest first. The same list is passed to every HistoryAdapter built here,
     * and it is rewritten to Prefs whenever it changes.
     */
    private val history = arrayListOf<String>()

    override fun getAdPlacement(): AdPlacement {
        return AdPlacement.reward_unlock_3_id
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    override fun initData() {
        // The default "[]" makes the first launch parse to an empty list instead of failing on a
        // missing key.
        val jsonHistory = Prefs.getString("search_history", "[]")
        history.addAll(Gson().fromJson(jsonHistory, object :
            TypeToken<ArrayList<String>>() {}.type))

        binding.resultRecyclerView.visibility = View.GONE
        binding.emptyView.visibility = View.GONE

        // Searching stays disabled until afterTextChanged sees non-empty text.
        binding.searchButton.isEnabled = false
        if (history.isEmpty()) {
            binding.historyLayout.visibility = View.GONE
        } else {
            binding.historyLayout.visibility = View.VISIBLE
            val adapter = HistoryAdapter(history, object : HistoryAdapter.Listener {
                override fun onItemClick(text: String) {
                    binding.searchEditText.setText(text)
                    // setText fires afterTextChanged first. After a 200 ms pause the cursor moves
                    // to the end of the chip text, for example position 6 for "jingle".
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(200)
                        binding.searchEditText.setSelection(text.length)
                    }
                }
            })
            binding.historyRecyclerView.adapter = adapter
        }

        // Waits 500 ms, then focuses the box and opens the soft keyboard so the user can type
        // right away.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            binding.searchEditText.requestFocus()
            KeyboardUtil.show(mContext, binding.searchEditText)
        }

    }

    override fun initView(rootView: View) {
        binding.searchButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.searchEditText.addTextChangedListener(this)

        val fLayoutManager = FlexboxLayoutManager(mContext)
        fLayoutManager.j0(0)
        fLayoutManager.l0(0)

        binding.historyRecyclerView.layoutManager = fLayoutManager
        binding.historyRecyclerView.setHasFixedSize(true)

        // Results are shown two per row. Fixed size is off because the list is replaced on every
        // search.
        val gridLayoutManager = GridLayoutManager(mContext, 2)
        binding.resultRecyclerView.layoutManager = gridLayoutManager
        binding.resultRecyclerView.setHasFixedSize(false)

        binding.searchEditText.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(
                v: TextView?,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Returning true consumes the keyboard's search action. Any other action returns
                // false so the default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(binding.searchEditText.text.toString())
                    return true
                }
                return false
            }
        })
    }

    override fun afterTextChanged(s: Editable?) {
        // An empty box returns the screen to its starting state: search icon shown, no results,
        // and the history visible again.
        if (s.toString().isEmpty()) {
            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_mini,
                0,
                0,
                0
            )
            binding.searchButton.isEnabled = false
            // INVISIBLE rather than GONE keeps the clear button's space, so the layout does not
            // shift as text comes and goes.
            binding.clearButton.visibility = View.INVISIBLE

            binding.resultRecyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.GONE

            // The adapter is rebuilt from the shared list, so queries saved during earlier
            // searches appear once the box is cleared.
            val adapter = HistoryAdapter(history, object : HistoryAdapter.Listener {
                override fun onItemClick(text: String) {
                    binding.searchEditText.setText(text)
                    CoroutineScope(Dispatchers.Main).launch {
                        delay(200)
                        binding.searchEditText.setSelection(text.length)
                    }
                }
            })
            binding.historyRecyclerView.adapter = adapter
            // When the history is empty the layout is left in whatever visibility it already had.
            if (history.size > 0) {
                binding.historyLayout.visibility = View.VISIBLE
            }

        } else {
            binding.searchEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.searchButton.isEnabled = true
            binding.clearButton.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onClick(v: View) {
        // Every click returns early when MiscUtils.isClickAllowed reports false.
        if (!MiscUtils.isClickAllowed()) return
        when (v) {
            binding.backButton -> {
                goBack()
            }

            binding.clearButton -> {
                // Clearing the text triggers afterTextChanged, which resets the rest of the
                // screen.
                binding.searchEditText.setText("")
            }

            binding.searchButton -> {
                performSearch(binding.searchEditText.text.toString())
            }
        }
    }

    private fun performSearch(query: String) {
        // runAsync receives three steps: updating the history, running the repository search, and
        // showing the result it gets back.
        runAsync(lifecycleScope, { updateSearchHistory(query) }, { searchLessons(query) }) { result ->
            showSearchResults(result)
        }
    }

    private fun updateSearchHistory(query: String) {
        KeyboardUtil.hide(mContext, binding.searchEditText)
        // The comparison ignores case, so "Fur Elise" is not saved again if "fur elise" is already
        // stored.
        val isDuplicate = history.any { it.lowercase() == query.lowercase() }
        // Keep only the 10 most recent queries
        if (!isDuplicate && query.length > 1) {
            // New queries are appended at the end. Saving an eleventh entry drops index 0, the
            // oldest one.
            history.add(query)
            if (history.size > 10) {
                history.removeAt(0)
            }
            // The whole list is written back as JSON, in the same format initData reads.
            Prefs.put("search_history", Gson().toJson(history))
        }
        // Only history and the empty view are hidden here; showSearchResults then decides between
        // the grid and the empty view.
        binding.historyLayout.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

    private fun searchLessons(query: String): ArrayList<PianoMusicModel> {
        // This requires the fragment to be hosted by MainActivity; any other host makes the cast
        // throw.
        return (mContext as MainActivity).repository.search(query)
    }

    private fun showSearchResults(result: ArrayList<PianoMusicModel>) {
        // After results appear the button stays disabled until the text changes again.
        binding.searchButton.isEnabled = false

        if (result.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.resultRecyclerView.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.resultRecyclerView.visibility = View.VISIBLE
            // Passing this as the listener routes result taps to openPianoMusic, downloadLesson
            // and unlockLesson.
            val adapter = PianoMusicHomeAdapter(mContext, result, this)
            binding.resultRecyclerView.adapter = adapter
        }
    }

    override fun openPianoMusic(pianoMusicModel: PianoMusicModel) {
        // The tap is posted to EventBus rather than handled directly. This instance receives it in
        // onEvent only while it is registered, between onStart and onStop.
        EventBus.getDefault().post(EventBusModel(EventBusModel.ON_OPEN_PIANO_MUSIC, pianoMusicModel))
    }

    @Subscribe
    fun onEvent(model: EventBusModel){
        if (model.command == EventBusModel.ON_OPEN_PIANO_MUSIC) {
            // Events without a lesson are ignored. Otherwise the lesson name and category are
            // logged before the mode dialog opens.
            model.pianoMusic?.let {
                val bundle = Bundle()
                bundle.putString("lessonName", it.name)
                bundle.putString("category", it.categoryName)
                logEvent("CLICK_SONG_LESSON", bundle)
                openLesson(it)
            }
        }
    }

    private fun openLesson(pianoMusic: PianoMusicModel) {
        val dialog = ChooseModeDialog(
            mContext,
            object : ChooseModeDialog.Listener {
                override fun onPianoTiles() {
                    val intent = Intent(mContext, PianoTilesActivity::class.java)
                    // Both modes receive the lesson under the same extra key, "extra_piano_music".
                    intent.putExtra("extra_piano_music", pianoMusic)
                    mContext.startActivity(intent)
                }

                override fun onPiano() {
                    val intent = Intent(mContext, PianoActivity::class.java)
                    intent.putExtra("extra_piano_music", pianoMusic)
                    mContext.startActivity(intent)
                }
            })
        dialog.show()
    }

    override fun downloadLesson(playlist: PianoMusicModel, position: Int) {
        // Without a network connection no dialog is shown; only an error toast appears.
        if (AppUtils.isNetworkAvailable(mContext)) {
            DownloadDialog(mContext, playlist) { isSuccess ->
                if ((mContext as Activity).isFinishing) return@DownloadDialog

                (mContext as Activity).runOnUiThread {
                    // On success the item at position is redrawn so its download state updates,
                    // and then the lesson is opened. A failure only shows a toast.
                    if (isSuccess) {
                        ToastUtils.success(mContext, mContext.resources.getString(R.string.download_completed)).show()
                        try {
                            binding.resultRecyclerView.adapter?.notifyItemChanged(position)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        onOpenPianoMusic(playlist)
                    } else {
                        ToastUtils.error(
                            mContext,
                            mContext.resources.getString(R.string.error_when_downloading_please_try_again)
                        ).show()
                    }
                }

            }.show()
            // This is logged when the dialog is shown, not when the download finishes.
            logEvent("DOWNLOAD_LESSON")
        } else {
            ToastUtils.error(mContext, mContext.resources.getString(R.string.error_no_internet_connection)).show()
        }
    }

    override fun unlockLesson(playlist: PianoMusicModel, position: Int) {
        UnlockDialog(mContext, object : UnlockDialog.Listener {

            override fun onWatchAd() {
                logEvent("REWARD_UNLOCK_LESSON")

                // The loading overlay is used only if the activity implements AdLoadingHost;
                // otherwise these calls do nothing.
                val host = mContext as? AdLoadingHost
                host?.showLoading()
                showRewardedAd(
                    mContext as Activity,
                    object : AdCallback() {
                        override fun onAdClosed() {}

                        override fun onRewarded() {
                            // The reward is handled first: the rewarded ad is cleared and the
                            // overlay dismissed. After 500 ms the download flow for the same
                            // lesson and position starts.
                            AdManager.rewarded.clear()
                            logEvent("UNLOCK_LESSON_SUCCESS")
                            CoroutineScope(Dispatchers.Main).launch {
                                val host = mContext as? AdLoadingHost
                                host?.onDismiss()
                                delay(500)
                                onDownloadClick(playlist, position)
                            }
                        }

                        override fun onPaid(value: Long, currencyCode: String) {
                            this@SearchHomeFragment.trackRevenue(value, currencyCode)
                        }

                        override fun onAdLoaded(success: Boolean){
                            val host = mContext as? AdLoadingHost
                            host?.onDismiss()
                            // The overlay is dismissed whether or not the ad loaded; only a failed
                            // load shows the error toast.
                            if (!success) {
                                ToastUtils.error(
                                    mContext,
                                    mContext.resources.getString(R.string.error_unable_to_load_ad_please_try_again)
                                ).show()
                            }
                        }

                        override fun onAdShown() {}
                    })
            }

            override fun onCancel() {
                // Only hosts that implement UnlockListener learn that the dialog was cancelled.
                val host = mContext as? UnlockListener
                host?.onUnlock()
            }
        }).show()
    }

    override fun onStart() {
        super.onStart()
        // The isRegistered checks matter because EventBus throws when the same subscriber
        // registers twice. The matching check in onStop keeps unregister balanced with it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onStop()
    }

}
