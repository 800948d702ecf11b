/*
 * Pairs a realmGet$ reader with a realmSet$ writer for each of the sixteen stored fields of a
 * bill: ids, passenger names and register, seat, prices, total and two QR payloads.
 */
package io.realm;

/**
 * Accessors of the persisted properties of ModelBill, as Realm's annotation processor writes them.
 * ModelBillRealmProxy implements it; every property is a String.
 */
public interface ModelBillRealmProxyInterface {
    public String realmGet$billId();
    public void realmSet$billId(String value);
    public String realmGet$edou_duty();
    public void realmSet$edou_duty(String value);
    public String realmGet$insurance();
    public void realmSet$insurance(String value);
    public String realmGet$is_child();
    public void realmSet$is_child(String value);
    public String realmGet$lottery();
    public void realmSet$lottery(String value);
    public String realmGet$passenger_fname();
    public void realmSet$passenger_fname(String value);
    public String realmGet$passenger_lname();
    public void realmSet$passenger_lname(String value);
    /**
     * The prices and the total are typed as String like every other field, so any arithmetic on
     * them needs parsing by the caller first.
     */
    public String realmGet$price8();
    public void realmSet$price8(String value);
    public String realmGet$price92();
    public void realmSet$price92(String value);
    public String realmGet$qrdata();
    public void realmSet$qrdata(String value);
    public String realmGet$register();
    public void realmSet$register(String value);
    public String realmGet$seat_no();
    public void realmSet$seat_no(String value);
    public String realmGet$settlement_num();
    public void realmSet$settlement_num(String value);
    public String realmGet$ticket_id();
    public void realmSet$ticket_id(String value);
    public String realmGet$ticket_qr_data();
    public void realmSet$ticket_qr_data(String value);
    public String realmGet$total();
    public void realmSet$total(String value);
}
