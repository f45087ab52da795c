/*
 * Names a span of frames by its start and length and matches it against a name regardless of case.
 */
package app.text;

public class Marker {
    public final String name;
    public final float startFrame;
    public final float durationFrames;

    public Marker(String name, float startFrame, float durationFrames) {
        this.name = name;
        this.durationFrames = durationFrames;
        this.startFrame = startFrame;
    }

    /**
     * For example, a stored "Intro\r" matches "intro". A null argument returns false.
     */
    public boolean matches(String name) {
        if (this.name.equalsIgnoreCase(name)) {
            return true;
        }
        // A trailing carriage return on the stored name is ignored
        return this.name.endsWith("\r") && this.name.substring(0, this.name.length() - 1).equalsIgnoreCase(name);
    }
}
