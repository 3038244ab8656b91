/*
 * Static methods that mirror each callback of ExoPlayer's VideoRendererEventListener. Each one
 * takes the listener first, followed by that callback's own parameters. Every body is empty, so a
 * call neither touches the listener nor forwards the event anywhere. Callers can route every video
 * renderer event through one place without any reaction to them.
 */
package galvalin;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

/**
 * No-op handlers for the VideoRendererEventListener callbacks.
 */
public final class VideoRendererEvents {
    public static void onVideoEnabled(VideoRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void onVideoDecoderInitialized(VideoRendererEventListener listener,
                                                 String decoderName, long initializedTimestampMs, long initializationDurationMs) {
    }

    public static void onVideoDecoderReleased(VideoRendererEventListener listener, String decoderName) {
    }

    public static void onVideoInputFormatChanged(VideoRendererEventListener listener,
                                                 Format format, @Nullable DecoderReuseEvaluation reuseEvaluation) {
    }

    /**
     * Mirrors the older input-format callback, which takes only the format and no
     * DecoderReuseEvaluation. It is kept next to the newer two-argument form.
     */
    @Deprecated
    public static void onVideoInputFormatChangedLegacy(VideoRendererEventListener listener, Format format) {
    }

    public static void onDroppedFrames(VideoRendererEventListener listener, int droppedFrameCount,
                                       long elapsedMs) {
    }

    public static void onVideoSizeChanged(VideoRendererEventListener listener, VideoSize videoSize) {
    }

    /**
     * The output is typed as Object, so it accepts any render target.
     */
    public static void onRenderedFirstFrame(VideoRendererEventListener listener, Object output,
                                            long renderTimeMs) {
    }

    /**
     * Receives the summed processing offset, in microseconds, over the given number of frames.
     * Like the rest, it does nothing with them.
     */
    public static void onVideoFrameProcessingOffset(VideoRendererEventListener listener, long totalProcessingOffsetUs, int frameCount) {
    }

    public static void onVideoDisabled(VideoRendererEventListener listener, DecoderCounters decoderCounters) {
    }

    public static void onVideoCodecError(VideoRendererEventListener listener, Exception videoCodecError) {
    }

}
