/*
 * Wraps a Period and limits it to the window from startUs to endUs, where an endUs of
 * Long.MIN_VALUE means no end. Track selection swaps caller-facing ClippingStream wrappers for the
 * source's own streams and back. Positions from the source are checked against the window, and
 * positions past endUs are reported as end of data. pendingSeekUs holds a start-position
 * discontinuity to report once through readDiscontinuity; Long.MIN_VALUE + 1 marks that none is
 * pending. prepare must run first, since it stores the callback that onPrepared and
 * onLoadRequested forward to.
 */
package unnamed;

import com.google.android.exoplayer2.source.ClippingMediaSource$IllegalClippingException;

import java.util.ArrayList;

public final class ClippingPeriod implements Period, PeriodCallback {
    public final Period source;
    /**
     * Index-aligned with the stream array last passed to selectTracks, with null where no track is
     * selected.
     */
    public ClippingStream[] streams;
    public long pendingSeekUs;
    public long startUs;
    public long endUs;
    public PeriodCallback callback;
    /**
     * While set, onPrepared is held back and maybeThrowError throws it.
     */
    public ClippingMediaSource$IllegalClippingException pendingError;

    public ClippingPeriod(Period _source, boolean _hasPendingSeek, long _startUs, long _endUs) {
        this.source = _source;
        this.streams = new ClippingStream[0];
        // A pending seek starts at startUs only when the caller asks for one.
        this.pendingSeekUs = _hasPendingSeek ? _startUs : -9223372036854775807L;
        this.startUs = _startUs;
        this.endUs = _endUs;
    }

