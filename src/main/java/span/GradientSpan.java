/*
 * Colours spanned text by replacing the paint's shader with a horizontal LinearGradient every time
 * the span updates the draw state. The gradient stretches from x 0 to six times the text size, and
 * MIRROR tiling runs it back through the colours over each following stretch.
 */
package span;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Paints the spanned text with a left-to-right gradient through the given colours, repeating
 * mirrored every six text sizes along the line.
 */
public final class GradientSpan extends CharacterStyle implements UpdateAppearance {
    private final int[] colors;

    public GradientSpan(int[] colors) {
        this.colors = colors;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // Null positions spread the colours evenly. With 20px text, the first pass covers 0 to
        // 120px and the next runs the colours in reverse from 120 to 240px.
        paint.setShader(new LinearGradient(0f, 0f, paint.getTextSize() * 6f, 0f, colors, null, Shader.TileMode.MIRROR));
    }
}
