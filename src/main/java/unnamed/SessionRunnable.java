/*
 * A Runnable whose run method is native. One constructor sets mode and counter directly. The other
 * fixes mode to 2 and passes this object and a state value to a native routine.
 */
package unnamed;

import com.metricsMViN1CxvIITDl2Fj.sessionfIHjR8qrKpdLZ9rO.EventStore16psEHdRY1r4;

public final class SessionRunnable implements Runnable {
   public final int mode;
   public int counter;

   static {
      EventStore16psEHdRY1r4.collectTraceTLe9Ogy0n9O81(214);
   }

    public SessionRunnable(int startValue, int startMode) {
        mode = startMode;
        counter = startValue;
    }

    public SessionRunnable(FrameRecorder recorder, int state){
        mode = 2;
        collectSession3J1HgwtSWl3(this, state);
    }

    private static native void collectSession3J1HgwtSWl3(Object obj, int state);

    @Override
    public final native void run();

}
