// Stand-in for the ads SDK's service registry (zzt): the one instance and its client settings.
package adservice;

import com.google.android.gms.internal.ads.o1_2;

public class AdServices {
    public static AdServices instance = new AdServices();

    public o1_2 clientSettings = new o1_2();
}
