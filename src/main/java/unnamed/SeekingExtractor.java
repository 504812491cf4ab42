/*
 * Extractor contract: seek to a time, read from an ExtractorInput, and report the seek map.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.ParserException;

import java.io.EOFException;

public interface SeekingExtractor {

	void seek(long timeUs);

	long read(ExtractorInput input) throws ParserException, EOFException;

	SeekMap getSeekMap();
}
