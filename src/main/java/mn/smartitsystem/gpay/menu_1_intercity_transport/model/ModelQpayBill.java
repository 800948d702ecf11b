/*
 * Splits a payment bill response into its header and a list of payment links, one for each entry
 * in the deeplink array.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class ModelQpayBill {

    private ModelPayHeader header;
    private List<ModelPay> modelPayList;

    public ModelQpayBill(JsonObject model) {
        this.header = new ModelPayHeader(model);
        this.modelPayList = new ArrayList<>();

        // The array must exist, and each entry must hold "name" and "link". The list keeps the
        // array's order, and an empty array gives an empty list.
        JsonArray qpayDeeplink = model.get("qPay_deeplink").getAsJsonArray();
        for (int i = 0; i < qpayDeeplink.size(); i++) {
            JsonObject deeplink = qpayDeeplink.get(i).getAsJsonObject();
            this.modelPayList.add(new ModelPay(deeplink.get("name").getAsString(), deeplink.get("link").getAsString()));
        }
    }

    public ModelPayHeader getHeader() {
        return header;
    }

    public List<ModelPay> getModelPayList() {
        return modelPayList;
    }
}
