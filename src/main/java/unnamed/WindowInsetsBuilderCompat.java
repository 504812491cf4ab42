package unnamed;

import android.view.WindowInsets;

public class WindowInsetsBuilderCompat extends InsetsBuilderBase {

  public final WindowInsets.Builder builder;

  public WindowInsetsBuilderCompat() {
    builder = InsetsPlatformHelper.newBuilder();
  }

  public WindowInsetsBuilderCompat(InsetsCompat insets) {
    super(insets);
    WindowInsets wi = insets.toWindowInsets();
    builder = wi != null ? InsetsPlatformHelper.builderFrom(wi) : InsetsPlatformHelper.newBuilder();
  }

  @Override
  public void setSystemWindowInsets(InsetsValue insets) {
    InsetsPlatformHelper.setSystemWindowInsets(builder, insets.toPlatformInsets());
  }

  @Override
  public void setSystemGestureInsets(InsetsValue insets) {
    InsetsPlatformHelper.setSystemGestureInsets(builder, insets.toPlatformInsets());
  }

  @Override
  public void setMandatorySystemGestureInsets(InsetsValue systemTypes) {
    InsetsPlatformHelper.setMandatorySystemGestureInsets(builder, systemTypes.toPlatformInsets());
  }

  @Override
  public void setTappableElementInsets(InsetsValue systemTypes) {
    InsetsPlatformHelper.setTappableElementInsets(builder, systemTypes.toPlatformInsets());
  }

  @Override
  public void setStableInsets(InsetsValue systemTypes) {
    InsetsPlatformHelper.setStableInsets(builder, systemTypes.toPlatformInsets());
  }

  @Override
  public InsetsCompat build() {
    applyInsetTypes();
    InsetsCompat insets = InsetsCompat.fromWindowInsets(null, builder.build());
    insets.impl.setOverriddenInsets(overriddenInsets);
    return insets;
  }
}
