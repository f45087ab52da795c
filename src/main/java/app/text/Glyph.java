package app.text;

import java.util.List;

public class Glyph {
    public final double size;
    public final char character;
    public final List shapes;
    public final String style;
    public final String fontFamily;
    public final double width;

    public Glyph(List shapes, char character, double size, double width, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.width = width;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    /**
     * character is scaled by 31 and added to fontFamily's hash before the sum is scaled again; a
     * null fontFamily or style throws.
     */
    public static int combineHash(char character, String fontFamily, String style) {
        return ((fontFamily.hashCode() + (character * 31)) * 31) + style.hashCode();
    }

    public List getShapes() {
        return this.shapes;
    }

    public double getWidth() {
        return this.width;
    }

    public int hashCode() {
        // size, width and shapes are not hashed.
        return combineHash(this.character, this.fontFamily, this.style);
    }
}
