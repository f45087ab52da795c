/*
 * Shows a set of piano lessons in a RecyclerView and handles what its adapters report back.
 * Opening a lesson is handed to the default EventBus. Downloading needs a network connection; when
 * it finishes, the row is refreshed and the lesson is opened. Unlocking shows a dialog. Its
 * primary action plays a rewarded ad, and only an earned reward leads on to the download path.
 * `newInstance` fills `items` and `gridMode`, and `setupViews` and `onSecondaryAction` later read
 * them.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentCategoryBinding
import app.dialog.DownloadDialog
import app.dialog.LoadingDialog
import app.dialog.UnlockPlaylistDialog
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.EventBusModel
import com.melbeto.piano.learnpiano.model.PianoMusicModel
import com.melbeto.piano.learnpiano.ui.activity.MainActivity
import com.melbeto.piano.learnpiano.ui.activity.PianoActivity
import com.melbeto.piano.learnpiano.ui.adapter.PianoMusicHomeAdapter
import adapters.PianoMusicListAdapter
import app.ads.consent.FullAdManager
import rewarded.AdCallbackBase
import config.AdConfig
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import toast.ToastUtils
import callback.PianoMusicListener
import utils.AppUtils

class CategoryFragment() : BaseFragment<FragmentCategoryBinding>(), PianoMusicListener {

    /**
     * Set only through `newInstance`. It picks the layout in `setupViews` and the activity type
     * that `onSecondaryAction` casts the context to.
     */
    private var gridMode = false

    /**
     * Filled once by `newInstance`. Either adapter receives this same list instance.
     */
    val items = ArrayList<PianoMusicModel>()
    override fun getLayoutId(): Int {
        return R.layout.fragment_category
    }

    override fun setupViews() {

        // Grid mode shows two columns with the home adapter. List mode uses PianoMusicListAdapter.
        // Both adapters share the same items list and report back to this fragment.
        if (gridMode) {
            binding.recyclerView.layoutManager = GridLayoutManager(mContext, 2)
            binding.recyclerView.adapter = PianoMusicHomeAdapter(mContext, items, this)
        } else {
            binding.recyclerView.layoutManager =
                LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            binding.recyclerView.adapter = PianoMusicListAdapter(mContext, items, this)
        }
    }

    override fun bindViews(rootView: View) {
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.itemAnimator = null
    }

    /**
     * Posts an `ON_OPEN_PIANO_MUSIC` event carrying the model to the default EventBus and does not
     * open anything here.
     */
    override fun openPianoMusic(pianoMusicModel: PianoMusicModel) {
        EventBus.getDefault()
            .post(EventBusModel(EventBusModel.ON_OPEN_PIANO_MUSIC, pianoMusicModel))
    }

    /**
     * Returns the same two rewarded ad keys in either case. `isPrimaryOrder` only decides which
     * one comes first.
     */
    override fun getRewardedAdKeys(): Array<String> {
        return if (AdConfig.getInstance().isPrimaryOrder()) arrayOf(
            "YOUR_REWARDED_AD_UNIT_ID_1",
            "YOUR_REWARDED_AD_UNIT_ID_2"
        )
        else arrayOf("YOUR_REWARDED_AD_UNIT_ID_2", "YOUR_REWARDED_AD_UNIT_ID_1")
    }

    /**
     * Without a network connection, this shows an error toast and nothing else: no dialog and no
     * log event.
     */
    override fun downloadLesson(playlist: PianoMusicModel, position: Int) {
        if (AppUtils.isNetworkAvailable(mContext)) {
            DownloadDialog(mContext, playlist) { downloaded ->
                if (!(mContext as Activity).isFinishing)
                    (mContext as Activity).runOnUiThread {
                        if (downloaded) {
                            ToastUtils.success(
                                mContext,
                                mContext.resources.getString(R.string.download_completed)
                            ).show()
                            //  notify download lesson
                            try {
                                // Only the row at `position` is redrawn. A failure here is printed
                                // and does not stop the lesson from opening.
                                binding.recyclerView.adapter?.notifyItemChanged(position)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            openPianoMusic(playlist)
                        }
                        else ToastUtils.error(
                            mContext,
                            mContext.resources.getString(R.string.error_when_downloading_please_try_again)
                        ).show()
                    }
            }.show()
            // Logged when the dialog is shown, before the download result is known.
            logEvent("piano_download_lesson")
        } else ToastUtils.error(
            mContext,
            mContext.resources.getString(R.string.error_no_internet_connection)
        ).show()
    }

    override fun unlockLesson(playlist: PianoMusicModel, position: Int) {
        UnlockPlaylistDialog(mContext,
            object : UnlockPlaylistDialog.UnlockPlaylistListener {
                override fun onPrimaryAction() {
                    logEvent("piano_unlock_lesson")

                    val loadingDialog = LoadingDialog(
                        mContext,
                        mContext.resources.getString(R.string.loading_ad)
                    )
                    loadingDialog.show()

                    // Cancel, failure and dismissal all just close the loading dialog, so the
                    // lesson stays locked.
                    showRewardedAd((mContext as Activity), object : AdCallbackBase() {

                        override fun onCancelled() {
                            loadingDialog.dismiss()
                        }

                        override fun onAdFailed() {
                            loadingDialog.dismiss()
                        }

                        override fun onAdDismissed() {
                            loadingDialog.dismiss()
                        }

                        // On reward, the loader is dismissed on the main dispatcher. After a 500
                        // ms pause, `downloadLesson` runs with the same playlist and position, and
                        // it checks the network again.
                        override fun onRewardEarned() {
                            FullAdManager.markAdShown()
                            logEvent("piano_unlock_lesson_success")
                            CoroutineScope(Dispatchers.Main).launch {
                                loadingDialog.dismiss()
                                delay(500)
                                downloadLesson(playlist, position)
                            }
                        }

                    })
                }

                // Opens the VIP screen. The host must be a `MainActivity` in grid mode and a
                // `PianoActivity` otherwise, or the cast fails.
                override fun onSecondaryAction() {
                    if (gridMode) {
                        (mContext as MainActivity).openVipActivity()
                    } else {
                        (mContext as PianoActivity).openVip()
                    }
                }

            }).show()
    }

    /**
     * Intentionally empty.
     */
    override fun onClick(view: View) {}

    companion object {
        /**
         * `addAll` copies the caller's elements into `items`, so later changes to `data` do not
         * reach the adapters.
         */
        fun newInstance(
            data: ArrayList<PianoMusicModel>,
            gridMode: Boolean
        ): CategoryFragment {
            return CategoryFragment().also { fragment ->
                fragment.items.addAll(data)
                fragment.gridMode = gridMode
            }
        }
    }
}
