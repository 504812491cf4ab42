package unnamed;

public interface OnRangeChangedListener {
  void onRangeChanged(int min, int max, boolean isFromUser);
}
