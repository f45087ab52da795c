/*
 * Creates an EventCallback for a named transport from payload class, encoding and transformer.
 */
package app.event;

public interface TransportFactory {
    EventCallback newTransport(String name, Class payload, Encoding encoding, Transformer transformer);
}
