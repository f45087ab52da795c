/*
 * Lists four instrument screens. A click that passes MiscUtils.isClickAllowed logs an event named
 * after the instrument and then starts that instrument's activity. The back button leaves in one
 * of two ways, depending on whether the fragment sits in a NavHostFragment.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import android.content.Intent
import android.view.View
import app.databinding.FragmentInstrumentBinding
import androidx.navigation.fragment.NavHostFragment
import app.reminder.MiscUtils
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.ui.activity.ElectricDrumActivity
import com.melbeto.piano.learnpiano.ui.activity.GuitarActivity
import com.melbeto.piano.learnpiano.ui.activity.KalimbaActivity
import com.melbeto.piano.learnpiano.ui.activity.SaxophoneActivity

/**
 * Instrument picker: each row starts its instrument screen, back closes the picker.
 */
class InstrumentFragment : BaseFragment<FragmentInstrumentBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_instrument

    override fun bindViews(view: View) {
        // This is logged every time bindViews runs, so it fires once for each view that is
        // created.
        logEvent("instrument_fragment_view")
        // Slot order in the binding: back, drum, guitar, kalimba, saxophone.
        mBinding.backButton.setOnClickListener(this)
        mBinding.drumContainer.setOnClickListener(this)
        mBinding.guitarContainer.setOnClickListener(this)
        mBinding.kalimbaContainer.setOnClickListener(this)
        mBinding.saxophoneContainer.setOnClickListener(this)
    }

    override fun setupViews() {}

    override fun onClick(v: View) {
        if (!MiscUtils.isClickAllowed()) return
        when (v) {
            // Home opens the picker through navigation, the piano screen as a back-stack fragment.
            mBinding.backButton -> if (parentFragment is NavHostFragment) onBackFragment()
                else (mContext as BaseActivity<*>).popBackStackTo(javaClass.simpleName)
            // The second argument is only the event suffix, for example "drum" logs
            // instrument_fragment_click_drum.
            mBinding.drumContainer -> open(ElectricDrumActivity::class.java, "drum")
            mBinding.guitarContainer -> open(GuitarActivity::class.java, "guitar")
            mBinding.kalimbaContainer -> open(KalimbaActivity::class.java, "kalimba")
            mBinding.saxophoneContainer -> open(SaxophoneActivity::class.java, "saxophone")
        }
    }

    /**
     * activity must be an Activity subclass, or startActivity fails at runtime. The Class<*> type
     * does not check this.
     */
    private fun open(activity: Class<*>, name: String) {
        logEvent("instrument_fragment_click_$name")
        startActivity(Intent(mContext, activity))
    }
}
