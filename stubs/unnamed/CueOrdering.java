// Stand-in for the R8-merged comparator of Cea708Decoder cue infos (higher priority first).
package unnamed;

import java.util.Comparator;

public class CueOrdering implements Comparator<SubtitleCue> {
    public CueOrdering(int index) {
    }

    @Override
    public int compare(SubtitleCue a, SubtitleCue b) {
        return Integer.compare(b.lineType, a.lineType);
    }
}
