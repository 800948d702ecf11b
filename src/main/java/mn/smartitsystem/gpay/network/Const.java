package mn.smartitsystem.gpay.network;

/**
 * Retrofit rejects a base URL without a trailing slash, including one given through the property.
 */
class Const {

    // platform URL; the system property gpay.baseUrl points the app at another server
    static final String baseUrl = System.getProperty("gpay.baseUrl",
            "http://payservice.example/service/TransportWServiceJson.svc/");

}
