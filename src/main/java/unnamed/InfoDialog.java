/*
 * Builds and shows a modal info card for a MediaItem over an ItemActivity. The card has a title, a
 * vertical list of label/value rows and, for still images, a small list and an optional edit-EXIF
 * link, all laid over a BlurredView2 copy of the activity's root view. Rows live in a
 * LinkedHashMap from label string resource to value TextView, so addRow creates a row once and
 * updateRow can later rewrite its text and accessibility description. onCreate assembles the view
 * tree, adds the rows and launches a SuspendBlock on the dialog's scope. dismiss cancels that
 * scope, so work started there does not outlive the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnemex.super16.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.WeakHashMap;

import us.koller.cameraroll.ui.ItemActivity;

public final class InfoDialog extends Dialog {
    public final ItemActivity activity;
    public final MediaItem item;
    public final boolean showExif;
    public final Scope scope;
    public final int labelColor;
    public final int valueColor;
    public final LinearLayout rowsLayout;
    /**
     * Keyed by the label resource id (boxed Integer), with that row's value TextView as the value;
     * insertion order matches the on-screen row order.
     */
    public final LinkedHashMap rows;
    public final BlurredView2 thumbnail;

    public InfoDialog(ItemActivity activity, MediaItem item, boolean showExif) {
        super(activity);
        // Dereferences item so that a null item fails here with a NullPointerException rather than
        // later in onCreate.
        item.getClass();
        this.activity = activity;
        this.item = item;
        this.showExif = showExif;
        DispatcherSet dispatchers = DispatcherDefaults.instance;
        // Combines BaseType.newDefault() with the main dispatcher context; this scope is cancelled
        // in dismiss.
        this.scope = ScopeFactory.create(AI.combine(BaseType.newDefault(), MainDispatchers.current.context));
        // As createText shows, this lighter grey colors emphasized text (the values and the
        // title), while valueColor colors the plain row labels.
        this.labelColor = Color.rgb(214, 215, 215);
        this.valueColor = Color.rgb(118, 119, 119);
        final LinearLayout _rowsLayout = new LinearLayout(this.getContext());
        _rowsLayout.setOrientation(LinearLayout.VERTICAL);
        this.rowsLayout = _rowsLayout;
        this.rows = new LinkedHashMap();
        this.thumbnail = new BlurredView2(Objects.requireNonNull(this.getContext()));
    }

    /**
     * Appends one label/value row to rowsLayout and registers its value view under labelRes; a
     * null value is shown as a dash. Calling it twice with the same labelRes adds a second visible
     * row, but the map then points only at the newer one, so updateRow changes only that row.
     */
    public final void addRow(final int labelRes, final String value) {
        final LinearLayout row = new LinearLayout(this.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.TOP);
        row.setBaselineAligned(true);
        final String labelText = this.getContext().getString(labelRes);
        labelText.getClass();
        final View _label = this.createText(labelText, 11, false);
        // 2 is IMPORTANT_FOR_ACCESSIBILITY_NO, which hides label and value from accessibility
        // services. The row itself is set to 1 (YES) below, so it is read as one item using the
        // description built in updateRow.
        _label.setImportantForAccessibility(2);
        row.addView(_label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        String _text = value;
        if (_text == null) {
            _text = "\u2014";
        }

        final TextView _value = this.createText(_text, 11, true);
        _value.setGravity(Gravity.END);
        _value.setMaxLines(2);
        _value.setEllipsize(TextUtils.TruncateAt.END);
        _value.setImportantForAccessibility(2);

        // Zero width with weight 1 lets the value fill the space left beside the label,
        // end-aligned and cut to two lines with an ellipsis.
        LinearLayout.LayoutParams _valueParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f);
        _valueParams.setMarginStart(this.dpToPx(12));
        row.addView(_value, _valueParams);
        row.setImportantForAccessibility(1);

        final LinearLayout.LayoutParams _rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Only rows after the first get a 6 dp top gap, so the first row sits right under the 10
        // dp margin below the title.
        boolean _isRowsEmpty = this.rows.isEmpty();
        if (!_isRowsEmpty) {
            _rowParams.topMargin = this.dpToPx(6);
        }
        this.rowsLayout.addView(row, _rowParams);
        this.rows.put(labelRes, _value);
        // Re-applies the value through updateRow so the row's content description is set the same
        // way as for later updates.
        this.updateRow(labelRes, value);
    }

    /**
     * Scales by screen density and rounds, e.g. 12 dp at density 2.75 gives 33 px.
     */
    public final int dpToPx(final int dp) {
        return MediaUtils.roundFloatToInt(dp * this.getContext().getResources().getDisplayMetrics().density);
    }

    /**
     * Font padding is turned off; emphasized text gets the medium typeface and labelColor, other
     * text the regular typeface and valueColor.
     */
    public final TextView createText(String text, int sizeSp, boolean emphasized) {
        final TextView _tv = new TextView(this.getContext());
        _tv.setText(text);
        Context context = _tv.getContext();
        context.getClass();
        _tv.setTypeface(emphasized ? Assertions.mediumTypeface(context) : Assertions.regularTypeface(context));
        _tv.setTextSize((float) sizeSp);
        _tv.setTextColor(emphasized ? this.labelColor : this.valueColor);
        _tv.setIncludeFontPadding(false);
        return _tv;
    }

    /**
     * Does nothing when labelRes was never added. Otherwise it sets the text (a dash for null) and
     * gives the parent row a description such as "Name: photo.jpg". This relies on addRow making
     * the value view a direct child of its row.
     */
    public final void updateRow(final int labelRes, String value) {
        TextView valueView = (TextView) this.rows.get(labelRes);
        if (valueView != null) {
            if (value == null) {
                value = "\u2014";
            }

            valueView.setText(value);
            final ViewParent _parent = valueView.getParent();
            _parent.getClass();
            final String contentDescription = this.getContext().getString(labelRes) + ": " + valueView.getText();
            ((View) _parent).setContentDescription(contentDescription);
        }
    }

    @Override
    public final void dismiss() {
        // Cancels the scope before the normal dismissal so coroutines launched in onCreate stop.
        ScopeFactory.cancel(this.scope, null);
        super.dismiss();
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 1 is FEATURE_NO_TITLE; it has to be requested before setContentView further down.
        this.requestWindowFeature(1);

        final DialogRoot _root = new DialogRoot(this);
        _root.setOnClickListener((View.OnClickListener) new ClickListener2(this, 0));

        final CardFrame _card = new CardFrame(this.getContext());
        GradientDrawable _cardBg = new GradientDrawable();
        _cardBg.setCornerRadius((float) this.dpToPx(16));
        _cardBg.setColor(805306368);
        _card.setBackground((Drawable) _cardBg);
        // Clipping to the rounded background outline keeps the thumbnail backdrop inside the 16 dp
        // corners.
        _card.setClipToOutline(true);

        int _cardWidth = this.dpToPx(270);
        FrameLayout.LayoutParams _cardParams = new FrameLayout.LayoutParams(_cardWidth, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);

        _root.addView(_card, _cardParams);

        FrameLayout.LayoutParams _thumbParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
        );

        BlurredView2 _thumb = this.thumbnail;
        // Added first, so the FrameLayout draws it beneath the scroll view holding the text.
        _card.addView(_thumb, _thumbParams);

        final Context contentContext = this.getContext();
        final LinearLayout _content = new LinearLayout(contentContext);
        _content.setOrientation(LinearLayout.VERTICAL);
        int _p16 = this.dpToPx(16);
        _content.setPadding(_p16, _p16, _p16, _p16);

        final ItemActivity _activity = this.activity;
        String _str = _activity.getString(R.string.info);
        _str.getClass();
        final TextView _title = this.createText(_str, 15, true);
        _content.addView(_title, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams _rowsParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        _rowsParams.topMargin = this.dpToPx(10);
        // rowsLayout is inserted while still empty; rows added at the end of onCreate show up here
        // because the layout is already in the tree.
        _content.addView(this.rowsLayout, _rowsParams);

        final Context scrollContext = this.getContext();
        ScrollView scrollView = new ScrollView(scrollContext);
        scrollView.setFillViewport(false);
        scrollView.setVerticalScrollBarEnabled(false);
        scrollView.addView((android.view.View) _content);
        _card.addView((android.view.View) scrollView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        ));

        this.setContentView((View) _root);

        final Window _window = this.getWindow();
        if (_window != null) {
            // A transparent background and a full-screen layout let DialogRoot cover the screen
            // with the card centered. Flag 2 (FLAG_DIM_BEHIND) with dimAmount 0.5 darkens the
            // activity behind it.
            _window.setBackgroundDrawable((Drawable) (new ColorDrawable(0)));
            _window.addFlags(2);
            WindowManager.LayoutParams attributes = _window.getAttributes();
            attributes.dimAmount = 0.5f;
            _window.setAttributes(attributes);
            _window.setLayout(-1, -1);
            View decorView = _window.getDecorView();
            // Copies the activity's system UI visibility flags so opening the dialog keeps the
            // same bar state.
            int systemUiVisibility = _activity.getWindow().getDecorView().getSystemUiVisibility();
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
        ViewCallback dialogRunnable = new ViewCallback(17);
        WeakHashMap viewCache = ViewSupport.viewCache;
        ViewSupportListeners.setListener((android.view.View) _root, dialogRunnable);
        ViewSupportRequests.request((android.view.View) _root);

        MediaItem its = this.item;
        this.addRow(R.string.gallery_info_name, its.name);
        // Size, creation time and frame are added with null values, so they show the dash until
        // updateRow gives them values.
        this.addRow(R.string.gallery_info_size, null);
        this.addRow(R.string.gallery_info_created, null);
        this.addRow(R.string.gallery_info_frame, null);
        // Video items get three more rows: duration, frame rate and bitrate.
        if (its instanceof VideoItem) {
            this.addRow(R.string.gallery_info_duration, null);
            this.addRow(R.string.gallery_info_frame_rate, null);
            this.addRow(R.string.gallery_info_bitrate, null);
        }

        // The extra list appears only for ImageItem or StillImageItem, and only when showExif is
        // false.
        if (!this.showExif && (its instanceof ImageItem || its instanceof StillImageItem)) {
            InfoListAdapter adapter = new InfoListAdapter(1);
            ArrayList sourcesField = new ArrayList();
            adapter.items = sourcesField;
            sourcesField.clear();
            final String path = its.path;
            InfoEntry entry = new InfoEntry();
            // The single entry has a fixed "Colors" title and the item's path as its value.
            entry.title = "Colors";
            entry.value = path;
            sourcesField.add(entry);
            RecyclerView recyclerView = new RecyclerView(this.getContext(), null);
            Context listContext = recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(listContext));
            recyclerView.setAdapter(adapter);
            // Nested scrolling is off so the enclosing ScrollView alone scrolls the card.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

            LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -2);
            listParams.topMargin = this.dpToPx(10);
            rowsLayout.addView(recyclerView, listParams);

            final Context resolverContext = this.getContext();
            final Uri _uri = its.getUri(resolverContext);
            final ContentResolver _resolver = resolverContext.getContentResolver();
            final String _mime = _resolver.getType(_uri);
            // The edit link is added only when the content resolver reports a MIME type that
            // Subscription.matchesAny finds in exifMimeTypes; a null type skips it.
            if (_mime != null && Subscription.matchesAny(_mime, Subscription.exifMimeTypes)) {
                final String htmlFrom = this.getContext().getString(R.string.edit_exif);
                htmlFrom.getClass();

                TextView editLabel = createText(htmlFrom, 11, true);
                editLabel.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                editLabel.setTextColor(-26624);
                editLabel.setMinHeight(dpToPx(40));
                editLabel.setOnClickListener(new ClickListener2(this, 1));

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                rowsLayout.addView(editLabel, params);
            }
        }
        // Points the blurred backdrop at the activity's root_view.
        thumbnail.setSourceView(activity.findViewById(R.id.root_view));
        SuspendBlock block = new SuspendBlock(this, null, 10);

        // Runs on scope, so dismiss cancels it.
        CoroutineLauncher.launch(scope, null, null, block, 3);
    }
}