    @Override
    public final long getBufferedPosition() {
        long _pos = this.source.getBufferedPosition();
        // The source's Long.MIN_VALUE (end of data) passes through, and any position at or past
        // endUs is also reported as Long.MIN_VALUE. For example, with endUs 5,000,000 a buffered
        // position of 5,200,000 reports the clip as fully buffered.
        if (_pos == Long.MIN_VALUE) {

        } else if (this.endUs == Long.MIN_VALUE || _pos < this.endUs) {
            return _pos;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void reevaluate(long _timeUs) {
        this.source.reevaluate(_timeUs);
    }

    public final boolean hasPendingSeek() {
        return this.pendingSeekUs != -9223372036854775807L;
    }

    @Override
    public final void onPrepared(Period _source) {
        boolean _hasPendingError = this.pendingError != null;
        if (_hasPendingError) {
            return;
        }
        PeriodCallback _callback = this.callback;
        // Fails with a NullPointerException if prepare has not stored a callback.
        _callback.getClass();
        _callback.onPrepared(this);
    }

    @Override
    public final long adjustSeekPosition(long _timeUs, SeekTolerance _params) {
        // A seek exactly to the start needs no tolerance and is returned as is.
        if (_timeUs == startUs) {
            return startUs;
        }
        // Tolerances are bounded so the adjusted seek stays in the window. With startUs 1,000,000,
        // timeUs 1,300,000 and toleranceBeforeUs 500,000, the before-tolerance becomes 300,000.
        // With no end, the after-tolerance is bounded only below by 0.
        long _startOffset = Numbers.clamp(_params.toleranceBeforeUs, 0, _timeUs - startUs);
        long _endOffset = endUs == Long.MIN_VALUE ? Long.MAX_VALUE : endUs - _timeUs;
        _endOffset = Numbers.clamp(_params.toleranceAfterUs, 0, _endOffset);
        // A new SeekTolerance is built only when a value changed; otherwise the caller's object
        // goes to the source.
        if (_startOffset != _params.toleranceBeforeUs || _endOffset != _params.toleranceAfterUs) {
            _params = new SeekTolerance(_startOffset, _endOffset);
        }
        return source.adjustSeekPosition(_timeUs, _params);
    }

    @Override
    public final long selectTracks(final TrackChoice[] selections, final boolean[] mayRetainStreams, final SampleInput[] _streams, final boolean[] streamResetFlags, final long _positionUs) {
        // Unwraps each ClippingStream into its childStream so the source sees its own streams.
        streams = new ClippingStream[_streams.length];
        SampleInput[] _side = new SampleInput[_streams.length];
        for (int index = 0; index < _streams.length; ++index) {
            ClippingStream _s = (ClippingStream) _streams[index];
            streams[index] = _s;
            _side[index] = _s == null ? null : _s.childStream;
        }
        final long _actualPositionUs = source.selectTracks(selections, mayRetainStreams, _side, streamResetFlags, _positionUs);
        long _pendingSeek;
        pendingCheck:
        {
            // The pending seek is kept only when starting exactly at a nonzero startUs and some
            // selected format is not known to hold only sync samples; otherwise it is cleared.
            if (hasPendingSeek()
                    && (_positionUs == startUs && startUs != 0L)) {
                for (TrackChoice _s : selections) {
                    if (_s != null) {
                        Format _format = _s.getSelectedFormat();
                        String _mime = _format.sampleMimeType;
                        String _codecs = _format.codecs;
                        ArrayList _customTypes = MimeTypeHelper.customMimeTypes;
                        if (_mime != null) {
                            // selections whose samples are all sync samples do not keep the pending seek
                            switch (_mime) {
                                case "audio/ac3":
                                case "audio/eac3":
                                case "audio/eac3-joc":
                                case "audio/flac":
                                case "audio/g711-alaw":
                                case "audio/g711-mlaw":
                                case "audio/mpeg":
                                case "audio/mpeg-L1":
                                case "audio/mpeg-L2":
                                case "audio/raw":
                                    continue;
                                // For LATM AAC, the stream counts as sync-only when the codec
                                // string parses to an object type other than 0 or 16. A missing or
                                // unparsable codec string keeps the pending seek.
                                case "audio/mp4a-latm":
                                    if (_codecs == null) {
                                        break;
                                    }
                                    CodecInfo _fields = MimeTypeHelper.parseCodecs(_codecs);
                                    if (_fields == null) {
                                        break;
                                    }
                                    int _profileType = _fields.getObjectType();
                                    if (_profileType != 0 && _profileType != 16) {
                                        continue;
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // Reached by the first non-null selection whose MIME type is null or not
                        // listed above; the pending seek is then set to the position the source
                        // actually chose.
                        _pendingSeek = _actualPositionUs;
                        break pendingCheck;
                    }
                }
            }
            _pendingSeek = -9223372036854775807L;
        }
        pendingSeekUs = _pendingSeek;
        boolean _inRange = true;
        // A position the source moved must still fall inside the window; the unchanged requested
        // position is accepted without a check.
        if (_actualPositionUs != _positionUs) {
            if (_actualPositionUs >= startUs) {
                _inRange = endUs == Long.MIN_VALUE || _actualPositionUs <= endUs ? true : false;
            } else {
                _inRange = false;
            }
        }
        Assertions.check(_inRange);
        for (int i = 0; i < _streams.length; i++) {
            if (_side[i] == null) {
                streams[i] = null;
            } else {
                ClippingStream _current = streams[i];
                // Existing wrappers are reused when they still wrap the same child, so per-stream
                // state such as sentEos survives reselection.
                if (_current == null || _current.childStream != _side[i]) {
                    streams[i] = new ClippingStream(this, _side[i]);
                }
            }
            // Writes the wrappers back into the caller's array, replacing the child streams the
            // source placed there.
            _streams[i] = streams[i];
        }
        return _actualPositionUs;
    }

    @Override
    public final long getNextLoadPosition() {
        long _pos = this.source.getNextLoadPosition();
        if (_pos == Long.MIN_VALUE) {

        } else if (this.endUs == Long.MIN_VALUE || _pos < this.endUs) {
            return _pos;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void onLoadRequested(Loadable _source) {
        Period _periodSource = (Period) _source;
        LoadableCallback _callback = (LoadableCallback) this.callback;
        _callback.getClass();
        // Reports this wrapper, not the source, as the loadable.
        _callback.onLoadRequested(this);
    }

    @Override
    public final void maybeThrowError() {
        // The clipping error takes priority over any error from the source.
        try {
            ClippingMediaSource$IllegalClippingException pendingError = this.pendingError;
            if (pendingError != null) {
                throw pendingError;
            }
            this.source.maybeThrowError();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final long seekTo(long _timeUs) {
        this.pendingSeekUs = -9223372036854775807L;
        ClippingStream[] streams = this.streams;

        for (ClippingStream stream : streams) {
            if (stream != null) {
                // Clearing sentEos lets each wrapper read again after the seek.
                stream.sentEos = false;
            }
        }
        long _newTimeUs = this.source.seekTo(_timeUs);
        // The source may return a different time only if it lies inside the window.
        boolean validResult = _newTimeUs == _timeUs || (_newTimeUs >= startUs && (endUs == Long.MIN_VALUE || _newTimeUs <= endUs));
        Assertions.check(validResult);
        return _newTimeUs;
    }

    @Override
    public final void discardBuffer(long _timeUs) {
        this.source.discardBuffer(_timeUs);
    }

    @Override
    public final boolean continueLoading(long _timeUs) {
        return source.continueLoading(_timeUs);
    }

    @Override
    public final boolean isLoading() {
        return source.isLoading();
    }

    @Override
    public final long readDiscontinuity() {
        long _startPosUs;
        // A pending seek is reported once. It is cleared first, so the nested call takes the
        // source path below, and a discontinuity from the source replaces the pending position.
        if (hasPendingSeek()) {
            _startPosUs = this.pendingSeekUs;
            this.pendingSeekUs = -9223372036854775807L;
            long _pos = readDiscontinuity();
            if (_pos != -9223372036854775807L) {
                _startPosUs = _pos;
            }
            return _startPosUs;
        }

        _startPosUs = source.readDiscontinuity();
        if (_startPosUs == -9223372036854775807L) {
            return -9223372036854775807L;
        }

        // Any discontinuity reported by the source must lie inside the window.
        boolean validStartPos = _startPosUs >= startUs;
        Assertions.check(validStartPos);

        boolean validEndPos = endUs == Long.MIN_VALUE || _startPosUs <= endUs;
        Assertions.check(validEndPos);

        return _startPosUs;
    }

    @Override
    public final void prepare(PeriodCallback _callbacks, long _timeUs) {
        this.callback = _callbacks;
        // Registers this period, not the caller, as the source's callback, so onPrepared can be
        // held back while pendingError is set.
        this.source.prepare(this, _timeUs);
    }

    @Override
    public final TrackGroupSet getTrackGroups() {
        return this.source.getTrackGroups();
    }

    /**
     * Throws any Throwable, checked or not, without a throws clause; the return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
