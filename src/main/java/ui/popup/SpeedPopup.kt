/*
 * A popup with a seek bar that sets playback speed as an integer percent from 50 to 200, stored
 * under "speed_play". The bar runs 0 to 150 and is offset by minSpeed. The value is saved and
 * passed to the callback as a factor only when the user releases the thumb.
 */
package ui.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.SeekBar
import app.databinding.PopupSpeedBinding
import utils.AppUtils
import utils.Prefs

class SpeedPopup(
    private val context: Context,
    private val onSpeedChanged: (Float) -> Unit,
) : PopupWindow(), SeekBar.OnSeekBarChangeListener {

    private lateinit var binding: PopupSpeedBinding

    private var speed = 1f

    private val minSpeed = 50
    private val maxSpeed = 200


    fun setupViews() {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PopupSpeedBinding.inflate(inflater)

        isOutsideTouchable = true
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true



        speed = Prefs.getInt("speed_play", 100) * 1f


        binding.speedSeekBar.max = maxSpeed - minSpeed
        // Worked example: the default 100 gives progress 50, the middle of the 0..150 bar.
        binding.speedSeekBar.progress = speed.toInt() - minSpeed
        binding.speedSeekBar.setOnSeekBarChangeListener(this)
    }


    fun showAtAnchor(anchor: View) {
        setupViews()
        // Integer math multiplies before dividing: a 1920-px-tall screen gives 700, and 2400 px
        // gives 875. The x offset then places the popup's left edge that far left of the anchor's
        // right edge.
        val offset =  AppUtils.displayMetrics().heightPixels * 700/1920

        showAsDropDown(anchor,anchor.width- offset, 0)
    }


    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            // Progress set from code is ignored, so only user drags change speed.
            speed = (progress + minSpeed) * 1f
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        Prefs.putInt("speed_play", speed.toInt())
        // Worked example: progress 100 gives speed 150, stored as 150 and delivered as 1.5f.
        onSpeedChanged.invoke(speed / 100f)
    }
}
