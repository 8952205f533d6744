/*
 * Receives one reply as text, whether the call succeeded or failed.
 */
package common;

/**
 * Receives the feed API's reply: the reply's JSON text, or the error's text when the call failed.
 */
public interface ApiCallback {
    void onResponse(String result);
}
