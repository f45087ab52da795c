/*
 * Hosts the main screen: a NavHostFragment whose graph is inflated at runtime with home as the
 * start destination, plus category loading through a CategoryViewModel. initData must set
 * navHostFragment and navController before initViews uses them, because both are lateinit. The VIP
 * screen opens through a result launcher, and an OK result makes the home fragment reset its ads.
 * Back on home asks through an exit dialog before tearing down the ad singletons and finishing;
 * elsewhere it navigates up.
 */
package com.melbeto.piano.learnpiano.ui.activity

import app.adcache.InterstitialCache
import app.adcache.NativeAdManager
import app.adcache.NativeAdPool
import adcleanup.AdCleaner
import app.ads.consent.FullAdManager
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import bazooka.optimizeEcpm.openad.OpenAdEcpm
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.ui.fragment.HomeFragment
import com.melbeto.piano.learnpiano.viewmodel.CategoryViewModel
import app.databinding.ActivityMainBinding
import app.dialog.ExitAppDialog

class MainActivity : BaseActivity<ActivityMainBinding>() {
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController
    /**
     * Null until onStart registers it, so openVipActivity called earlier launches nothing.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    val categoryViewModel by lazy {
        ViewModelProvider(this)[CategoryViewModel::class.java]
    }

    private fun registerResultLauncher() {
        resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result->
            if (result.resultCode == RESULT_OK) {
                // Only reached on RESULT_OK; any other result leaves the current screen's ads
                // alone.
                val fragment = getCurrentFragment()
                if (fragment is HomeFragment) {
                    fragment.resetAds()
                }
            }
        }
    }

    /**
     * Returns the top fragment of the nav host's child manager, taken as the last in its list, or
     * null when the host is detached or holds no fragments.
     */
    fun getCurrentFragment() : Fragment? {
        if (navHostFragment.activity != null) {
            if (navHostFragment.isAdded) {
                val count: Int = navHostFragment.childFragmentManager.fragments.size
                if (count > 0) {
                    return navHostFragment.childFragmentManager.fragments[count - 1]
                }
            }
        }
        return null
    }

    fun openVipActivity() {
        val intent = Intent(this, VipActivity::class.java)
        resultLauncher?.launch(intent)
    }

    override fun getLayoutId() = R.layout.activity_main

    override fun initViews() {
        // The graph is an xml resource: the build's aapt has no navigation resource type.
        val navGraph = navController.navInflater.inflate(R.xml.nav_main).apply {
            setStartDestination(R.id.fragment_home)
        }
        navController.graph = navGraph
        categoryViewModel.startLoading(this)
    }

    override fun initData() {
        navHostFragment = supportFragmentManager
            .findFragmentById(R.id.activity_main__fragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun onBackPressed() {
        // Any other destination goes up one level in the graph instead of finishing.
        if (getCurrentFragment() is HomeFragment) {
            ExitAppDialog(this) {
               cleanupAndFinish()
            }.show()
        } else navController.navigateUp()
    }

    override fun onDestroy() {
        // Releases the same ad caches as cleanupAndFinish, but leaves FullAdManager unreset.
        NativeAdManager.instance.pauseAll()
        NativeAdPool.instance.destroyAll()
        InterstitialCache.instance.destroyAll()
        AdCleaner.getInstance().clear()
        OpenAdEcpm.getInstance().release()
        super.onDestroy()

    }
    override fun onStart() {
        // Registered before super.onStart(), while the lifecycle is not yet STARTED
        registerResultLauncher()
        super.onStart()
    }

    private fun cleanupAndFinish() {
        NativeAdManager.instance.pauseAll()
        NativeAdPool.instance.destroyAll()
        InterstitialCache.instance.destroyAll()
        AdCleaner.getInstance().clear()
        OpenAdEcpm.getInstance().release()
        // Only this exit path resets FullAdManager before finishing.
        FullAdManager.instance.reset()
        finish()
    }
}
