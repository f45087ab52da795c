/*
 * Abstract event exposing code, payload, priority and product data; the factories build EventImpl
 * values with no code, DEFAULT or HIGHEST priority, and optional product data.
 */
package app.event;

public abstract class Event {

    public abstract Integer getCode();

    public abstract Object getPayload();

    public abstract EventPriority getPriority();

    public abstract ProductData getProductData();

    public static Event of(Object payload) {
        // A null payload makes the EventImpl constructor throw.
        return new EventImpl(null, payload, EventPriority.DEFAULT, null);
    }

    public static Event of(Object payload, ProductData productData) {
        return new EventImpl(null, payload, EventPriority.DEFAULT, productData);
    }

    public static Event ofHighest(Object payload) {
        return new EventImpl(null, payload, EventPriority.HIGHEST, null);
    }
}
