/*
 * Reads a ticket confirmation from JSON into four read-only text values: ticket id, lottery
 * number, bill id and QR data.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonObject;

public class ModelConfirm {
    private String ticketId;
    private String lotteryNumber;
    private String billId;
    private String qrData;

    /**
     * All four keys are required; for a missing key, get returns null and the call on it throws.
     */
    public ModelConfirm(JsonObject model){
        this.ticketId = model.get("ticket_id").getAsString();
        this.lotteryNumber = model.get("lottery").getAsString();
        this.billId = model.get("billId").getAsString();
        this.qrData = model.get("qrData").getAsString();
    }

    public String getTicketId() {
        return ticketId;
    }

    public String getLotteryNumber() {
        return lotteryNumber;
    }

    public String getBillId() {
        return billId;
    }

    public String getQrData() {
        return qrData;
    }
}
