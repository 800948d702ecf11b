package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

/**
 * One bank's payment link of a QPay bill.
 */
public class ModelPay {
    /**
     * Plain holder; name and link are kept exactly as passed, null included.
     */
    private String name;
    private String link;

    public ModelPay(String name, String link) {
        this.name = name;
        this.link = link;
    }

    public String getName() {
        return name;
    }

    public String getLink() {
        return link;
    }
}
