/*
 * Text span that draws and measures its text with a given Typeface, not the family name passed to
 * TypefaceSpan. Both paint callbacks go through one shared, stateless styler. The styler swaps the
 * typeface on the paint and simulates any bold or italic the old typeface had but the new one
 * lacks.
 */
package com.melbeto.piano.learnpiano.ui.custom;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;
    /**
     * One styler shared by all spans; it holds no fields.
     */
    public static final TypefaceStyler helper = new TypefaceStyler(null);

    public CustomTypefaceSpan(String family, Typeface newType) {
        super(family);
        Intrinsics.checkNotNullParameter(family, "family");
        Intrinsics.checkNotNullParameter(newType, "newType");

        this.typeface = newType;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        TypefaceStyler.applyStyleTo(helper, ds, this.typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        TypefaceStyler.applyStyleTo(helper, paint, this.typeface);
    }

    public static final class TypefaceStyler {
        public TypefaceStyler() {
        }

        public static void applyStyleTo(TypefaceStyler typefaceStyler, Paint paint, Typeface typeface) {
            typefaceStyler.applyStyle(paint, typeface);
        }

        public final void applyStyle(Paint paint, Typeface newType) {
            int oldStyle;
            Typeface old = paint.getTypeface();
            // No typeface on the paint counts as the normal style.
            if (old == null) {
                oldStyle = Typeface.NORMAL;
            } else {
                oldStyle = old.getStyle();
            }

            // Styles of the old typeface that the new one lacks are simulated.
            int fake = oldStyle & ~newType.getStyle();
            // Example: old style BOLD_ITALIC (3) with a NORMAL (0) new typeface gives fake 3, so
            // both fake bold and a -0.25 skew are set. A BOLD (1) new typeface gives fake 2, so
            // italic only is simulated.
            if ((fake & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fake & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }
            paint.setTypeface(newType);
        }

        /**
         * Only delegates; the static helper field is built through this marker constructor.
         */
        public TypefaceStyler(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
