/*
 * Holds mutable text rendering settings: the content, font, size, alignment, tracking, line
 * height, baseline shift, fill and stroke colors, stroke width, stroke order, and a box position
 * and size. The full constructor and setAll assign every field at once, so one object can be
 * reused for another style. The empty constructor leaves references null and numbers zero.
 */
package app.text;

import android.graphics.PointF;

public class TextStyle {
    public String fontName;
    public float fontSize;
    public float lineHeight;
    public String text;
    public TextAlign align;
    public float baselineShift;
    public boolean strokeOverFill;
    public PointF boxPosition;
    public PointF boxSize;
    public int tracking;
    public int color;
    public float strokeWidth;
    public int strokeColor;

    /**
     * The ordinal of each value feeds hashCode, so reordering these values changes hashes.
     */
    public enum TextAlign {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER
    }

    /**
     * boxPosition and boxSize are kept by reference, not copied.
     */
    public TextStyle(String text, String fontName, float fontSize, TextAlign align, int tracking, float lineHeight, float baselineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill, PointF boxPosition, PointF boxSize) {
        setAll(text, fontName, fontSize, align, tracking, lineHeight, baselineShift, color, strokeColor, strokeWidth, strokeOverFill, boxPosition, boxSize);
    }

    /**
     * Like the constructor, this stores boxPosition and boxSize by reference.
     */
    public void setAll(String text, String fontName, float fontSize, TextAlign align, int tracking, float lineHeight, float baselineShift, int color, int strokeColor, float strokeWidth, boolean strokeOverFill, PointF boxPosition, PointF boxSize) {
        this.text = text;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.align = align;
        this.tracking = tracking;
        this.lineHeight = lineHeight;
        this.baselineShift = baselineShift;
        this.color = color;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.strokeOverFill = strokeOverFill;
        this.boxPosition = boxPosition;
        this.boxSize = boxSize;
    }

    @Override
    public int hashCode() {
        // Only text, fontName, fontSize, align, tracking, lineHeight and color feed the hash;
        // text, fontName and align must be non-null or this throws.
        int result = ((int) ((this.text.hashCode() * 31 + this.fontName.hashCode()) * 31 + this.fontSize) * 31 + this.align.ordinal()) * 31 + this.tracking;
        // lineHeight's raw bits are used, so 0.0f and -0.0f hash differently.
        long bits = Float.floatToRawIntBits(this.lineHeight);
        return (result * 31 + (int) (bits ^ bits >>> 32)) * 31 + this.color;
    }

    public TextStyle() {
    }
}
