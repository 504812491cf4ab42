/*
 * Paints six color swatches from a ColorPalette into an item view; each swatch is a card with a
 * hex label, found through parallel arrays of card and text ids. The constructor picks an image
 * request manager tied to the fragment or activity that hosts the view, or else to the application
 * context. It then resets every card and hides the item. loadImage starts one 256 by 256 load into
 * a LoadTarget stamped with the current loadId, and clearLoad cancels it and bumps that id.
 * applyPalette paints the cards and shows the item only when at least one card is visible.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pelnemex.super16.R;

public final class PaletteViewHolder extends ItemHolder {

    /**
     * cardIds and textIds are parallel: index i of one matches index i of the other, and
     * initTextViews relies on that pairing, so both arrays must keep the same length and order.
     */
    public final int[] cardIds;
    public final int[] textIds;
    public final SwatchListener swatchClickListener;
    public final ImageRequestManager requestManager;
    /**
     * Set by loadImage and reset to null by clearLoad; while it is non-null, loadImage does
     * nothing.
     */
    public LoadTarget currentTarget;
    /**
     * Incremented by clearLoad; loadImage hands its value at that moment to the new LoadTarget.
     */
    public int loadId;
    public String imageUrl;
    public Uri imageUri;
    /**
     * Must be assigned before applyPalette runs, because applyPalette reads it without a null
     * check.
     */
    public ColorPalette palette;
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public PaletteViewHolder(View view) {
        super(view);

        this.cardIds = new int[] {
                R.id.vibrant_card, R.id.vibrant_dark_card, R.id.vibrant_light_card,
                R.id.muted_card, R.id.muted_dark_card, R.id.muted_light_card
        };

        this.textIds = new int[] {
                R.id.vibrant_text, R.id.vibrant_dark_text, R.id.vibrant_light_text,
                R.id.muted_text, R.id.muted_dark_text, R.id.muted_light_text
        };

        this.swatchClickListener = new SwatchListener(0);

        Context context = view.getContext();
        boolean visible = false;
        // Fails early when the view has no context, before any request manager lookup starts.
        ArgChecks.checkNotNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        RequestManagerLookup retriever = com.bumptech.glide.a.a(context).e;
        char[] hexChars = CharTables.CHARS;
        ImageRequestManager rm;
        // Off the main thread, or without a host activity, requests are bound to the application context.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ArgChecks.checkNotNull(view.getContext(), "Unable to obtain a request manager for a view without a Context");
            Activity activity = RequestManagerLookup.findActivity(view.getContext());
            if (activity == null) {
                rm = retriever.forContext(view.getContext().getApplicationContext());
            } else if (activity instanceof HostActivity) {
                HostActivity fragmentActivity = (HostActivity) activity;
                CompactMap viewToFragment = retriever.tempViewToFragment;
                // The view-to-fragment map is a reused field on the retriever. Clearing it before
                // filling drops entries from an earlier lookup, and clearing it again after the
                // walk keeps no view references between lookups.
                viewToFragment.clear();
                RequestManagerLookup.collectFragmentViews(
                        fragmentActivity.getFragmentHost().fragmentManager.getFragments(), viewToFragment);
                View contentView = fragmentActivity.findViewById(android.R.id.content);
                View view2 = view;
                HostFragment currentFragment = null;

                // Walk up from the view to find the fragment that owns it.
                while (true) {
                    // The walk stops at the activity content view without looking it up, at the
                    // nearest ancestor that the map contains, or at a view whose parent is not a
                    // View. In the last two cases with no match, currentFragment stays null.
                    if (view2.equals(contentView)) {
                        break;
                    }
                    currentFragment = (HostFragment) viewToFragment.get(view2);
                    if (currentFragment != null || !(view2.getParent() instanceof View)) {
                        break;
                    }
                    view2 = (View) view2.getParent();
                }
                viewToFragment.clear();

                if (currentFragment != null) {
                    ArgChecks.checkNotNull(currentFragment.getContext(),
                            "You cannot start a load on a fragment before it is attached or after it is destroyed");
                    // Repeats the outer main-thread test, so on this path it holds.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        if (currentFragment.getHostActivity() != null) {
                            retriever.activityRegistrar.register(currentFragment.getHostActivity());
                        }
                        FragmentRegistry childManager = currentFragment.getChildManager();
                        Context fragmentContext = currentFragment.getContext();
                        com.bumptech.glide.a glide = com.bumptech.glide.a.a(fragmentContext.getApplicationContext());
                        LifecycleRetriever lifecycleRetriever = retriever.lifecycleRetriever;
                        LifecycleSource lifecycle = currentFragment.lifecycle;
                        // visible becomes true only if the fragment is added and not hidden, and
                        // its root view exists, is attached to a window and has visibility 0
                        // (View.VISIBLE). Any failed test leaves it false.
                        if (currentFragment.isAdded()) {
                            if (!currentFragment.isHidden()) {
                                View fragmentView = currentFragment.rootView;
                                if (fragmentView != null && fragmentView.getWindowToken() != null
                                        && currentFragment.rootView.getVisibility() == 0) {
                                    visible = true;
                                }
                            }
                        }
                        rm = lifecycleRetriever.obtain(fragmentContext, glide, lifecycle, childManager, visible);
                    } else {
                        rm = retriever.forContext(currentFragment.getContext().getApplicationContext());
                    }
                } else {
                    // The view lies in the activity but under no mapped fragment, so the request
                    // manager follows the activity.
                    rm = retriever.forActivity(fragmentActivity);
                }
            } else {
                rm = retriever.forContext(view.getContext().getApplicationContext());
            }
        } else {
            rm = retriever.forContext(view.getContext().getApplicationContext());
        }

        this.requestManager = rm;

        // Runs last, so the item starts hidden with every card reset until applyPalette runs.
        initTextViews();
        view.addOnAttachStateChangeListener(new AttachListener(this, 5));
    }

    public final void applyPalette() {
        // Passed to colorFor as the fallback. Any color with alpha 0, this one included, makes
        // setSwatch hide that card.
        int transparentColor = Color.argb(0, 0, 0, 0);
        View view = this.itemView;

        CardView card = (CardView) view.findViewById(R.id.vibrant_card);
        TextView text = (TextView) view.findViewById(R.id.vibrant_text);
        int vibrantColor = palette.colorFor(SwatchTarget.VIBRANT, transparentColor);
        setSwatch(card, text, vibrantColor);

        card = (CardView) view.findViewById(R.id.vibrant_dark_card);
        text = (TextView) view.findViewById(R.id.vibrant_dark_text);
        int darkVibrantColor = palette.colorFor(SwatchTarget.DARK_VIBRANT, transparentColor);
        setSwatch(card, text, darkVibrantColor);

        card = (CardView) view.findViewById(R.id.vibrant_light_card);
        text = (TextView) view.findViewById(R.id.vibrant_light_text);
        int lightVibrantColor = palette.colorFor(SwatchTarget.LIGHT_VIBRANT, transparentColor);
        setSwatch(card, text, lightVibrantColor);

        card = (CardView) view.findViewById(R.id.muted_card);
        text = (TextView) view.findViewById(R.id.muted_text);
        int mutedColor = palette.colorFor(SwatchTarget.MUTED, transparentColor);
        setSwatch(card, text, mutedColor);

        card = (CardView) view.findViewById(R.id.muted_dark_card);
        text = (TextView) view.findViewById(R.id.muted_dark_text);
        int darkMutedColor = palette.colorFor(SwatchTarget.DARK_MUTED, transparentColor);
        setSwatch(card, text, darkMutedColor);

        card = (CardView) view.findViewById(R.id.muted_light_card);
        text = (TextView) view.findViewById(R.id.muted_light_text);
        int lightMutedColor = palette.colorFor(SwatchTarget.LIGHT_MUTED, transparentColor);
        setSwatch(card, text, lightMutedColor);

        // Acts as a flag, not a count: OR leaves 1 if any card has visibility 0 (VISIBLE), and 0
        // otherwise. For example, if all six cards are GONE the result is 0, and the item is set
        // INVISIBLE (4) instead of VISIBLE.
        int visibleCount = 0;
        for (int cardId : cardIds) {
            int visibility = view.findViewById(cardId).getVisibility();
            visibleCount |= (visibility == 0) ? 1 : 0;
        }
        view.setVisibility(visibleCount == 0 ? 4 : 0);
    }

    public final void clearLoad() {
        // Bumping the id first means the next loadImage stamps its LoadTarget with a value that
        // the cleared target does not hold.
        this.loadId++;
        LoadTarget loadTarget = this.currentTarget;
        // Nulling the field is what lets loadImage start again; when no load was set, the clear
        // call is skipped.
        this.currentTarget = null;
        if (loadTarget != null) {
            this.requestManager.clear(loadTarget);
        }
    }

    public final void initTextViews() {
        View view = this.itemView;
        // 4 is View.INVISIBLE: the item keeps its layout space but shows nothing until
        // applyPalette sets its visibility.
        view.setVisibility(4);
        int i = 0;
        while (true) {
            int[] ids = this.textIds;
            if (i < ids.length) {
                TextView textView = (TextView) view.findViewById(ids[i]);
                char[] hexDigits = "0123456789ABCDEF".toCharArray();
                float maxWidth = 0.0f;
                int length = hexDigits.length;
                int i2 = 0;
                // Widest hex digit, so six digits plus '#' always fit.
                while (true) {
                    if (i2 >= length) {
                        break;
                    }
                    maxWidth = Math.max(maxWidth, textView.getPaint().measureText(String.valueOf(hexDigits[i2])));
                    i2++;
                }
                // Example: a widest digit of 10.4 px and a '#' of 7.5 px give ceil(62.4 + 7.5) =
                // ceil(69.9) = 70 px.
                float minWidth = (float) Math.ceil((maxWidth * 6.0f) + textView.getPaint().measureText("#"));
                textView.setMinWidth((int) minWidth);
                textView.setSingleLine(true);
                // Placeholder label until setSwatch writes the real hex value.
                textView.setText("#000000");
                View cardView = view.findViewById(this.cardIds[i]);
                // Each card goes back to VISIBLE with no tag or click listener, undoing what
                // setSwatch set for earlier data. A card therefore neither keeps an old color's
                // tag nor answers clicks before it is painted again.
                cardView.setVisibility(0);
                cardView.setTag(null);
                cardView.setOnClickListener(null);
                i++;
            } else {
                return;
            }
        }
    }

    public final void loadImage(Uri uri) {
        // Ignored when uri is null or a target is already set, so replacing an image requires
        // calling clearLoad first.
        if (uri != null && currentTarget == null) {
            // Captured now, so a later clearLoad changes loadId but not the value this target
            // holds.
            int currentLoadId = loadId;

            ImageRequestOptions requestOptions = new ImageRequestOptions();
            requestOptions = (ImageRequestOptions) requestOptions.set(DecodeOptions.FEATURE_FLAG, Boolean.FALSE);
            // Each options call returns the options to carry forward. The request asks for a 256
            // by 256 result with a center-scaled BitmapTransform and CacheStrategy.NONE.
            requestOptions = (ImageRequestOptions) requestOptions.override(256, 256);
            requestOptions = (ImageRequestOptions) requestOptions.applyTransform(ScaleStrategy.CENTER,
                    new BitmapTransform(), true);
            requestOptions = (ImageRequestOptions) requestOptions.withCacheStrategy(CacheStrategy.NONE);

            currentTarget = new LoadTarget(PaletteViewHolder.this, currentLoadId);

            ImageRequestBuilder request = PaletteViewHolder.this.requestManager.newRequest().load(uri)
                    .apply(requestOptions);
            request.into(currentTarget, request);
        }
    }

    public final void setSwatch(CardView card, TextView text, int color) {
        int alpha = Color.alpha(color);
        // Alpha 0 hides the card with GONE (8) and returns early, leaving the text, tag and
        // listener as they were.
        if (alpha == 0) {
            card.setVisibility(8);
            return;
        }
        card.setVisibility(0);
        card.setCardBackgroundColor(color);
        // Brightness is the integer mean of the three channels. For example, 0xFF336699 gives (51
        // + 102 + 153) / 3 = 102, which is not below 100, so the label gets grey_900.
        int channelSum = Color.red(color) + Color.green(color) + Color.blue(color);
        Context textContext = text.getContext();
        // Light text on dark swatches, dark text on light ones.
        int textColorResId = (channelSum / 3 < 100) ?
            R.color.grey_300 :
            R.color.grey_900;
        text.setTextColor(ColorLookup.getColor(textContext, textColorResId));
        // Masking with 16777215 (0xFFFFFF) drops alpha, so 0xFF336699 prints as #336699, and the
        // card tag holds the same string that the label shows.
        String formattedTag = String.format("#%06X", Integer.valueOf(color & 16777215));
        text.setText(formattedTag);
        card.setTag(formattedTag);
        card.setOnClickListener(this.swatchClickListener);
    }

}
