/*
 * Holds one stop, stored in Realm. It is built from JSON keys "id" and "stop_name" when present,
 * or as a fixed default stop. toString returns the name, so string conversion shows the stop name.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model.db;

import com.google.gson.JsonObject;

import io.realm.RealmObject;

public class ModelStop extends RealmObject {

    private int stopId;
    private String stopName;

    public ModelStop(){

    }

    // Default stop: Ulaanbaatar
    public ModelStop(Boolean p){
        // The Boolean argument is ignored, so any value, null included, gives this same stop.
        this.stopId = 22;
        this.stopName = "УЛААНБААТАР";
    }

    public ModelStop(JsonObject p) {

        if (p != null) {

            try {

                if (p.has("id"))
                    this.stopId = p.get("id").getAsInt();
                if (p.has("stop_name"))
                    this.stopName = p.get("stop_name").getAsString();

            } catch (Exception e) {
                // A failure is only printed. A bad id leaves stopId at 0 and stopName null.
                e.printStackTrace();
            }


        }

    }

    public int getStopId() {
        return stopId;
    }

    public void setStopId(int stopId) {
        this.stopId = stopId;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    @Override
    public String toString() {
        return stopName;
    }
}
