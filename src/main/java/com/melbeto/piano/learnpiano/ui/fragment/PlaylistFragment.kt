/*
 * Shows music categories as tabs over a ViewPager2 of category pages and hands a chosen piece to a
 * listener. Data comes from the host PianoActivity's categoryViewModel. Each non-empty list fills
 * the pager adapter, builds one tab per category and requests a banner ad. Swiping is turned off,
 * so only tab clicks change pages, and each tab's view id doubles as its page index. A piece
 * selection arrives as an EventBus event, which is received only between onStart and onStop. It is
 * logged and passed to the listener, and the back stack is then popped to this fragment's logTag.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import adapters.CategoryPagerAdapter
import app.databinding.FragmentPlaylistBinding
import app.databinding.ItemTabBinding
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.CategoryModel
import com.melbeto.piano.learnpiano.model.EventBusModel
import com.melbeto.piano.learnpiano.model.PianoMusicModel
import com.melbeto.piano.learnpiano.ui.activity.PianoActivity
import config.AdConfig
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class PlaylistFragment : BaseFragment<FragmentPlaylistBinding>() {

    /**
     * Set only through newInstance(). An instance rebuilt through the no-arg constructor leaves it
     * unset, which is why the event handler checks isInitialized.
     */
    private lateinit var mPlaylistFragmentListener: PlaylistFragmentListener
    /**
     * Index of the selected tab, which is also that tab's view id; it is reset to 0 each time the
     * tabs are rebuilt.
     */
    private var currentTabIndex = 0
    /**
     * Null until bindViews creates it, so the observer uses safe calls.
     */
    private var pagerAdapter: CategoryPagerAdapter? = null

    interface PlaylistFragmentListener {
        fun onPianoMusicSelected(pianoMusic: PianoMusicModel)
    }

    companion object {
        fun newInstance(listener: PlaylistFragmentListener): PlaylistFragment {
            return PlaylistFragment().apply {
                this.mPlaylistFragmentListener = listener
            }
        }
    }

    /**
     * Same two keys in both branches; only the order follows isPrimaryOrder.
     */
    override fun getBannerKeys(): Array<String?> {
        return if (AdConfig.getInstance().isPrimaryOrder) {
            arrayOf(
                "ca-app-pub-0000000000000000/0000000003",
                "ca-app-pub-0000000000000000/0000000004"
            )
        } else {
            arrayOf(
                "ca-app-pub-0000000000000000/0000000004",
                "ca-app-pub-0000000000000000/0000000003"
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_playlist

    override fun setupViews() {
        // The cast requires this fragment to be hosted by PianoActivity.
        val categoryViewModel =
            (mContext as PianoActivity).categoryViewModel
        categoryViewModel.musicLiveData.observe(
            viewLifecycleOwner
        ) { listMusic ->
            if (listMusic.size > 0) {
                pagerAdapter?.gridMode = false
                pagerAdapter?.categories = listMusic
                addCategoryTabs(listMusic)
                // A banner is requested each time a non-empty list is delivered.
                showBannerAd(
                    mContext as Activity,
                    mBinding.bannerAdContainer,
                    BannerAdListener(this)
                )
            } else {
                categoryViewModel.isLoadFailed
            }
        }
    }

    override fun bindViews(rootView: View) {
        logEvent("playlist_fragment_view")

        mBinding.backButton.setOnClickListener(this)
        mBinding.pager.isNestedScrollingEnabled = false
        // Keeps up to six pages on each side of the current one alive.
        mBinding.pager.offscreenPageLimit = 6
        // Swiping is disabled; pages change only through setCurrentItem from tab clicks.
        mBinding.pager.isUserInputEnabled = false
        mBinding.pager.setPageTransformer(null)
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.pager.setCurrentItem(position, false)
            }
        })
        // Built with childFragmentManager and this fragment's lifecycle, so the page fragments are
        // children of this fragment.
        pagerAdapter = CategoryPagerAdapter(childFragmentManager, lifecycle)
        mBinding.pager.adapter = pagerAdapter
    }

    @Subscribe
    fun onEvent(model: EventBusModel) {
        when (model.command) {
            EventBusModel.ON_OPEN_PIANO_MUSIC -> {
                val pianoMusic = model.pianoMusic
                // Events that carry no piece are ignored.
                if (pianoMusic != null) {
                    val bundle = Bundle()
                    bundle.putString("lessonName", pianoMusic.name)
                    logEventWithParams(
                        "playlist_fragment_click_lesson",
                        bundle
                    )

                    // The check is needed because reading an unset lateinit property throws
                    // UninitializedPropertyAccessException.
                    if (this::mPlaylistFragmentListener.isInitialized) {
                        mPlaylistFragmentListener.onPianoMusicSelected(pianoMusic)
                    }
                    (mContext as BaseActivity<*>).popBackStackTo(
                        logTag
                    )
                }
            }

            else -> {}
        }
    }

    override fun onClick(view: View) {
        if (!MiscUtils.isClickAllowed()) {
            return
        }

        // Compares by identity with the bound back button.
        if (view === mBinding.backButton) {
            logEvent("playlist_fragment_click_back")
            (mContext as BaseActivity<*>).popBackStackTo(
                logTag
            )
        }
    }

    private fun createTabView(
        name: String
    ): View {
        // inflate bind item_tab for category
        val tabBinding = ItemTabBinding.inflate(layoutInflater)
        tabBinding.tabTextView.text = name

        return tabBinding.root
    }

    private fun addCategoryTabs(
        categoryModels: List<CategoryModel>
    ) {
        for (i in categoryModels.indices) {
            val tabView =
                createTabView(
                    categoryModels[i].name
                )
            // The id is the category's position. For example, the third tab gets id 2, and
            // clicking it shows pager page 2 and indexes child 2 of tabContainer.
            tabView.id = i
            tabView.setBackgroundResource(R.drawable.bg_tab_category)
            mBinding.tabContainer.addView(tabView)
            (tabView.layoutParams as LinearLayout.LayoutParams).setMargins(10, 10, 10, 10)
            tabView.setPadding(0, 10, 0, 10)
            tabView.requestLayout()
            tabView.setOnClickListener { v ->
                onTabClicked(
                    tabView,
                    v
                )
            }
        }

        // Safe only with at least one tab, which the caller's size check guarantees; the first tab
        // is the current one again.
        mBinding.tabContainer.getChildAt(0).isSelected = true
        currentTabIndex = 0
    }

    private fun onTabClicked(
        tabView: View,
        v: View
    ) {
        // Jumps to the page without animation.
        mBinding.pager.setCurrentItem(v.id, false)
        tabView.isSelected = true
        // For example, with currentTabIndex 0, clicking id 2 selects tab 2, deselects child 0 and
        // sets the index to 2. Clicking the already selected tab skips the deselect, so it stays
        // selected.
        if (currentTabIndex != v.id) {
            mBinding.tabContainer.getChildAt(currentTabIndex).isSelected = false
        }

        currentTabIndex = v.id
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshPlaylist() {
        // Clears and destroys the banner before the adapter rebinds every page.
        mBinding.bannerAdContainer.removeAllViews()
        destroyBannerAd()
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onStart() {
        super.onStart()

        // The isRegistered check avoids registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        // After unregistering, events posted while the fragment is stopped are not delivered to
        // onEvent.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

        super.onStop()
    }
}
