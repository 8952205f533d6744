// Stand-in for the ads SDK's copy of ExoPlayer's BinarySearchSeeker.TimestampSeeker (whose real
// interface is protected): l searches a window for a timestamp, a resets after a seek.
package t8;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker.TimestampSearchResult;
import com.google.android.exoplayer2.extractor.ExtractorInput;

import java.io.IOException;

public interface ps1 {
    TimestampSearchResult l(ExtractorInput input, long targetTimestampUs) throws IOException;

    void a();
}
