/*
 * Holds one stop's id, name and aimag id, built either from a JSON stop object or as a fixed
 * default stop.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonObject;

public class ModelDStop {
    private String id;
    private String name;
    private ModelDAimag aimag;
    private String aimag_id;

    /**
     * Reads only "id" and "stop_name"; aimag_id comes from the caller, and the aimag field stays
     * null until setAimag is called.
     */
    public ModelDStop(JsonObject model, String aimag_id) {
        this.id = model.get("id").getAsString();
        this.name = model.get("stop_name").getAsString();
        this.aimag_id = aimag_id;
    }

    /**
     * The argument is never read; any value, including null, yields the fixed stop whose id and
     * aimag id are both "22".
     */
    public ModelDStop(Boolean index){
        this.id = "22";
        this.name = "УЛААНБААТАР";
        this.aimag_id = "22";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ModelDAimag getAimag() {
        return aimag;
    }

    public void setAimag(ModelDAimag aimag) {
        this.aimag = aimag;
    }

    public String getAimag_id() {
        return aimag_id;
    }

    public void setAimag_id(String aimag_id) {
        this.aimag_id = aimag_id;
    }
}
