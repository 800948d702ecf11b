/*
 * Holds one bill or ticket record that the server returns as a JSON object, so it can be stored
 * through Realm and passed around as Serializable. The JSON constructor copies every value as a
 * string and turns JSON null into an empty string. The two price fields also accept a missing key
 * and fall back to "0", and their getters return "0" again for null or empty. Only the ticket QR
 * data can be changed after construction.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model.db;

import com.google.gson.JsonObject;

import io.realm.RealmObject;

import java.io.Serializable;

public class ModelBill extends RealmObject implements Serializable {

    private String billId;

    private String edou_duty;
    private String insurance;
    private String is_child;
    private String lottery;
    private String passenger_fname;
    private String passenger_lname;
    private String price8;
    private String price92;
    private String qrdata;
    private String register;
    private String seat_no;
    private String settlement_num;
    private String ticket_id;
    private String total;
    private String ticket_qr_data;

    /**
     * Realm builds instances through this no-argument constructor, so it must stay public.
     */
    public ModelBill(){

    }

    public ModelBill(JsonObject p) {

        // Every key except price8 and price92 must be present in p: get returns null for a missing
        // key, and calling isJsonNull on that throws.
        this.billId = p.get("billId").isJsonNull() ? "" : p.get("billId").getAsString();
        this.edou_duty = p.get("edou_duty").isJsonNull() ? "" : p.get("edou_duty").getAsString();
        this.insurance = p.get("insurance").isJsonNull() ? "" : p.get("insurance").getAsString();
        this.is_child = p.get("is_child").isJsonNull() ? "" : p.get("is_child").getAsString();
        this.lottery = p.get("lottery").isJsonNull() ? "" : p.get("lottery").getAsString();
        this.passenger_fname = p.get("passenger_fname").isJsonNull() ? "" : p.get("passenger_fname").getAsString();
        this.passenger_lname = p.get("passenger_lname").isJsonNull() ? "" : p.get("passenger_lname").getAsString();
        // A missing key and a JSON null both give "0". For example, {"price8": null} and an object
        // with no price8 key both store "0", while {"price8": "1500"} stores "1500".
        this.price8 = p.has("price8") ? p.get("price8").isJsonNull() ? "0" : p.get("price8").getAsString() : "0";
        this.price92 = p.has("price92") ? p.get("price92").isJsonNull() ? "0" : p.get("price92").getAsString() : "0";
        this.qrdata = p.get("qrdata").isJsonNull() ? "" : p.get("qrdata").getAsString();
        this.register = p.get("register").isJsonNull() ? "" : p.get("register").getAsString();
        this.seat_no = p.get("seat_no").isJsonNull() ? "" : p.get("seat_no").getAsString();
        this.settlement_num = p.get("settlement_num").isJsonNull() ? "" : p.get("settlement_num").getAsString();
        this.ticket_id = p.get("ticket_id").isJsonNull() ? "" : p.get("ticket_id").getAsString();
        this.total = p.get("total").isJsonNull() ? "" : p.get("total").getAsString();
        // This field is read from the key "ticket_qrdata", which is spelled differently from the
        // field name.
        this.ticket_qr_data = p.get("ticket_qrdata").isJsonNull() ? "" : p.get("ticket_qrdata").getAsString();

    }

    public String getBillId() {
        return billId;
    }

    public String getEdou_duty() {
        return edou_duty;
    }

    public String getInsurance() {
        return insurance;
    }

    public String getIs_child() {
        return is_child;
    }

    public String getLottery() {
        return lottery;
    }

    public String getPassenger_fname() {
        return passenger_fname;
    }

    public String getPassenger_lname() {
        return passenger_lname;
    }

    /**
     * An empty stored value also reads as "0", so callers always get a non-empty string.
     */
    public String getPrice8() {
        if (price8 != null && !price8.isEmpty())
            return price8;
        return "0";
    }

    public String getPrice92() {
        if (price92 != null && !price92.isEmpty())
            return price92;
        return "0";
    }

    public String getQrdata() {
        return qrdata;
    }

    public String getRegister() {
        return register;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public String getSettlement_num() {
        return settlement_num;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public String getTotal() {
        return total;
    }

    public String getTicket_qr_data() {
        return ticket_qr_data;
    }

    /**
     * This is the only setter, so the QR data is the one value that can differ from what the
     * server sent.
     */
    public void setTicket_qr_data(String ticket_qr_data) {
        this.ticket_qr_data = ticket_qr_data;
    }
}
