// Stand-in for the ads SDK's service client: only its event logger is used.
package adservice;

public class ServiceClient {
    public EventLogger eventLogger = new EventLogger();
}
