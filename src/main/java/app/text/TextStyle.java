package app.text;

import android.graphics.PointF;

public class TextStyle {
    public String fontName;
    public float fontSize;
    public float letterSpacing;
    public String text;
    public TextAlign align;
    public float lineSpacing;
    public boolean bold;
    public PointF origin;
    public PointF anchor;
    public int color;
    public int maxLines;
    public float width;
    public int lineCount;

    public enum TextAlign {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER
    }

    /**
     * origin and anchor are kept by reference, not copied.
     */
    public TextStyle(String text, String fontName, float fontSize, TextAlign align, int color, float letterSpacing, float lineSpacing, int maxLines, int lineCount, float width, boolean bold, PointF origin, PointF anchor) {
        setAll(text, fontName, fontSize, align, color, letterSpacing, lineSpacing, maxLines, lineCount, width, bold, origin, anchor);
    }

    public void setAll(String text, String fontName, float fontSize, TextAlign align, int color, float letterSpacing, float lineSpacing, int maxLines, int lineCount, float width, boolean bold, PointF origin, PointF anchor) {
        this.text = text;
        this.fontName = fontName;
        this.fontSize = fontSize;
        this.align = align;
        this.color = color;
        this.letterSpacing = letterSpacing;
        this.lineSpacing = lineSpacing;
        this.maxLines = maxLines;
        this.lineCount = lineCount;
        this.width = width;
        this.bold = bold;
        this.origin = origin;
        this.anchor = anchor;
    }

    @Override
    public int hashCode() {
        // Only text, fontName, fontSize, align, color, letterSpacing and maxLines feed the hash;
        // text, fontName and align must be non-null or this throws.
        int i = ((int) ((this.text.hashCode() * 31 + this.fontName.hashCode()) * 31 + this.fontSize) * 31 + this.align.ordinal()) * 31 + this.color;
        long bits = Float.floatToRawIntBits(this.letterSpacing);
        return (i * 31 + (int) (bits ^ bits >>> 32)) * 31 + this.maxLines;
    }

    /**
     * Leaves every field null or zero; hashCode throws until setAll supplies text, fontName and
     * align.
     */
    public TextStyle() {
    }
}
