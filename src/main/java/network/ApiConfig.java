/*
 * Keeps static API settings filled in by init and rewrites request URLs toward a configured
 * server. resolve ignores baseUrl and debug and reads the system property anew on every call.
 */
package network;

/**
 * Keeps the catalogue server's base URL and debug flag that GlobalApplication passes at start.
 * The system property learnpiano.server (for example http://127.0.0.1:8765/) points the catalogue
 * API and the lesson downloads at a server on this machine (stubs/server/CatalogueServer.java);
 * the URLs in the code stay as they are.
 */
public final class ApiConfig {
    public static final String LOCAL_SERVER = "learnpiano.server";
    public static String baseUrl;
    public static boolean debug;

    private ApiConfig() {
    }

    public static void init(String url, boolean isDebug) {
        baseUrl = url;
        debug = isDebug;
    }

    /**
     * Returns url with its scheme and host replaced by the learnpiano.server setting, or url
     * itself when the setting is absent.
     */
    public static String resolve(String url) {
        String local = System.getProperty(LOCAL_SERVER);
        if (url == null || local == null || local.isEmpty()) {
            return url;
        }
        int pathStart = url.indexOf('/', url.indexOf("://") + 3);
        String path = pathStart < 0 ? "" : url.substring(pathStart + 1);
        return (local.endsWith("/") ? local : local + "/") + path;
    }
}
