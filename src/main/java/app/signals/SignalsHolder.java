package app.signals;

/**
 * Outcome for one ad unit; signal and error stay null until its callback fires.
 */
public class SignalsHolder {
    public String name;
    public String error;
    public z7.b_2 signal;

    public SignalsHolder(String name) {
        this.name = name;
    }
}
