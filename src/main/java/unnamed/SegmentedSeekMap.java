/*
 * SeekMap whose methods switch on seekType. Kind 0 asks every segment map and keeps the earliest
 * position. Kind 1 reads a table of times and offsets. Any other kind returns the fixed pair
 * stored in obj. Only kinds 0 and 1 report themselves as seekable.
 */
package unnamed;

public class SegmentedSeekMap implements SeekMap {
    public final Object obj;
    public int seekType;

    public final long durationUs;

    /**
     * Seek map of the given kind: 0 takes the earliest of several segment seek maps, 1 looks up a
     * seek table, and any other kind returns the seek points it was built with.
     */
    public SegmentedSeekMap(Object segments, long durationUs, int seekType) {
        this.seekType = seekType;
        obj = segments;
        this.durationUs = durationUs;
    }

    public SegmentedSeekMap(long durationUs, long dataSize) {
        seekType = 2;
        this.durationUs = durationUs;
        // A zero data size uses the shared START point. Otherwise one point at time 0 and the
        // given position serves as both halves of the pair.
        SeekPoint seekPoint = dataSize == 0 ? SeekPoint.START : new SeekPoint(0, dataSize);
        obj = new SeekPointPair(seekPoint, seekPoint);
    }

    public SegmentedSeekMap(long durationUs) {
        this(durationUs, 0);
    }

    @Override
    public final boolean isSeekable() {
        //@formatter:off
        switch (seekType) {
            case 0: return true;
            case 1: return true;
            default: return false;
        }
        //@formatter:on
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        //@formatter:off
        switch (seekType) {
            case 0: {
                SeekSeg seekSeg = (SeekSeg) obj;
                // At least one segment is required. The pair whose first point has the smallest
                // position wins, and ties keep the earlier segment.
                SeekPointPair seekPointPair = seekSeg.segments[0].getSeekPoints(timeUs);
                for(int i = 1; i < seekSeg.segments.length; i++) {
                    SeekPointPair seekPointPair2 = seekSeg.segments[i].getSeekPoints(timeUs);
                    if (seekPointPair2.first.position < seekPointPair.first.position){
                        seekPointPair = seekPointPair2;
                    }
                }

                return seekPointPair;
            }

            case 1: {
                Assertions.checkNotNull(((VbrSeekTable)obj).table);
                SeekTable seekTable = ((VbrSeekTable)obj).table;
                long[] points = (long[]) seekTable.payload;
                // Example: with timeScale 1000, timeUs 2_500_000 gives 2500 table units, clamped
                // to 0..entryCount-1. With points {0, 1000, 2000, 3000} and entryCount 4000, the
                // floor index is 2, so the pair runs from 2_000_000 µs to 3_000_000 µs.
                int index = MathUtil.binarySearchFloor(points, MathUtil.clamp((((VbrSeekTable)obj).timeScale * timeUs) / 1000000, 0, (((VbrSeekTable)obj).entryCount) - 1), false);
                long offsetUs = index == -1 ? 0 : points[index];
                long dataSize = index == -1 ? 0 : ((long[]) seekTable.extra)[index];

                // In this kind the durationUs field is added to each table offset as a base
                // position, while the reported duration comes from the table.
                SeekPoint seekPoint = new SeekPoint((offsetUs * 1000000) / ((VbrSeekTable)obj).timeScale, dataSize + durationUs);
                // An exact hit or the last entry has no later point, so both halves of the pair
                // are the same point.
                if ((offsetUs * 1000000) / ((VbrSeekTable)obj).timeScale == timeUs || index == points.length - 1) {
                    return new SeekPointPair(seekPoint, seekPoint);
                }
                return new SeekPointPair(seekPoint, new SeekPoint((points[index + 1] * 1000000) / ((VbrSeekTable)obj).timeScale,
                        ((long[]) seekTable.extra)[index + 1] + durationUs));
            }

            default: return (SeekPointPair) obj;
        }
        //@formatter:on
    }

    @Override
    public final long getDurationUs() {
        //@formatter:off
        switch (seekType) {
            case 0: return durationUs;
            case 1: return ((VbrSeekTable)obj).getDurationUs();
            default: return durationUs;
        }
        //@formatter:on
    }

}
