package app.text;

import android.graphics.Typeface;

public class FontSpec {
    public final String assetPath;
    public final String familyName;
    public final String fileName;
    public final float size;
    /**
     * The only mutable field; it stays null until setTypeface is called, so getTypeface may return
     * null.
     */
    public Typeface typeface;

    public FontSpec(String family, String fileName, String assetPath, float size) {
        this.familyName = family;
        this.fileName = fileName;
        this.assetPath = assetPath;
        this.size = size;
    }

    public String getFamilyName() {
        return this.familyName;
    }

    public String getFileName() {
        return this.fileName;
    }

    public String getAssetPath() {
        return this.assetPath;
    }

    public Typeface getTypeface() {
        return this.typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }
}
