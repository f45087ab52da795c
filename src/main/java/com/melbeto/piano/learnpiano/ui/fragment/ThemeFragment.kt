/*
 * Lets the user browse piano themes as preview images in a ViewPager and apply one, saving the
 * choice through Prefs. setupViews loads the theme list, which is the defaults with any saved
 * unlocks laid on top. It adds one preview per theme in list order and opens the pager on the
 * current theme. Pressing apply either applies the theme at once or, for a VIP theme that a
 * non-premium user has not unlocked, offers a rewarded ad whose UnlockAdListener later calls
 * applyTheme. applyTheme saves the theme name and the whole list, notifies the
 * ThemeChangeListener, then pops back.
 */
package com.melbeto.piano.learnpiano.ui.fragment

import adapters.BasePagerAdapter
import adapters.TitledPagerAdapter
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.melbeto.piano.learnpiano.R
import com.melbeto.piano.learnpiano.base.BaseActivity
import com.melbeto.piano.learnpiano.base.BaseFragment
import com.melbeto.piano.learnpiano.model.ThemeModel
import com.bumptech.glide.Glide
import com.oblabex.pianoview.entity.PianoTheme
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.AdConfig
import app.databinding.FragmentThemeBinding
import app.dialog.LoadingDialog
import app.dialog.UnlockThemeDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import utils.Prefs
import toast.ToastUtils
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import app.reminder.FileStorage

class ThemeFragment : BaseFragment<FragmentThemeBinding>(), ViewPager.OnPageChangeListener {
    private var themeListener: ThemeChangeListener? = null
    /**
     * Index in themeList of the applied theme; onPageSelected compares it with the current page to
     * decide whether the apply button shows.
     */
    private var selectedIndex = 0
    /**
     * Its order is the pager's page order, so a pager position indexes it directly.
     */
    private val themeList: ArrayList<ThemeModel> = ArrayList()

    interface ThemeChangeListener {

        fun onCancelled()

        fun onThemeChosen(theme: PianoTheme)

    }

    /**
     * Called from onClick and, after a reward, from UnlockAdListener. The theme is marked unlocked
     * before the list is serialised, so the unlock stays in the saved list that loadThemeList
     * reads next time.
     */
    internal fun applyTheme(index: Int) {
        val bundle = Bundle()
        bundle.putString("themeName", themeList[index].themeName)
        logEventWithParams("theme_fragment_click_change_theme", bundle)
        selectedIndex = index
        themeList[index].isUnlocked = true
        binding.applyButton.visibility = View.INVISIBLE
        Prefs.putString("theme", themeList[selectedIndex].themeName)
        Prefs.putString("theme_list", Gson().toJson(themeList))
        // Without a listener the choice is still saved but an error toast is shown; the success
        // toast and the back navigation below run either way.
        if (themeListener != null) themeListener!!.onThemeChosen(themeList[selectedIndex].theme) else ToastUtils.error(
            fragmentContext, fragmentContext.resources.getString(R.string.error_when_navigate_screen_please_try_again)
        ).show()
        CoroutineScope(Dispatchers.Main).launch {
            ToastUtils.success(fragmentContext, fragmentContext.resources.getString(R.string.theme_changed)).show()
            delay(500)
            (fragmentContext as BaseActivity<*>).popBackStackTo(logTag)
        }
    }

    /**
     * Presses apply after 500 ms, so it takes the full onClick path, including the click gate and
     * the unlock check for the current page.
     */
    fun clickButtonDelayed() {
        CoroutineScope(Dispatchers.Main).launch {
            delay(500)
            binding.applyButton.performClick()
        }
    }

    fun setThemeListener(themeFragmentListener: ThemeChangeListener) {
        this.themeListener = themeFragmentListener
    }

    fun setupPager() {
        val transformer = ViewPager.PageTransformer { page, position ->
            ThemeFragment.scalePage(500, 0.8f, 1.0f, page, position)
        }
        // With 500 px padding on each side and no clipping, the neighbouring previews stay visible
        // beside the centred one; the same 500 is passed to scalePage as its start.
        binding.themeList.clipToPadding = false
        binding.themeList.setPadding(500, 0, 500, 0)
        binding.themeList.setPageTransformer(false, transformer)
    }

    override fun getRewardedAdKeys(): Array<String> {
        // Both branches use the same two ad units; only their order flips with isPrimaryOrder.
        return if (AdConfig.getInstance().isPrimaryOrder()) arrayOf(
            "ca-app-pub-0000000000000000/0000000001",
            "ca-app-pub-0000000000000000/0000000002"
        ) else arrayOf(
            "ca-app-pub-0000000000000000/0000000002",
            "ca-app-pub-0000000000000000/0000000001"
        )
    }

    override fun getLayoutId(): Int = R.layout.fragment_theme

    override fun setupViews() {
        loadThemeList()
        // Falls back to SIMPLE's name when nothing is saved; if no theme matches, selectedIndex
        // keeps its earlier value, which is 0 on first load.
        val currentTheme =
            Prefs.getString("theme", PianoTheme.SIMPLE.name)
        val adapter: BasePagerAdapter = TitledPagerAdapter()
        val inflater =
            fragmentContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var i = 0
        val size = themeList.size
        while (i < size) {
            val model = themeList[i]
            if (model.themeName == currentTheme) selectedIndex = i
            val ivPreview = createPreviewImage(inflater, model.imageResource)
            // Pages are added in themeList order, which keeps each pager position equal to its
            // list index.
            adapter.addView(ivPreview)
            i++
        }
        binding.themeList.adapter = adapter
        binding.themeList.currentItem = selectedIndex
        binding.themeList.addOnPageChangeListener(this)
    }

