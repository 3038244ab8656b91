/*
 * Supplies ExoPlayer with a FLAC extractor only. The overload that takes a URI and response
 * headers hands off to the shared helper, passing this factory along with the URI and headers.
 */
package extractor;

import android.net.Uri;

import exoutil.ExtractorHelper;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flac.FlacExtractor;

import java.util.List;
import java.util.Map;

public final class FlacExtractorsFactory implements ExtractorsFactory {
  @Override
  public final Extractor[] createExtractors() {
    return new Extractor[] {new FlacExtractor()};
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    // The helper receives this factory, so the extractors it builds can come from the no-argument
    // method above.
    return ExtractorHelper.createExtractors(this, uri, responseHeaders);
  }
}
