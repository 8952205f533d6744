// Stand-in for Google Mobile Ads' mediation adapter creator (zzbvh); no adapters here.
package t8;

public class zv {
}
