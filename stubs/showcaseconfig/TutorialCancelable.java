// Stand-in for the showcase library's dismiss types: anywhere means a tap anywhere closes the overlay.
package showcaseconfig;

public enum TutorialCancelable {
    anywhere
}
