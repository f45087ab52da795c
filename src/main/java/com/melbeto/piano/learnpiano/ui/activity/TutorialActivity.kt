/*
 * Hosts the first-run navigation graph. initData prepares storage and finds the NavController, and
 * initViews must run after it, because it inflates nav_tutorial with that controller and picks the
 * start screen from the first_open_app flag.
 */
package com.melbeto.piano.learnpiano.ui.activity

import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityTutorialBindingImpl
import app.reminder.FileStorage
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import utils.Prefs

/**
 * The launcher. On first open it starts at the language screen, then the tutorial pager and the
 * splash; on later opens it starts at the splash, which goes on to MainActivity.
 */
class TutorialActivity : BaseActivity<ActivityTutorialBindingImpl>() {
    /**
     * Both lateinit properties are set in initData. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navHostFragment: NavHostFragment
    lateinit var navController: NavController

    override fun getLayoutId() = R.layout.activity_tutorial

    override fun initData() {
        // Copies the bundled catalogue and the default lesson once, before any screen reads them.
        FileStorage.instance.initStorage(this)
        navHostFragment = supportFragmentManager
            .findFragmentById(R.id.activity_tutorial__fragmentContainer) as NavHostFragment
        navController = navHostFragment.navController
    }

    override fun initViews() {
        // The start destination is set before the graph is given to the controller, because
        // assigning the graph navigates to its start. The flag defaults to true, so an app that
        // never wrote it starts at the language screen.
        val navGraph = navController.navInflater.inflate(R.xml.nav_tutorial).apply {
            setStartDestination(
                if (Prefs.getBoolean("first_open_app", true)) R.id.tut_fragment_language else R.id.fragment_splash
            )
        }
        navController.graph = navGraph
    }
}