    override fun bindViews(rootView: View) {
        logEvent("theme_fragment_view")
        setupPager()
        // Hidden at first because the pager opens on the applied theme; onPageSelected shows it
        // once another page is reached.
        binding.applyButton.visibility = View.INVISIBLE
        binding.backButton.setOnClickListener(this)
        binding.applyButton.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // Nothing happens unless MiscUtils.isClickAllowed returns true.
        if (MiscUtils.isClickAllowed()) if (v === binding.backButton) (fragmentContext as BaseActivity<*>).popBackStackTo(
            logTag
        ) else if (v === binding.applyButton) {
            val position = binding.themeList.currentItem
            if (themeList[position].isVip) {
                // Premium members and themes already unlocked skip the dialog; non-VIP themes are
                // always applied directly.
                if (!PremiumStatus.instance.isPremiumMember() && !themeList[position].isUnlocked) {
                    UnlockThemeDialog(
                        fragmentContext,
                        object : UnlockThemeDialog.UnlockThemeListener {
                            override fun onPrimaryAction() {
                                logEvent("theme_fragment_unlock_theme")
                                val loadingDialog =
                                    LoadingDialog(fragmentContext, fragmentContext.resources.getString(R.string.loading_ad))
                                loadingDialog.show()
                                showRewardedAd(
                                    fragmentContext as Activity,
                                    UnlockAdListener(loadingDialog, this@ThemeFragment, position)
                                )
                            }

                            override fun onSecondaryAction() {
                                if (themeListener != null) themeListener!!.onCancelled() else ToastUtils.error(
                                    fragmentContext,
                                    fragmentContext.resources.getString(R.string.error_when_navigate_screen_please_try_again)
                                ).show()
                            }
                        }).show()
                } else applyTheme(position)
            } else applyTheme(position)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Example: with the applied theme at 2, swiping to 3 shows apply and swiping back to 2
        // hides it.
        if (selectedIndex == position) binding.applyButton.visibility =
            View.INVISIBLE else binding.applyButton.visibility = View.VISIBLE
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    /**
     * With no saved JSON, it builds the five built-in themes and returns.
     */
    private fun loadThemeList(json: String? = Prefs.getString("theme_list", "")) {
        themeList.clear()
        val gson = Gson()
        val type = object : TypeToken<ArrayList<ThemeModel?>?>() {}.type
        if (json == null || json.isEmpty()) {
            themeList.add(
                ThemeModel(
                    FileStorage.instance.getDrawableId(fragmentContext, "img_theme_default"),
                    PianoTheme.SIMPLE,
                    false,
                    true
                )
            )
            themeList.add(
                ThemeModel(
                    FileStorage.instance.getDrawableId(fragmentContext, "img_theme_fire"),
                    PianoTheme.FIRE,
                    true
                )
            )
            themeList.add(
                ThemeModel(
                    FileStorage.instance.getDrawableId(fragmentContext, "img_theme_green"),
                    PianoTheme.GREEN,
                    true
                )
            )
            themeList.add(
                ThemeModel(
                    FileStorage.instance.getDrawableId(fragmentContext, "img_theme_water"),
                    PianoTheme.WATER,
                    true
                )
            )
            themeList.add(
                ThemeModel(
                    FileStorage.instance.getDrawableId(fragmentContext, "img_theme_pink"),
                    PianoTheme.PINK,
                    true
                )
            )
            return
        }
        // A saved list keeps only which themes were unlocked: its image ids are those of the build
        // that saved it, so this build's defaults are loaded and the saved unlocks laid on them.
        val savedTheme = gson.fromJson<ArrayList<ThemeModel>>(json, type)
        // The recursive call with an empty string clears the list and rebuilds the defaults. Saved
        // entries whose theme is not among them are ignored, and defaults with no saved entry keep
        // their built-in unlock flag.
        loadThemeList("")
        for (saved in savedTheme) themeList.find { it.theme == saved.theme }?.isUnlocked = saved.isUnlocked
    }

    private fun createPreviewImage(
        inflater: LayoutInflater,
        imageRes: Int
    ): ImageView {
        val ivThumbnail =
            inflater.inflate(R.layout.theme_preview, null) as ImageView
        // Glide is started only while the activity is not destroyed or finishing; otherwise the
        // ImageView is returned without an image.
        if (!(fragmentContext as Activity).isDestroyed && !(fragmentContext as Activity).isFinishing) {
            Glide.with(this).load(imageRes).into(ivThumbnail)
        }
        return ivThumbnail
    }

    companion object {

        // Scales a page between minScale and maxScale depending on how close it is to the centre of the padded pager
        private fun scalePage(
            start: Int,
            minScale: Float,
            maxScale: Float,
            page: View,
            position: Float
        ) {
            val pager = page.getParent() as ViewPager
            val rightEdge = pager.width
            val available = rightEdge - 2 * start
            val total = rightEdge.toFloat()
            // Example with start 500 on a 2000 px pager: available is 1000 and mid is 1.0, so only
            // positions 0 to 1 are scaled. Position 0 gives 0.8, 0.25 gives 0.9, 0.5 gives 1.0 and
            // 1 gives 0.8. Any position outside that range stays at minScale.
            val mid = total / available / 2f
            var scale = minScale
            if (position + 0.5f >= mid - 0.5f && position <= mid) scale =
                if (position + 0.5f < mid) minScale + (maxScale - minScale) * ((position + 1 - mid) / 0.5f) else minScale + (maxScale - minScale) * ((mid - position) / 0.5f)
            page.setScaleX(scale)
            page.setScaleY(scale)
        }
    }
}
