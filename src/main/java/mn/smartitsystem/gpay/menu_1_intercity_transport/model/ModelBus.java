/*
 * Builds one bus departure record from a JSON object and keeps it as mutable fields with getters
 * and setters. The constructor copies each known key into its field only when the key is present.
 * An absent key leaves the field at its initial empty string, or at 0 for the two fee fields. The
 * fees are kept as int, and every other value is kept as text, including prices, seat counts and
 * dates. The exception field is never read from JSON and changes only through its setter.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

import com.google.gson.JsonObject;

public class ModelBus {
    /**
     * Read with getAsInt, so the JSON value may be a number or a numeric string such as "15000";
     * it stays 0 when the key is absent.
     */
    private int adultFee = 0;
    /**
     * Each String field starts as "" rather than null, so a getter returns null only after a
     * setter has stored null.
     */
    private String carNumber="";
    private String carTypeId="";
    private String carTypeName="";
    /**
     * Handled like adultFee: it stays 0 when "child_fee" is absent.
     */
    private int childFee = 0;
    private String childinsurance="";
    /**
     * The child price and child insurance stay as text and are not parsed into numbers, the same
     * as price and insurance below.
     */
    private String childprice="";
    private String createdFirstname="";
    private String directionEndStopId="";
    private String directionEndStopName="";
    private String directionId="";
    private String directionName="";
    private String directionStartStopId="";
    private String directionStartStopName="";
    private String driverName="";
    /**
     * Read with getAsString, which also accepts a JSON number, so 12 becomes "12"; nothing checks
     * that the text is numeric.
     */
    private String emptySeatCount="";
    /**
     * The constructor reads no key for this field; it stays "" until setException is called.
     */
    private String exception="";
    private String id="";
    private String insurance="";
    private String leaveDate="";
    private String leaveDateStr="";
    private String modelName="";
    private String percent="";
    private String phone="";
    private String price="";
    private String sitcount="";
    private String ticketTypeId="";
    private String companyName="";
    private String companyId="";

    /**
     * Each key is tested with has() before it is read, so absent keys are skipped. has() is also
     * true for a key whose value is JSON null, and reading that value with getAsString or getAsInt
     * throws, so every key that is present must hold a non-null primitive. Example: {"adult_fee":
     * 15000, "car_number": "1234"} gives adultFee 15000 and carNumber "1234", with childFee 0 and
     * every other text field "".
     */
    public ModelBus(JsonObject model) {
       // A non-numeric string such as "abc" makes getAsInt throw NumberFormatException, and that
       // ends the whole construction.
       if(model.has("adult_fee"))  this.adultFee = model.get("adult_fee").getAsInt();
       if(model.has("car_number"))  this.carNumber = model.get("car_number").getAsString();
       if(model.has("car_type_id"))  this.carTypeId = model.get("car_type_id").getAsString();
       if(model.has("car_type_name"))  this.carTypeName = model.get("car_type_name").getAsString();
       // The order of these reads has no effect on the result, since each key fills only its own
       // field; a read that fails still stops every read after it.
       if(model.has("company_name"))  this.companyName = model.get("company_name").getAsString();
       if(model.has("company_id"))  this.companyId = model.get("company_id").getAsString();
       if(model.has("child_fee"))  this.childFee = model.get("child_fee").getAsInt();
        if(model.has("childinsurance"))  this.childinsurance = model.get("childinsurance").getAsString();
       if(model.has("childprice"))  this.childprice = model.get("childprice").getAsString();
        if(model.has("created_firstname"))  this.createdFirstname = model.get("created_firstname").getAsString();
        if(model.has("direction_end_stop_id"))  this.directionEndStopId = model.get("direction_end_stop_id").getAsString();
      if(model.has("direction_end_stop_name"))  this.directionEndStopName = model.get("direction_end_stop_name").getAsString();
        if(model.has("direction_id"))  this.directionId = model.get("direction_id").getAsString();
        if(model.has("direction_name"))  this.directionName = model.get("direction_name").getAsString();
        if(model.has("direction_start_stop_id"))  this.directionStartStopId = model.get("direction_start_stop_id").getAsString();
        if(model.has("direction_start_stop_name"))  this.directionStartStopName = model.get("direction_start_stop_name").getAsString();
        if(model.has("empty_seat_count"))  this.emptySeatCount = model.get("empty_seat_count").getAsString();
        if(model.has("driver_name")) this.driverName = model.get("driver_name").getAsString();
        if(model.has("id"))  this.id = model.get("id").getAsString();
        if(model.has("insurance"))  this.insurance = model.get("insurance").getAsString();
        // Both date keys are copied as text exactly as given; no date parsing or format check
        // happens here.
        if(model.has("leave_date"))  this.leaveDate = model.get("leave_date").getAsString();
        if(model.has("leave_date_str"))  this.leaveDateStr = model.get("leave_date_str").getAsString();
        if(model.has("model_name"))  this.modelName = model.get("model_name").getAsString();
        if(model.has("percent"))  this.percent = model.get("percent").getAsString();
        if(model.has("phone"))  this.phone = model.get("phone").getAsString();
        if(model.has("price"))  this.price = model.get("price").getAsString();
        if(model.has("sitcount"))  this.sitcount = model.get("sitcount").getAsString();
        if(model.has("ticket_type_id"))  this.ticketTypeId = model.get("ticket_type_id").getAsString();




    }

    public int getAdultFee() {
        return adultFee;
    }

    /**
     * Takes an Integer but stores it into an int, so a null argument throws NullPointerException
     * on unboxing.
     */
    public void setAdultFee(Integer adultFee) {
        this.adultFee = adultFee;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getCarTypeId() {
        return carTypeId;
    }

    public void setCarTypeId(String carTypeId) {
        this.carTypeId = carTypeId;
    }

    public String getCarTypeName() {
        return carTypeName;
    }

    public void setCarTypeName(String carTypeName) {
        this.carTypeName = carTypeName;
    }

    /**
     * Boxes the int field, so the result is never null; a fee that was never read from JSON comes
     * back as 0.
     */
    public Integer getChildFee() {
        return childFee;
    }

    /**
     * Unboxes like setAdultFee, so a null argument throws NullPointerException.
     */
    public void setChildFee(Integer childFee) {
        this.childFee = childFee;
    }

    public String getChildinsurance() {
        return childinsurance;
    }

    public void setChildinsurance(String childinsurance) {
        this.childinsurance = childinsurance;
    }

    public String getChildprice() {
        return childprice;
    }

    public void setChildprice(String childprice) {
        this.childprice = childprice;
    }

    public String getCreatedFirstname() {
        return createdFirstname;
    }

    public void setCreatedFirstname(String createdFirstname) {
        this.createdFirstname = createdFirstname;
    }

    public String getDirectionEndStopId() {
        return directionEndStopId;
    }

    public void setDirectionEndStopId(String directionEndStopId) {
        this.directionEndStopId = directionEndStopId;
    }

    public String getDirectionEndStopName() {
        return directionEndStopName;
    }

    public void setDirectionEndStopName(String directionEndStopName) {
        this.directionEndStopName = directionEndStopName;
    }

    public String getDirectionId() {
        return directionId;
    }

    public void setDirectionId(String directionId) {
        this.directionId = directionId;
    }

    public String getDirectionName() {
        return directionName;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public String getDirectionStartStopId() {
        return directionStartStopId;
    }

    public void setDirectionStartStopId(String directionStartStopId) {
        this.directionStartStopId = directionStartStopId;
    }

    public String getDirectionStartStopName() {
        return directionStartStopName;
    }

    public void setDirectionStartStopName(String directionStartStopName) {
        this.directionStartStopName = directionStartStopName;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getEmptySeatCount() {
        return emptySeatCount;
    }

    public void setEmptySeatCount(String emptySeatCount) {
        this.emptySeatCount = emptySeatCount;
    }

    /**
     * Returns the String field typed as Object, so callers need a cast or toString to use it as
     * text.
     */
    public Object getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getLeaveDate() {
        return leaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        this.leaveDate = leaveDate;
    }

    public String getLeaveDateStr() {
        return leaveDateStr;
    }

    public void setLeaveDateStr(String leaveDateStr) {
        this.leaveDateStr = leaveDateStr;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Holds the raw text of the "price" key; unlike the two fees, it is not converted to a number.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSitcount() {
        return sitcount;
    }

    public void setSitcount(String sitcount) {
        this.sitcount = sitcount;
    }

    public String getTicketTypeId() {
        return ticketTypeId;
    }

    public void setTicketTypeId(String ticketTypeId) {
        this.ticketTypeId = ticketTypeId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
