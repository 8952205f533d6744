package app.ads;

/**
 * Completion listener for the call made in ConfigResponseListener; the result passed in is
 * ignored.
 */
public class NoOpAdListener implements p7.c_2 {
    public NoOpAdListener(ConfigResponseListener owner) {

    }

    @Override
    public void a(p7.b_2 result) {
    }
}
