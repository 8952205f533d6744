// Stand-in for the ads SDK's listener told how long a service load took, and how it ended.
package adcallback;

public interface LoadTimingListener {
    void onLoadFailed(int code, long startTime, String message);

    void onLoadSucceeded(int loadServiceRetryCount, long startTime);
}
