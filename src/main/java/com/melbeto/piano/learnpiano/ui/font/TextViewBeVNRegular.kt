/*
 * Text view that draws its text in the regular font loaded from the app's assets.
 */
package com.melbeto.piano.learnpiano.ui.font

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TextViewBeVNRegular(context: Context, attributes: AttributeSet) :
    AppCompatTextView(context, attributes) {

    init {
        setType(getContext())
    }

    private fun setType(context: Context) {
        // Because this runs after the superclass constructor, it replaces any fontFamily or
        // textStyle given in XML.
        typeface = Typeface.createFromAsset(context.assets, "fonts/BeVietnamPro-Regular.ttf")
    }
}
