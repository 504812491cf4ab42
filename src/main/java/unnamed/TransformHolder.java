/*
 * A holder of public, mutable Frame and AudioProcessorBase fields with no behaviour; every field
 * starts null, and nothing in this class sets or reads them.
 */
package unnamed;

public final class TransformHolder implements Disposable {
    public Frame startTangent;
    public Frame leftEdge;
    public AudioProcessorBase topEdge;
    public Frame bottomEdge;
    public Frame centerX;
    public AudioProcessorBase centerY;
    public AudioProcessorBase startPoint;
    public AudioProcessorBase controlPoint;
    public AudioProcessorBase endPoint;
    public AudioProcessorBase middlePoint;
    public AudioProcessorBase rightEdge;
    public AudioProcessorBase width;
    public AudioProcessorBase height;
}
