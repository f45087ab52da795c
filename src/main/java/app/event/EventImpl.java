/*
 * Immutable Event implementation with value semantics: payload and priority are required, code and
 * product data may be null, and equality and hashing cover all four fields.
 */
package app.event;

public final class EventImpl extends Event {

    public final Integer code;

    public final Object payload;

    public final EventPriority priority;

    public final ProductData productData;

    public EventImpl(Integer code, Object payload, EventPriority priority, ProductData productData) {
        this.code = code;
        // Null payload or priority fails here, so equals and hashCode can dereference both without
        // checks.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = payload;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public Object getPayload() {
        return payload;
    }

    @Override
    public EventPriority getPriority() {
        return priority;
    }

    @Override
    public ProductData getProductData() {
        return productData;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Event subtype and compares through its getters, so an EventImpl can equal
        // another Event implementation that holds the same four values.
        if (o instanceof Event) {
            Event that = (Event) o;
            return
                    (this.code == null ? that.getCode() == null : this.code.equals(that.getCode())) &&
                            (this.payload.equals(that.getPayload())) &&
                            (this.priority.equals(that.getPriority())) &&
                            (this.productData == null ? that.getProductData() == null : this.productData.equals(that.getProductData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash; a null code
        // or product data adds 0, so events that are equal always hash the same.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.code == null) ? 0 : this.code.hashCode();
        h$ *= 1000003;
        h$ ^= this.payload.hashCode();
        h$ *= 1000003;
        h$ ^= this.priority.hashCode();
        h$ *= 1000003;
        h$ ^= (this.productData == null) ? 0 : this.productData.hashCode();
        return h$;
    }

    @Override
    public String toString() {
        return "Event{"
                + "code=" + code + ", "
                + "payload=" + payload + ", "
                + "priority=" + priority + ", "
                + "productData=" + productData
                + "}";
    }
}
