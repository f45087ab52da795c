// Stand-in for the showcase library's placement of the message box: centred across the screen.
package showcaseconfig;

public enum TutorialGravity {
    center
}
