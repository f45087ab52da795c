/*
 * Maps one untyped input object to an output object.
 */
package app.event;

public interface Transformer {
    Object apply(Object input);
}
