/*
 * Holds the invoice part of a payment response as text: the invoice id, the merchant invoice
 * number, and a QR code with its image.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonObject;

public class ModelPayHeader {

    private String invoiceId;
    private String merchantInvoiceNumber;
    private String qrCode;
    private String qrImage;

    /**
     * Package-private, so only classes in this package, such as the bill model, can build it; all
     * four keys must be present or the read throws.
     */
    ModelPayHeader(JsonObject model) {
        this.invoiceId = model.get("invoice_id").getAsString();
        this.merchantInvoiceNumber = model.get("merchant_invoice_number").getAsString();
        // The QR code and image come from the mixed-case keys exactly as written, and the lookup
        // is case-sensitive.
        this.qrCode = model.get("qPay_QRcode").getAsString();
        this.qrImage = model.get("qPay_QRimage").getAsString();
    }

    public String getInvoiceId() {
        return invoiceId;
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    public String getMerchantInvoiceNumber() {
        return merchantInvoiceNumber;
    }

    public void setMerchantInvoiceNumber(String merchantInvoiceNumber) {
        this.merchantInvoiceNumber = merchantInvoiceNumber;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getQrImage() {
        return qrImage;
    }

    public void setQrImage(String qrImage) {
        this.qrImage = qrImage;
    }
}
