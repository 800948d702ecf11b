package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonObject;

public class ModelLeaveDay {

    private String directionId;
    private String leaveDay;

    /**
     * Null input or a missing key leaves the field null; any parse error is printed and swallowed,
     * so construction never throws.
     */
    public ModelLeaveDay(JsonObject model){
        try {
            if (model != null) {
                if (model.has("direction_id")) {
                    this.directionId = model.get("direction_id").getAsString();
                }
                if (model.has("leave_day")) {
                    this.leaveDay = model.get("leave_day").getAsString();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public String getDirectionId() {
        return directionId;
    }

    // Date part only, cut at the first space; a day sent without a time is given whole, and a
    // missing one as empty, so that the day list can show it
    public String getLeaveDay() {
        if (leaveDay == null) return "";
        if (leaveDay.indexOf(' ') < 0) return leaveDay;
        return leaveDay.substring(0, leaveDay.indexOf(' '));
    }
}
