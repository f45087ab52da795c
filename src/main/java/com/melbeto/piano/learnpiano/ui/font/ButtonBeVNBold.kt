/*
 * Button that draws its text in the bold font loaded from the app's assets.
 */
package com.melbeto.piano.learnpiano.ui.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatButton

class ButtonBeVNBold(context: Context, attributes: AttributeSet) : AppCompatButton(context, attributes) {

    init {
        // Runs after the superclass has applied the XML attributes, so this font wins over any
        // font set in the layout.
        setType(getContext())
    }


    private fun setType(context: Context) {
        typeface = Typeface.createFromAsset(context.assets, "fonts/BeVietnamPro-Bold.ttf")
    }
}
