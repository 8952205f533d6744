// Stand-in for the ads SDK's signal core (the web view it collects signals with); nothing is read.
package signal;

public class SdkCore {
}
