package mn.smartitsystem.gpay.network;

class Const {

    // platform URL
    static final String baseUrl = "http://payservice.example/service/TransportWServiceJson.svc/";

}
