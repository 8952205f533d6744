// Stand-in for the ads SDK's copy of ExoPlayer's PsDurationReader: b reads a pack header's SCR.
package t8;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.ParsableByteArray;

public class cw1 {
    // Reads the 33-bit SCR from the 9 bytes after a pack start code, leaving the position unchanged;
    // C.TIME_UNSET when fewer bytes remain or a marker bit is wrong.
    public static long b(ParsableByteArray buffer) {
        int position = buffer.getPosition();
        if (buffer.bytesLeft() < 9) {
            return C.TIME_UNSET;
        }
        byte[] s = new byte[9];
        buffer.readBytes(s, 0, 9);
        buffer.setPosition(position);
        if ((s[0] & 0xC4) != 0x44 || (s[2] & 0x04) != 0x04 || (s[4] & 0x04) != 0x04
                || (s[5] & 0x01) != 0x01 || (s[8] & 0x03) != 0x03) {
            return C.TIME_UNSET;
        }
        return (((s[0] & 0x38L) >> 3) << 30)
                | ((s[0] & 0x03L) << 28)
                | ((s[1] & 0xFFL) << 20)
                | (((s[2] & 0xF8L) >> 3) << 15)
                | ((s[2] & 0x03L) << 13)
                | ((s[3] & 0xFFL) << 5)
                | ((s[4] & 0xF8L) >> 3);
    }
}
