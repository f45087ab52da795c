package app.text;

import java.util.List;

public class Glyph {
    public final double advance;
    public final char character;
    public final List contours;
    public final String fontFamily;
    public final String fontStyle;
    public final double width;

    public Glyph(List contours, char character, double advance, double width, String fontFamily, String fontStyle) {
        this.contours = contours;
        this.character = character;
        this.advance = advance;
        this.width = width;
        this.fontFamily = fontFamily;
        this.fontStyle = fontStyle;
    }

    /**
     * a is scaled by 31 and added to b's hash before the sum is scaled again; a null b or c
     * throws.
     */
    public static int combineHash(char a, String b, String c) {
        return ((b.hashCode() + (a * 31)) * 31) + c.hashCode();
    }

    public List getContours() {
        return this.contours;
    }

    public double getWidth() {
        return this.width;
    }

    public int hashCode() {
        // Style goes in as b and family as c; advance, width and contours are not hashed.
        return combineHash(this.character, this.fontStyle, this.fontFamily);
    }
}
