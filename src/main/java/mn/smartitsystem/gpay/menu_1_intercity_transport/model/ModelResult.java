/*
 * Reads the result of an operation from JSON: the result code, the message and the transaction id,
 * all as read-only text.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonObject;

public class ModelResult {

    private String resultCode;
    private String resultMessage;
    private String transactionId;

    /**
     * All three keys are required; a missing or null value throws during construction.
     */
    public ModelResult(JsonObject model) {
        this.resultCode = model.get("result_code").getAsString();
        this.resultMessage = model.get("result_msg").getAsString();
        this.transactionId = model.get("transaction_id").getAsString();
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public String getTransactionId() {
        return transactionId;
    }
}
