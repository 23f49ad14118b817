// Stand-in for media3 FlacStreamMetadata (STREAMINFO fields), handing on to it for parsing and the format.
package unnamed;

import androidx.media3.common.Metadata;
import androidx.media3.extractor.FlacStreamMetadata;

import java.util.ArrayList;

public class StreamInfo {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final Metadata metadata;

    /** Parses the STREAMINFO block found at offset in data. */
    public StreamInfo(int offset, byte[] data) {
        FlacStreamMetadata info = new FlacStreamMetadata(data, offset);
        this.minBlockSize = info.minBlockSizeSamples;
        this.maxBlockSize = info.maxBlockSizeSamples;
        this.minFrameSize = info.minFrameSize;
        this.maxFrameSize = info.maxFrameSize;
        this.sampleRate = info.sampleRate;
        this.channels = info.channels;
        this.bitsPerSample = info.bitsPerSample;
        this.totalSamples = info.totalSamples;
        this.metadata = null;
    }

    /**
     * Drops seekTable, while media3's FlacStreamMetadata keeps it for seeking.
     */
    public StreamInfo(int minBlockSize, int maxBlockSize, int minFrameSize, int maxFrameSize, int sampleRate, int channels,
            int bitsPerSample, long totalSamples, SeekTable seekTable, Metadata metadata) {
        this.minBlockSize = minBlockSize;
        this.maxBlockSize = maxBlockSize;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
        this.metadata = metadata;
    }

    public TrackFormat toFormat(byte[] initializationData, Metadata id3Metadata) {
        // Gives the copy empty comment and picture lists, so this object's metadata never reaches
        // the format, while media3 merges it with id3Metadata.
        FlacStreamMetadata info = new FlacStreamMetadata(minBlockSize, maxBlockSize, minFrameSize, maxFrameSize, sampleRate,
                channels, bitsPerSample, totalSamples, new ArrayList<>(), new ArrayList<>());
        return new TrackFormat(new FormatBuilder(info.getFormat(initializationData, id3Metadata).buildUpon(), null));
    }
}
