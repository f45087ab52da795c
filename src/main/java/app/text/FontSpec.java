/*
 * Describes a font by family, name, style and ascent. Only the Typeface can change after
 * construction, so getTypeface returns null until setTypeface is called.
 */
package app.text;

import android.graphics.Typeface;

public class FontSpec {
    public final String style;
    public final String familyName;
    public final String name;
    public final float ascent;
    public Typeface typeface;

    public FontSpec(String family, String name, String style, float ascent) {
        this.familyName = family;
        this.name = name;
        this.style = style;
        this.ascent = ascent;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public String getName() {
        return this.name;
    }

    public String getStyle() {
        return this.style;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
