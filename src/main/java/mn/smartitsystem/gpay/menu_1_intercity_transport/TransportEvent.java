/*
 * Mutable holder for a passenger count; only code in this package can construct one.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport;

public class TransportEvent {
    private int passengerCount;

    TransportEvent() {

    }

    public int getPassengerCount() {
        return passengerCount;
    }

    public void setPassengerCount(int passengerCount) {
        this.passengerCount = passengerCount;
    }
}
