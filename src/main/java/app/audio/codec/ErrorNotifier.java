/*
 * Listener contract receiving an exception with the notifier that reported it.
 */
package app.audio.codec;

public interface ErrorNotifier {
    public interface Listener {
        void onError(ErrorNotifier errorNotifier, Exception exc);
    }
}
