// Stand-in for Google Mobile Ads' failed request: e is the event, f the request id.
package t8;

public class m31 {
    public Object e;
    public String f;
}
