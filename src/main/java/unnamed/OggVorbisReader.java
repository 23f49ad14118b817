/*
 * Parses the header packets of an Ogg-contained audio stream and sizes its later packets.
 * readHeaders builds StreamInfo and the track format from the first packet, swaps in a seek table
 * when a type-3 packet arrives, and stops at the first packet starting with 0xFF, handing the
 * seeker over. reset(true) clears both fields, so the next stream starts again from its first
 * header.
 */
package unnamed;

import java.util.Arrays;

import androidx.media3.common.MimeTypes;

public final class OggVorbisReader extends OggStreamReader {
    public StreamInfo header;
    public FrameSeeker streamState;

    @Override
    public final long getPacketDuration(ParsableBuffer buffer) {
        byte[] data = buffer.data;
        // Only packets whose first byte is 0xFF are measured; anything else reports -1.
        if (data[0] != -1) {
            return -1;
        }
        // The high nibble of the third byte picks the block-size encoding; for example, a byte of
        // 0x6C gives 6.
        int i = (data[2] & 255) >> 4;
        if (i == 6 || i == 7) {
            // For 6 and 7, the 4 skipped bytes and the variable-length number are consumed, so
            // readBlockSize reads the bytes that follow them.
            buffer.skipBytes(4);
            buffer.readVarLong();
        }
        int blockSize = FrameHeaders.readBlockSize(i, buffer);
        buffer.setPosition(0);
        return (long) blockSize;
    }


    @Override
    public final void reset(boolean z) {
        super.reset(z);
        if (z) {
            this.header = null;
            this.streamState = null;
        }
    }

    @Override
    public final boolean readHeaders(ParsableBuffer buffer, long position, SetupData setupData) {
        byte[] data = buffer.data;
        StreamInfo current = this.header;
        // With no header yet, the packet is taken as the first one; the format is built from the
        // bytes between index 9 and the buffer limit.
        if (current == null) {
            FormatBuilder builder = (this.header = new StreamInfo(17, data)).toFormat(Arrays.copyOfRange(data, 9, buffer.limit), null).buildUpon();
            builder.containerMimeType = MimeTypes.normalizeMimeType("audio/ogg");
            setupData.format = new TrackFormat(builder);
            return true;
        } else if ((data[0] & 127) == 3) {
            SeekTable seekTable = SeekTableParser.readSeekTable(buffer);
            StreamInfo updated = new StreamInfo(current.minBlockSize, current.maxBlockSize, current.minFrameSize, current.maxFrameSize, current.sampleRate, current.channels, current.bitsPerSample, current.totalSamples, seekTable, current.metadata);
            this.header = updated;
            FrameSeeker seeker = new FrameSeeker();
            seeker.streamInfo = updated;
            seeker.seekTable = seekTable;
            seeker.firstFrameOffset = -1L;
            seeker.pendingSeekGranule = -1L;
            this.streamState = seeker;
            return true;
        } else if (data[0] != -1) {
            return true;
        } else {
            FrameSeeker seeker = this.streamState;
            if (seeker != null) {
                seeker.firstFrameOffset = position;
                setupData.seeker = seeker;
            }
            ((TrackFormat) setupData.format).getClass();
            return false;
        }
    }
}
