package unnamed;

public interface AudioProcessorMarker extends AudioProcessorBase {
}
