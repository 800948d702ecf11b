/*
 * Turns one transaction row from JSON into read-only text fields for the vehicle, route, driver,
 * dispatcher and departure time. It implements Serializable and holds only String fields, so an
 * instance can be passed whole through Java serialization.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonObject;

import java.io.Serializable;

public class ModelTransactionList implements Serializable {
    private String carNumber;
    private String carTypeName;
    /**
     * Filled from the "model_name" key, not from a key matching its own name.
     */
    private String carModelNumber;
    private String directionName;
    private String dispatcherId;
    private String driverName;
    private String startStopName;
    private String endStopName;
    /**
     * Keeps the JSON text of "out_date" unchanged, with no date parsing.
     */
    private String outDate;



    /**
     * Every key must be present: get returns null for an absent key, and isJsonNull then throws. A
     * key that is present with a JSON null value becomes "". Example: {"car_number": null, ...}
     * gives carNumber "", while a missing "car_number" stops construction.
     */
    public ModelTransactionList(JsonObject model){
        this.carNumber =model.get("car_number").isJsonNull()?"": model.get("car_number").getAsString();
        this.carTypeName =model.get("car_type_name").isJsonNull()?"": model.get("car_type_name").getAsString();
        this.directionName=model.get("direction_name").isJsonNull()?"": model.get("direction_name").getAsString();
        this.dispatcherId=model.get("dispatcher_id").isJsonNull()?"": model.get("dispatcher_id").getAsString();
        this.driverName=model.get("driver_name").isJsonNull()?"": model.get("driver_name").getAsString();
        this.carModelNumber = model.get("model_name").isJsonNull()?"":model.get("model_name").getAsString();
        this.startStopName =model.get("start_stop_name").isJsonNull()?"": model.get("start_stop_name").getAsString();
        this.endStopName =model.get("end_stop_name").isJsonNull()?"": model.get("end_stop_name").getAsString();
        this.outDate = model.get("out_date").isJsonNull()?"":model.get("out_date").getAsString();
    }

    public String getCarNumber() {
        return carNumber;
    }
    public String getCarTypeName() {
        return carTypeName;
    }

    public String getCarModelNumber() {
        return carModelNumber;
    }

    public String getDirectionName() {
        return directionName;
    }

    public String getDispatcherId() {
        return dispatcherId;
    }

    public String getDriverName() {
        return driverName;
    }
    public String getStartStopName() { return startStopName;
    }

    public String getEndStopName() {
        return endStopName;
    }

    public String getOutDate() {
        return outDate;
    }




}
