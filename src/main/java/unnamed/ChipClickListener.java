package unnamed;

import com.pelnemex.super16.widget.CheckableChipView;
import com.metrics.session.EventStore;

public final class ChipClickListener implements kotlin.jvm.functions.Function1 {

  public final CheckableChipView chipView;
  public final int index;

  static {
    EventStore.collectTrace(29);
  }

  public ChipClickListener(CheckableChipView chipView, int index) {
    this.index = index;
    this.chipView = chipView;
  }

  @Override
  public final native Object invoke(Object obj);
}
