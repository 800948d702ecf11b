/*
 * A mutable holder for one passenger's entries: two flags (adult and insurance) and four strings
 * (last name, first name, email and register number), each with a plain getter and setter.
 */
package mn.smartitsystem.gpay.menu_1_intercity_transport.model;

/**
 * One passenger as typed on a passenger form.
 */
public class ModelPassenger {
    /**
     * Both boolean flags start as false, so a new instance is neither adult nor insured until its
     * setter is called.
     */
    private boolean adult;
    private boolean haveInsurance;
    /**
     * All the string fields start as null, and no setter checks its value, so any validation has
     * to happen before the setters are called.
     */
    private String lastName;
    private String firstName;
    private String email;
    private String registerNumber;

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public boolean isHaveInsurance() {
        return haveInsurance;
    }

    public void setHaveInsurance(boolean haveInsurance) {
        this.haveInsurance = haveInsurance;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getRegisterNumber() {
        return registerNumber;
    }

    public void setRegisterNumber(String registerNumber) {
        this.registerNumber = registerNumber;
    }
}
