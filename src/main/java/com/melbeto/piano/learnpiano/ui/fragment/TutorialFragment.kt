/*
 * Builds the tutorial pages at runtime, one centered TextView for each string in pageTexts. A page
 * change listener, plus one call in setupViews for the first page shown, keeps the next and get
 * started buttons in line with the current page. The page count comes from pageTexts, so adding a
 * string adds a page and moves get started to that new last page.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import adapters.BasePagerAdapter
import app.databinding.FragmentTutorialBinding
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment

/**
 * The tutorial pager of the first open: next turns the page, get started on the last page goes
 * on to the splash.
 */
class TutorialFragment : BaseFragment<FragmentTutorialBinding>() {

    /**
     * The order of this array is the page order, and its size sets which page counts as the last.
     */
    private val pageTexts = intArrayOf(R.string.tutorial_page_1, R.string.tutorial_page_2, R.string.tutorial_page_3)

    override fun getLayoutId(): Int = R.layout.fragment_tutorial

    override fun bindViews(rootView: View) {
        val adapter = object : BasePagerAdapter() {}
        for (text in pageTexts) {
            adapter.addView(TextView(mContext).apply {
                setText(text)
                gravity = Gravity.CENTER
                textSize = 22f
            })
        }
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                showButtons(position)
            }
        })
        mBinding.nextButton.setOnClickListener(this)
        mBinding.getStartedButton.setOnClickListener(this)
    }

    override fun setupViews() {
        // The listener only fires on changes, so the starting page gets its buttons here. On page
        // 0 of 3, next shows and get started is hidden.
        showButtons(mBinding.viewPager.currentItem)
    }

    // Next shows on every page but the last, get started only on the last.
    private fun showButtons(position: Int) {
        // With three texts, only position 2 counts as the last page.
        val last = position == pageTexts.size - 1
        mBinding.nextButton.visibility = if (last) View.GONE else View.VISIBLE
        mBinding.getStartedButton.visibility = if (last) View.VISIBLE else View.GONE
    }

    override fun onClick(view: View) {
        if (!MiscUtils.isClickAllowed()) return
        when (view) {
            mBinding.nextButton -> {
                // Next is hidden on the last page, so this step stays inside the pages, for
                // example from 1 to 2.
                mBinding.viewPager.currentItem = mBinding.viewPager.currentItem + 1
            }
            mBinding.getStartedButton -> {
                logEvent("tutorial_completed")
                // The move is logged before navigating, and the same event is logged again if the
                // click repeats while the navigation does not happen.
                navigateIfCurrent(R.id.fragment_tutorial, R.id.action_fragment_tutorial_to_fragment_splash)
            }
        }
    }
}
