// Stand-in for the ads SDK's copy of ExoPlayer's PsBinarySearchSeeker helper: k peeks a big-endian int.
package t8;

public class bw1 {
    public static int k(byte[] data, int position) {
        return (data[position] & 0xFF) << 24
                | (data[position + 1] & 0xFF) << 16
                | (data[position + 2] & 0xFF) << 8
                | (data[position + 3] & 0xFF);
    }
}
