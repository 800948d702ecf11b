/*
 * Carries one passenger's seat hold as text fields: the stops, seat, ticket, passenger names,
 * price parts and total, vehicle, date and dispatch details. It has no constructor of its own and
 * does no JSON parsing, so an instance is filled field by field through setters and read back
 * through getters. Every field starts as null, and no setter checks or converts its value.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

public class ModelHoldPassenger {

    /**
     * The start and end stop ids are separate strings; nothing here checks that they differ or
     * that they match direction_id.
     */
    private String start_stop_id;
    private String end_stop_id;
    /**
     * The seat number is text, so "05" and "5" are different values and no range is enforced.
     */
    private String seat_no;
    private String ticket_id;
    private String register;
    private String passenger_lname;
    private String passenger_fname;
    /**
     * The two price parts and the total are independent strings; total is not computed from
     * price92 and price8, so changing either part leaves total as it was.
     */
    private String price92;
    private String price8;
    private String total;
    private String car_type_id;
    /**
     * This class gives no meaning to any value of is_child; it is stored as free text.
     */
    private String is_child;
    private String car_number;
    private String insurance;
    /**
     * out_date is stored as given, with no date parsing or format check.
     */
    private String out_date;
    private String edou_duty;
    private String settlement_num;
    private String direction_id;
    private String dispatcher_id;
    /**
     * The getter and setter keep this field's mixed-case name as well: getMachine_ID and
     * setMachine_ID.
     */
    private String machine_ID;

    /**
     * Each getter returns whatever was last set, or null if its setter was never called.
     */
    public String getDispatcher_id() {
        return dispatcher_id;
    }

    public void setDispatcher_id(String dispatcher_id) {
        this.dispatcher_id = dispatcher_id;
    }

    public String getDirection_id() {
        return direction_id;
    }

    public void setDirection_id(String direction_id) {
        this.direction_id = direction_id;
    }

    public String getMachine_ID() {
        return machine_ID;
    }

    public void setMachine_ID(String machine_ID) {
        this.machine_ID = machine_ID;
    }

    public String getStart_stop_id() {
        return start_stop_id;
    }

    public void setStart_stop_id(String start_stop_id) {
        this.start_stop_id = start_stop_id;
    }

    public String getEnd_stop_id() {
        return end_stop_id;
    }

    public void setEnd_stop_id(String end_stop_id) {
        this.end_stop_id = end_stop_id;
    }

    public String getSeat_no() {
        return seat_no;
    }

    public void setSeat_no(String seat_no) {
        this.seat_no = seat_no;
    }

    public String getTicket_id() {
        return ticket_id;
    }

    public void setTicket_id(String ticket_id) {
        this.ticket_id = ticket_id;
    }

    public String getRegister() {
        return register;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public String getPassenger_lname() {
        return passenger_lname;
    }

    public void setPassenger_lname(String passenger_lname) {
        this.passenger_lname = passenger_lname;
    }

    public String getPassenger_fname() {
        return passenger_fname;
    }

    public void setPassenger_fname(String passenger_fname) {
        this.passenger_fname = passenger_fname;
    }

    public String getPrice92() {
        return price92;
    }

    public void setPrice92(String price92) {
        this.price92 = price92;
    }

    public String getPrice8() {
        return price8;
    }

    public void setPrice8(String price8) {
        this.price8 = price8;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getCar_type_id() {
        return car_type_id;
    }

    public void setCar_type_id(String car_type_id) {
        this.car_type_id = car_type_id;
    }

    public String getIs_child() {
        return is_child;
    }

    public void setIs_child(String is_child) {
        this.is_child = is_child;
    }

    public String getCar_number() {
        return car_number;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public String getOut_date() {
        return out_date;
    }

    public void setOut_date(String out_date) {
        this.out_date = out_date;
    }

    public String getEdou_duty() {
        return edou_duty;
    }

    public void setEdou_duty(String edou_duty) {
        this.edou_duty = edou_duty;
    }

    public String getSettlement_num() {
        return settlement_num;
    }

    public void setSettlement_num(String settlement_num) {
        this.settlement_num = settlement_num;
    }
}
