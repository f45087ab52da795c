package network;

/**
 * Keeps the catalogue server's base URL and debug flag that GlobalApplication passes at start.
 */
public final class ApiConfig {
    public static String baseUrl;
    public static boolean debug;

    private ApiConfig() {
    }

    public static void init(String url, boolean isDebug) {
        baseUrl = url;
        debug = isDebug;
    }
}
