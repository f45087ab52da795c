/*
 * Builds MainActivity's home screen from the activity's shared CategoryViewModel. Each time the
 * catalogue LiveData emits, the pager adapter gets the categories and the tab row is rebuilt with
 * one custom tab per category. Two listeners keep tabs and pages in step, one in each direction.
 * Clicks are dropped unless MiscUtils.isClickAllowed lets them through. While the fragment is
 * started, it listens on EventBus for a lesson that is ready to open in PianoActivity. On resume
 * it re-marks favourites and redraws the grids of pages that have views.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import adapters.CategoryPagerAdapter
import app.databinding.ItemTabBinding
import app.databinding.FragmentHomeBinding
import app.reminder.MiscUtils
import com.google.android.material.tabs.TabLayout
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.CategoryModel
import com.melbeto.piano.learnpiano.model.EventBusModel
import com.melbeto.piano.learnpiano.ui.activity.MainActivity
import com.melbeto.piano.learnpiano.ui.activity.PianoActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The home screen: the piano and instrument cards, the setting, VIP and favourite buttons, and the
 * lesson catalogue as category tabs over a pager of grid-mode CategoryFragments.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    private var pagerAdapter: CategoryPagerAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun bindViews(rootView: View) {
        // Page fragments belong to this fragment, and the pager shows the grid of each category.
        pagerAdapter = CategoryPagerAdapter(childFragmentManager, lifecycle)
        mBinding.viewPager.adapter = pagerAdapter
        // Swiping to a page selects its tab. That selection then calls setCurrentItem with the
        // page that is already shown.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        })
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Passing false jumps straight to the page without animating through the pages in
                // between.
                mBinding.viewPager.setCurrentItem(tab.position, false)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // All five views share this fragment's onClick, which tells them apart by reference.
        for (view in listOf(mBinding.settingButton, mBinding.vipButton, mBinding.favoriteButton,
            mBinding.pianoContainer, mBinding.instrumentContainer)) {
            view.setOnClickListener(this)
        }
    }

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed. A
     * recreated view registers a new one and gets the latest list at once.
     */
    override fun setupViews() {
        (mContext as MainActivity).categoryViewModel.musicLiveData.observe(viewLifecycleOwner) { categories ->
            pagerAdapter?.setCategories(categories)
            // The tabs are built in the same order as the list given to the adapter, so tab i and
            // page i show the same category.
            addCategoryTabs(categories)
        }
    }

    private fun addCategoryTabs(categories: List<CategoryModel>) {
        // Existing tabs are cleared first, so a second emission of three categories still leaves
        // three tabs, not six.
        mBinding.tabLayout.removeAllTabs()
        for (category in categories) {
            val tabBinding = ItemTabBinding.inflate(layoutInflater)
            tabBinding.tabTextView.text = category.name
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(tabBinding.root))
        }
    }

    /** Called by MainActivity once VipActivity reports a purchase: the ad spaces go away. */
    fun resetAds() {
        destroyBannerAd()
        destroyNativeAd()
        mBinding.bannerAdContainer.removeAllViews()
        mBinding.bannerAdContainer.visibility = View.GONE
        mBinding.adContainer.visibility = View.GONE
        mBinding.shimmerLayout.visibility = View.GONE
        // Redraws the category pages after the ad views are gone.
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        if (!MiscUtils.isClickAllowed()) return
        when (view) {
            // Each navigation names fragment_home as the screen that it expects to be current.
            mBinding.settingButton -> navigateIfCurrent(R.id.fragment_home, R.id.action_fragment_home_to_fragment_setting)
            mBinding.vipButton -> (mContext as MainActivity).openVipActivity()
            mBinding.favoriteButton -> navigateIfCurrent(R.id.fragment_home, R.id.action_fragment_home_to_fragment_favorite)
            mBinding.pianoContainer -> startActivity(Intent(mContext, PianoActivity::class.java))
            mBinding.instrumentContainer -> navigateIfCurrent(R.id.fragment_home, R.id.action_fragment_home_to_fragment_instrument)
        }
    }

    /** A lesson row posts this once its lesson is on disk. */
    @Subscribe
    fun onEvent(model: EventBusModel) {
        // Any other command, or an event without a lesson, is ignored.
        if (model.command == EventBusModel.ON_OPEN_PIANO_MUSIC && model.pianoMusic != null) {
            val intent = Intent(mContext, PianoActivity::class.java)
            // The whole lesson model travels as an intent extra, so it has to fit one of
            // putExtra's serializable or parcelable overloads.
            intent.putExtra("extra_piano_music", model.pianoMusic)
            startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
        // The favourites screen may have changed favorites_list_v2: the cards' hearts follow it.
        (mContext as MainActivity).categoryViewModel.refreshFavorites()
        for (page in childFragmentManager.fragments) {
            // Pages whose view is not created yet are skipped, so binding is only reached when a
            // view exists.
            if (page is CategoryFragment && page.view != null) page.binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if the same subscriber registers twice, hence the isRegistered check.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregistering before super.onStop means no lesson-open event is handled while the
        // fragment is stopped. onStart registers again.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
