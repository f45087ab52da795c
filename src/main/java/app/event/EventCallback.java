/*
 * Receives an event's delivery outcome: success, or failure with the DeliveryException that caused
 * it.
 */
package app.event;

public interface EventCallback {
    void onSuccess(Event event);

    void onFailure(Event event, DeliveryException exception);
}
