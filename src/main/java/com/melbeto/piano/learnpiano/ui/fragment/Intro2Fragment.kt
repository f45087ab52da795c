/*
 * Second intro page: it shows its image and a gradient-styled title built like the first intro
 * page's, but from a different string. Continue logs an event, asks the host TutorialActivity for
 * a full-screen native ad and shows a loading overlay. Navigation to the language screen happens
 * only when the ad's close callback fires.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View

import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.ui.activity.TutorialActivity
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView
import com.bumptech.glide.Glide

import databinding.FragmentIntro2Binding

import span.GradientSpan

import app.reminder.MiscUtils

class Intro2Fragment : BaseFragment<FragmentIntro2Binding>() {

    override fun getLayoutId(): Int = R.layout.fragment_intro_2

    override fun initData() {}

    override fun setupViews(rootView: View) {
        Glide.with(getFragmentContext()).load(R.drawable.img_intro_2).into(
            getBinding().imgIntro
        )

        val fullText =
            getFragmentContext().resources.getString(R.string.waterfall_mode)

        val spannable = buildStyledTitle(fullText)
        getBinding().tvTitle.text = spannable

        getBinding().btnContinue.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (!MiscUtils.isClickAllowed()) return
        if (v == getBinding().btnContinue) {
            // Here the event is logged before the ad is requested, not after navigation.
            logEvent("CLICK_CONTINUE")
            (getFragmentContext() as TutorialActivity).showNativeFullScreenAd(object : AdmobNativeFullScreenView.OnAdClosedListener {
                override fun onAdClosed() {
                    // Called directly inside the close callback, with no dispatch to the main
                    // thread.
                    navigate(
                        R.id.fragment_intro_2,
                        R.id.action_fragment_intro2_to_fragment_language
                    )
                }
            })

            // Set after the ad request returns; nothing in this fragment hides it again, so it
            // stays until navigation leaves the page.
            getBinding().viewLoading.visibility = View.VISIBLE
        }
    }


    // Wraps the text in brackets, spans a gradient from the opening bracket, then removes both brackets.
    private fun buildStyledTitle(text: String): SpannableStringBuilder {
        val fullText = "($text)"
        val spannable = SpannableStringBuilder(fullText)

        val startIndex = fullText.indexOf("(")
        val endIndex = fullText.indexOf(")")

        if (startIndex < 0 || endIndex < 0) return spannable

        val brandGradientColors = intArrayOf(
            Color.parseColor("#0AD0FF"),
            Color.parseColor("#C84CFF")
        )

        try {

            // Example with "AB": fullText "(AB)" gives startIndex 0 and endIndex 3, so the span
            // covers "(AB".
            spannable.setSpan(
                GradientSpan(brandGradientColors),
                startIndex,
                endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // After the first removal the text is "AB)" and the span is 0 to 2, so the second
            // removal at endIndex - 1 = 2 deletes the ")", leaving "AB" fully spanned.
            spannable.replace(startIndex, startIndex + 1, "")
            spannable.replace(endIndex - 1, endIndex, "")
        } catch (e: Exception) {
            // Any failure returns the unstyled text instead.
            e.printStackTrace()
            return SpannableStringBuilder(text)
        }

        return spannable
    }
}
