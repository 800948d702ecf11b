package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonObject;

/**
 * Result of a ticket confirmation. All four keys are required: a missing key makes get return null
 * and the constructor throws.
 */
public class ModelConfirm {
    private String tickedId;
    private String lotteryNumber;
    private String billId;
    private String qrData;

    public ModelConfirm(JsonObject model){
        this.tickedId = model.get("ticket_id").getAsString();
        this.lotteryNumber = model.get("lottery").getAsString();
        this.billId = model.get("billId").getAsString();
        this.qrData = model.get("qrData").getAsString();
    }

    public String getTickedId() {
        return tickedId;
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
