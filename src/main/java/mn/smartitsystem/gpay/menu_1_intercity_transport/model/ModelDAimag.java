package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonObject;

/**
 * Destination aimag; the JSON constructor needs both id and aimag_name present.
 */
public class ModelDAimag {
    private String id;
    private String name;

    /**
     * A missing key gives null from get() and a NullPointerException. A JSON null throws from
     * getAsString.
     */
    public ModelDAimag(JsonObject model) {
        this.id = model.get("id").getAsString();
        this.name = model.get("aimag_name").getAsString();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
