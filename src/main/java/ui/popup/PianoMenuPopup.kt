/*
 * A focusable popup menu for the piano screen whose layout is inflated again on every
 * showAtAnchor. Taps on its four entries go through onClick. onClick drops throttled taps, logs an
 * analytics event, and then either forwards to PianoMenuListener and dismisses, or toggles the
 * persisted "show_note" flag and leaves the popup open.
 */
package ui.popup

import analytics.EventLogger as EventTracker
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.databinding.PopupPianoMenuBinding
import app.reminder.MiscUtils
import app.reminder.PremiumStatus
import utils.Prefs

/**
 * Popup menu for the piano screen.
 */
class PianoMenuPopup(
    private val context: Context,
    private val listener: PianoMenuListener
) : PopupWindow(), View.OnClickListener {

    interface PianoMenuListener {
        fun onRemoveAd()
        fun onShowNoteChanged(isShow: Boolean)
        fun onOpenRecord()
    }

    private lateinit var binding: PopupPianoMenuBinding
    /**
     * Mirrors the "show_note" preference. It is reloaded in setupViews, defaulting to true, and
     * rewritten on each toggle.
     */
    private var isShowNote = false

    fun setupViews() {
        trackEvent("piano_menu_popup_view")

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PopupPianoMenuBinding.inflate(inflater)

        isShowNote = Prefs.getBoolean("show_note", true)

        isOutsideTouchable = true
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true

        // Initialize UI state
        binding.showNotesText.isSelected = isShowNote
        
        // Premium status is read only at setup, so the remove-ad entry is hidden for premium
        // members for the life of this showing.
        if (PremiumStatus.instance.isPremiumMember()) {
            binding.vipText.visibility = View.GONE
        } else {
            binding.vipText.visibility = View.VISIBLE
        }

        // Set listeners
        binding.vipText.setOnClickListener(this)
        binding.closeButton.setOnClickListener(this)
        binding.recordText.setOnClickListener(this)
        binding.showNotesText.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // Taps rejected by the throttle log no event and change nothing.
        if (!MiscUtils.isClickAllowed()) return

        when (view) {
            binding.vipText -> {
                trackEvent("piano_menu_popup_click_remove_ad")
                listener.onRemoveAd()
                dismiss()
            }

            binding.closeButton -> {
                trackEvent("piano_menu_popup_click_close")
                dismiss()
            }

            binding.recordText -> {
                trackEvent("piano_menu_popup_click_open_record")
                listener.onOpenRecord()
                dismiss()
            }

            binding.showNotesText -> {
                trackEvent("piano_menu_popup_click_show_note")
                // The selected state, stored preference and listener are all updated from this one
                // value, so they cannot disagree. The popup stays open to allow toggling again.
                isShowNote = !isShowNote
                binding.showNotesText.isSelected = isShowNote
                Prefs.putBoolean("show_note", isShowNote)
                listener.onShowNoteChanged(isShowNote)
            }
        }
    }

    fun showAtAnchor(anchor: View) {
        // Must run before showing, because onClick reads the lateinit binding; each call inflates
        // a fresh layout and reloads state.
        setupViews()
        showAtLocation(anchor, Gravity.TOP or Gravity.END, 0, 0)
    }

    private fun trackEvent(eventName: String) {
        EventTracker.getInstance(context).logEvent(eventName, null)
    }
}
