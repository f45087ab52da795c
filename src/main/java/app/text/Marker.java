package app.text;

public class TextToken {
    public final String text;
    public final float offsetX;
    public final float offsetY;

    public TextToken(String text, float offsetX, float offsetY) {
        this.text = text;
        this.offsetY = offsetY;
        this.offsetX = offsetX;
    }

    /**
     * Case-insensitive: a stored "Ab\r" matches "aB"; a null argument never matches.
     */
    public boolean matches(String with) {
        if (this.text.equalsIgnoreCase(with)) {
            return true;
        }
        // A trailing carriage return on the stored text is ignored
        return this.text.endsWith("\r") && this.text.substring(0, this.text.length() - 1).equalsIgnoreCase(with);
    }
}
