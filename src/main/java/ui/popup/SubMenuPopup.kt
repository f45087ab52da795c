/*
 * A small focusable popup with share and delete entries. showAtAnchor inflates the layout and
 * wires both entries to onClick; when MiscUtils allows the click, onClick forwards to
 * SubMenuListener and then dismisses.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.databinding.PopupRecordMoreBinding
import app.reminder.MiscUtils
import utils.AppUtils

class SubMenuPopup(
    private val context: Context,
    private val listener: SubMenuListener
) : PopupWindow(), View.OnClickListener {


    interface SubMenuListener {
        fun onShare()
        fun onDelete()
    }

    private lateinit var binding: PopupRecordMoreBinding

    fun setupViews() {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PopupRecordMoreBinding.inflate(inflater)

        isOutsideTouchable = true
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true


        binding.shareText.setOnClickListener(this)
        binding.deleteText.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        // A throttled tap does nothing and leaves the popup open.
        if (!MiscUtils.isClickAllowed()) return

        when (view) {
            binding.shareText -> {
                listener.onShare()
                dismiss()
            }

            binding.deleteText -> {
                listener.onDelete()
                dismiss()
            }

        }
    }

    fun showAtAnchor(anchor: View) {
        setupViews()
        // Same offset as SpeedPopup: on a 1920-px-tall screen, offset is 700, so with a
        // 300-px-wide anchor the popup starts 400 px left of the anchor's left edge.
        val offset =  AppUtils.displayMetrics().heightPixels * 700/1920

        showAsDropDown(anchor,anchor.width- offset, 0)
    }

}
