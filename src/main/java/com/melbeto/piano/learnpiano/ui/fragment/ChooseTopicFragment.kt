/*
 * Shows six fixed topics in a two-column grid and keeps the Continue button enabled only while at
 * least one topic is selected. Selection is tracked by counting the adapter's select and deselect
 * callbacks rather than by reading the adapter's state. Pressing Continue asks the host activity
 * to show a full-screen native ad, and navigation to the next screen happens only in that ad's
 * close callback.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.TopicModel
import com.melbeto.piano.learnpiano.ui.activity.TutorialActivity
import com.melbeto.piano.learnpiano.ui.custom.AdmobNativeFullScreenView

import databinding.FragmentChooseTopicBinding

import app.reminder.MiscUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import adapter.TopicAdapter

import utils.Logger

class ChooseTopicFragment : BaseFragment<FragmentChooseTopicBinding>(), TopicAdapter.OnTopicSelectedListener {

    /**
     * Shared with the adapter; initData clears it before refilling, so a repeated call does not
     * double the six topics.
     */
    private val topics = ArrayList<TopicModel>()
    /**
     * Number of topics selected so far, as counted from the adapter's callbacks; the decrement
     * guard keeps it from going below zero.
     */
    private var selectedCount = 0

    override fun getLayoutId(): Int = R.layout.fragment_choose_topic

    override fun initData() {
        topics.clear()
        topics.addAll(createTopics())
        getBinding().rvTopics.adapter = TopicAdapter(getFragmentContext(), topics, this)
    }

    override fun setupViews(rootView: View) {
        getBinding().rvTopics.layoutManager = GridLayoutManager(getFragmentContext(), 2)
        getBinding().rvTopics.setHasFixedSize(true)

        // Starts disabled because nothing is selected yet; only onSelectionChanged turns it on.
        getBinding().btnContinue.isEnabled = false
        getBinding().btnContinue.setOnClickListener(this)
    }

    /**
     * Logs on every change, both select and deselect. Example: select A (1, enabled), select B
     * (2), deselect A (1, still enabled), deselect B (0, disabled); a deselect at 0 changes
     * nothing.
     */
    override fun onSelectionChanged(isSelected: Boolean) {
        logEvent("CHOOSE_TOPIC")

        if(isSelected) {
            selectedCount++
            getBinding().btnContinue.isEnabled = true
        } else {
            if (selectedCount > 0) {
                selectedCount--
                if (selectedCount == 0) {
                    getBinding().btnContinue.isEnabled = false
                }
            }
        }
    }

    override fun setupObservers() {}

    override fun onClick(v: View) {
        if (!MiscUtils.isClickAllowed()) return

        if (v == getBinding().btnContinue) {
            (getFragmentContext() as TutorialActivity).showNativeFullScreenAd(object : AdmobNativeFullScreenView.OnAdClosedListener {
                override fun onAdClosed() {
                    Logger.d(getScreenName(), "onAdClosed")
                    // Launched on Dispatchers.Main so that navigate and the event log run on the
                    // main thread.
                    CoroutineScope(Dispatchers.Main).launch {
                        navigate(
                            R.id.fragment_choose_topic,
                            R.id.action_fragment_choose_topic_to_fragment_splash
                        )
                        logEvent("CLICK_CONTINUE")
                    }
                }
            })
        }
    }

    /**
     * Builds a new list on each call; the order added here is the order handed to the adapter.
     */
    fun createTopics(): ArrayList<TopicModel> {
        val topics = ArrayList<TopicModel>()

        // Each image URL is this prefix plus a file name, so the first topic gets the prefix
        // followed by image1.png.
        val storageLink = "https://cdn.example/images/"

        topics.add(
            TopicModel(
                "Beginner",
                "${storageLink}image1.png"
            )
        )

        topics.add(
            TopicModel(
                "Christmas",
                "${storageLink}image2.png"
            )
        )

        topics.add(
            TopicModel(
                "Classical",
                "${storageLink}image3.png"
            )
        )

        topics.add(
            TopicModel(
                "Dance",
                "${storageLink}image4.png"
            )
        )

        topics.add(
            TopicModel(
                "Cartoon",
                "${storageLink}image5.png"
            )
        )

        topics.add(
            TopicModel(
                "Electronica",
                "${storageLink}image6.png"
            )
        )


        return topics
    }
}
