/*
 * Dismisses the loading dialog on every ad outcome. Only a reward goes on to apply the theme at
 * the captured index through ThemeFragment.applyTheme, which also records that theme as unlocked.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import rewarded.AdCallbackBase
import app.dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class UnlockAdListener(
    private val dialog: LoadingDialog,
    private val fragment: ThemeFragment,
    private val index: Int
) : AdCallbackBase() {
    override fun onAdFailed() {
        dialog.dismiss()
    }

    override fun onAdShowFailed() {
        dialog.dismiss()
    }

    override fun onAdDismissed() {
        dialog.dismiss()
    }

    override fun onRewardEarned() {
        CoroutineScope(Dispatchers.Main).launch {
            dialog.dismiss()
            // The theme is applied one second after the dialog is dismissed.
            delay(1000)
            fragment.applyTheme(index)
        }
    }
}
