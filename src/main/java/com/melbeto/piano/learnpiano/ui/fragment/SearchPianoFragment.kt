/*
 * Drives a song search screen. It restores saved past queries from preferences and shows them as
 * tappable chips, and it runs a search when the user taps the search button or presses the
 * keyboard's search action. Typing toggles the search icon, the clear button and the search
 * button, and clearing the text brings the history back. Each search records the query, asks the
 * host activity's song repository for matches through loadSearchResults on the lifecycle scope,
 * and then shows the results or an empty view. A result that needs downloading or unlocking goes
 * through dialogs and a reward ad, and a finished download opens the lesson through the listener
 * given to newInstance.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.PianoMusicModel
import com.melbeto.piano.learnpiano.ui.activity.PianoActivity
import com.melbeto.piano.learnpiano.ui.activity.PianoTilesActivity
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import ads.AdTracker
import ads.AdUnits
import adapter.SearchHistoryAdapter
import adapter.SearchResultAdapter
import callback.PianoMusicListener
import callback.LoadingDialogHost
import callback.SecondaryUnlockHandler
import databinding.FragmentSearchBinding
import dialog.DownloadLessonDialog
import dialog.UnlockLessonDialog
import utils.Prefs
import utils.KeyboardUtil
import utils.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import reward.RewardAdCallback
import toast.ToastUtils
import app.reminder.MiscUtils
import java.util.Locale

class SearchPianoFragment : BaseFragment<FragmentSearchBinding>(), TextWatcher, PianoMusicListener {

    /**
     * Receives the lesson the user picked; openPianoMusic forwards to it after logging the click.
     */
    interface SearchPianoListener {
        fun onLessonSelected(pianoMusicModel: PianoMusicModel)
    }

    companion object {
        /**
         * The listener is stored straight on the instance rather than in the arguments bundle, so
         * only this object holds it.
         */
        fun newInstance(
            listener: SearchPianoListener
        ): SearchPianoFragment {
            val fragment = SearchPianoFragment()
            fragment.listener = listener
            return fragment
        }
    }

    /**
     * Stays null unless set through newInstance; in that case openPianoMusic still logs the click
     * but notifies nobody.
     */
    private var listener: SearchPianoListener? = null
    /**
     * Past queries, oldest first. initData loads them, recordSearch appends to them, and the same
     * list object is handed to every SearchHistoryAdapter built here.
     */
    private val searchHistory: ArrayList<String> = ArrayList()

    /**
     * Names the reward placement that this screen reports to the base fragment.
     */
    override fun rewardPlacement(): AdUnits.RewardPlacement {
        return AdUnits.RewardPlacement.reward_unlock_3_id
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    /**
     * Reads the history as a JSON string list stored under search_history, defaulting to an empty
     * array so a first launch parses to no entries. Results and the empty view start hidden, and
     * search stays disabled until text is typed.
     */
    override fun initData() {
        val json = Prefs.getString(
            "search_history",
            "[]"
        )
        val type = object : TypeToken<ArrayList<String>>() {}.type
        // The TypeToken above carries the String element type, so Gson builds a list of strings
        // from the stored array.
        searchHistory.addAll(Gson().fromJson<ArrayList<String>>(json, type))
        binding.resultsRecycler.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
        binding.searchButton.isEnabled = false
        // The history container is shown only when at least one past query exists.
        if (searchHistory.isEmpty()) {
            binding.historyContainer.visibility = View.GONE
        } else {
            binding.historyContainer.visibility = View.VISIBLE
            val historyAdapter = SearchHistoryAdapter(
                searchHistory,
                object : SearchHistoryAdapter.OnHistoryClickListener {
                    // Filling the box fires afterTextChanged, which enables the search button; the
                    // caret is moved to the end of the text 200 ms later on the main thread.
                    override fun onHistoryClick(text: String) {
                        binding.searchInput.setText(text)
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(200)
                            binding.searchInput.setSelection(text.length)
                        }
                    }
                })
            binding.historyChips.adapter = historyAdapter
        }
        // After 500 ms the input takes focus and the soft keyboard opens, so the user can type
        // without tapping the box.
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            binding.searchInput.requestFocus()
            KeyboardUtil.show(hostContext(), binding.searchInput)
        }
    }

    /**
     * Routes clicks on the search, back and clear buttons to onClick, and routes edits of the
     * input to this fragment's TextWatcher methods.
     */
    override fun initView(rootView: View) {
        binding.searchButton.setOnClickListener(this)
        binding.backButton.setOnClickListener(this)
        binding.clearButton.setOnClickListener(this)
        binding.searchInput.addTextChangedListener(this)

        // History chips get a FlexboxLayoutManager, configured by the two calls below, and results
        // get a vertical LinearLayoutManager.
        val flexboxLayoutManager = FlexboxLayoutManager(hostContext())
        flexboxLayoutManager.j0(0)
        flexboxLayoutManager.l0(0)
        binding.historyChips.layoutManager = flexboxLayoutManager
        binding.historyChips.setHasFixedSize(true)

        binding.resultsRecycler.layoutManager =
            LinearLayoutManager(
                hostContext(),
                RecyclerView.VERTICAL,
                false
            )
        // The result list changes with each search, so fixed size is off here, unlike the chip
        // list.
        binding.resultsRecycler.setHasFixedSize(false)

        binding.searchInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard's search action runs a search and consumes the event; other
                // actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchFor(
                        binding.searchInput.text.toString()
                    )
                    return true
                }
                return false
            }
        })
    }

    /**
     * Part of PianoMusicListener, which this fragment passes to SearchResultAdapter, and also
     * called by onDownloadFinished. It logs the lesson name and category before handing the model
     * to the listener.
     */
    override fun openPianoMusic(pianoMusicModel: PianoMusicModel) {
        val bundle = Bundle()
        bundle.putString("lessonName", pianoMusicModel.name)
        bundle.putString("category", pianoMusicModel.categoryName)
        logEvent("CLICK_SONG_LESSON", bundle)
        listener?.onLessonSelected(pianoMusicModel)
    }

    /**
     * Empty text restores the search icon, disables search, hides the clear button, results and
     * empty view, and rebuilds the history chips so queries saved by recent searches appear. Any
     * text removes the icon, enables search and shows the clear button, while the current results
     * stay until the next search.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s.toString().isEmpty()) {
            binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_search_mini,
                0,
                0,
                0
            )
            binding.searchButton.isEnabled = false
            binding.clearButton.visibility = View.INVISIBLE
            binding.resultsRecycler.visibility = View.GONE
            binding.emptyView.visibility = View.GONE

            val historyAdapter =
                SearchHistoryAdapter(searchHistory, object : SearchHistoryAdapter.OnHistoryClickListener {
                    override fun onHistoryClick(text: String) {
                        binding.searchInput.setText(text)
                        CoroutineScope(Dispatchers.Main).launch {
                            delay(200)
                            binding.searchInput.setSelection(text.length)
                        }
                    }
                })
            binding.historyChips.adapter = historyAdapter
            // The container is shown again only if history exists; with no history it keeps
            // whatever visibility it already had.
            if (searchHistory.size > 0) {
                binding.historyContainer.visibility = View.VISIBLE
            }
        } else {
            binding.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.searchButton.isEnabled = true
            binding.clearButton.visibility = View.VISIBLE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Without a network connection this only shows an error toast. The dialog's result is posted
     * to the UI thread, and it is skipped once the host activity is finishing.
     */
    override fun downloadLesson(
        playlist: PianoMusicModel,
        position: Int
    ) {
        if (AppUtils.isNetworkAvailable(hostContext())) {
            DownloadLessonDialog(
                hostContext(),
                playlist
            ) { isSuccess: Boolean ->
                if (!(hostContext() as Activity).isFinishing) {
                    (hostContext() as Activity).runOnUiThread {
                        onDownloadFinished(
                            isSuccess,
                            position,
                            playlist
                        )
                    }
                }
            }.show()
            // Logged when the dialog is shown, not when the download completes.
            logEvent("DOWNLOAD_LESSON")
        } else {
            ToastUtils.error(
                hostContext(),
                hostContext().resources
                    .getString(R.string.error_no_internet_connection)
            ).show()
        }
    }

    /**
     * Offers two routes: watching a reward ad, which on success downloads the lesson, or a
     * secondary action handed to the host when it implements SecondaryUnlockHandler.
     */
    override fun unlockLesson(
        playlist: PianoMusicModel,
        position: Int
    ) {
        val unlockDialog = UnlockLessonDialog(
            hostContext(),
            object : UnlockLessonDialog.Listener {
                override fun onWatchAdClick() {
                    logEvent("REWARD_UNLOCK_LESSON")
                    // The loading indicator appears only when the host implements
                    // LoadingDialogHost; the same check guards each dismiss below.
                    if (hostContext() is LoadingDialogHost) {
                        (hostContext() as LoadingDialogHost).showLoading()
                    }
                    showRewardAd(
                        hostContext() as Activity,
                        object : RewardAdCallback() {
                            override fun onAdLoaded() {
                            }

                            override fun onAdShown() {
                            }

                            // On a reward, loading is dismissed, and after 500 ms the normal
                            // download path starts, including its network check and dialog.
                            override fun onUserEarnedReward() {
                                AdTracker.instance.onRewardEarned()
                                logEvent("UNLOCK_LESSON_SUCCESS")
                                CoroutineScope(Dispatchers.Main).launch {
                                    if (hostContext() is LoadingDialogHost) {
                                        (hostContext() as LoadingDialogHost).onDismiss()
                                    }
                                    delay(500)
                                    downloadLesson(
                                        playlist,
                                        position
                                    )
                                }
                            }

                            // Loading is dismissed here as well; an error toast appears only when
                            // no ad could be loaded.
                            override fun onAdFinished(isAdLoaded: Boolean) {
                                if (hostContext() is LoadingDialogHost) {
                                    (hostContext() as LoadingDialogHost).onDismiss()
                                }
                                if (!isAdLoaded) {
                                    ToastUtils.error(
                                        hostContext(),
                                        hostContext().resources
                                            .getString(R.string.error_unable_to_load_ad_please_try_again)
                                    ).show()
                                }
                            }

                            // Ad revenue and its currency code are passed on to onPurchasePrice.
                            override fun onPaidEvent(revenue: Long, currencyCode: String) {
                                onPurchasePrice(
                                    revenue,
                                    currencyCode
                                )
                            }
                        }
                    )
                }

                override fun onSecondaryClick() {
                    if (hostContext() is SecondaryUnlockHandler) {
                        (hostContext() as SecondaryUnlockHandler).handleSecondaryUnlock()
                    }
                }
            }
        )
        unlockDialog.show()
    }

    /**
     * Clicks return early when MiscUtils.isClickAllowed returns false. Back removes this fragment
     * from the host by pageName. Clear empties the box, which through afterTextChanged returns the
     * screen to the history view.
     */
    override fun onClick(v: View) {
        if (!MiscUtils.isClickAllowed()) {
            return
        }
        if (v == binding.backButton) {
            (hostContext() as BaseActivity<*>).removeFragment(
                pageName()
            )
        } else if (v == binding.clearButton) {
            binding.searchInput.setText("")
        } else if (v == binding.searchButton) {
            searchFor(binding.searchInput.text.toString())
        }
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
    }

    /**
     * Hands three steps to loadSearchResults on the lifecycle scope: record the query, fetch
     * matching lessons, and display them. How and where each step runs is decided by that method.
     */
    private fun searchFor(s: String) {
        loadSearchResults(
            lifecycleScope,
            {
                recordSearch(s)
            },
            {
                searchLessons(s)
            },
            { results -> showResults(results) }
        )
    }

    /**
     * On success it shows a toast, refreshes the row at position, and opens the lesson; on failure
     * it shows only an error toast.
     */
    private fun onDownloadFinished(isSuccess: Boolean, position: Int, playlist: PianoMusicModel) {
        if (isSuccess) {
            ToastUtils.success(
                hostContext(),
                hostContext().resources
                    .getString(R.string.download_completed)
            ).show()
            try {
                val adapter: RecyclerView.Adapter<*>? = binding.resultsRecycler.adapter
                adapter?.notifyItemChanged(position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            openPianoMusic(playlist)
        } else {
            ToastUtils.error(
                hostContext(),
                hostContext().resources
                    .getString(R.string.error_when_downloading_please_try_again)
            ).show()
        }
    }

    /**
     * Hides the keyboard, then adds the query unless a case-insensitive match is already stored;
     * for example, Fur Elise is skipped when fur elise exists. Queries shorter than two characters
     * are never saved. History holds at most 10 entries: adding an 11th removes index 0, the
     * oldest. The list is written back as JSON under the key that initData reads.
     */
    private fun recordSearch(s: String) {
        KeyboardUtil.hide(hostContext(), binding.searchInput)

        var isFoundSearch = false
        for (item in searchHistory) {
            if (item.lowercase(Locale.ROOT) == s.lowercase(Locale.ROOT)) {
                isFoundSearch = true
                break
            }
        }

        if (!isFoundSearch) {
            if (s.length > 1) {
                searchHistory.add(s)
                if (searchHistory.size > 10) {
                    searchHistory.removeAt(0)
                }
                Prefs.putString(
                    "search_history",
                    Gson().toJson(searchHistory)
                )
            }
        }
        // Both views are hidden whether or not the query was saved; showResults sets the empty
        // view again from the results.
        binding.historyContainer.visibility = View.GONE
        binding.emptyView.visibility = View.GONE
    }

    /**
     * The song repository comes from the host: from PianoActivity if the host is one, otherwise
     * the host is cast to PianoTilesActivity.
     */
    private fun searchLessons(s: String): ArrayList<PianoMusicModel> {
        return if (hostContext() is PianoActivity) {
            (hostContext() as PianoActivity).songRepository().searchSongs(
                s
            )
        } else {
            (hostContext() as PianoTilesActivity).songRepository().searchSongs(
                s
            )
        }
    }

    /**
     * Search stays disabled after results arrive, and afterTextChanged enables it again once the
     * text changes to something non-empty. Each search builds a new adapter with this fragment as
     * its listener, and an empty list shows only the empty view.
     */
    private fun showResults(list: ArrayList<PianoMusicModel>) {
        binding.searchButton.isEnabled = false

        if (list.isEmpty()) {
            binding.emptyView.visibility = View.VISIBLE
            binding.resultsRecycler.visibility = View.GONE
        } else {
            binding.emptyView.visibility = View.GONE
            binding.resultsRecycler.visibility = View.VISIBLE

            val adapter = SearchResultAdapter(
                hostContext(),
                list,
                this
            )
            binding.resultsRecycler.adapter = adapter
        }
    }
}
