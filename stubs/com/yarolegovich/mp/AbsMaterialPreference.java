/*
 * Stand-in for the MaterialPreferences library (com.yarolegovich:mp), which no registry here serves:
 * only what the app uses. A preference is a row with a title and a summary, read from the layout's
 * android:key, android:title, android:summary and android:defaultValue; its value is kept in the
 * app's default SharedPreferences under its key. A click runs the preference's own action and then
 * the listeners added with addPreferenceClickListener; View's own setOnClickListener replaces all
 * of them.
 */
package com.yarolegovich.mp;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yarolegovich.mp.io.UserInputModule;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsMaterialPreference<T> extends LinearLayout {
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    protected final String key;
    protected final CharSequence defaultValue;
    protected final TextView titleView;
    protected final TextView summaryView;
    protected final LinearLayout textColumn;
    protected UserInputModule userInputModule;
    private final List<View.OnClickListener> clickListeners = new ArrayList<>();

    public AbsMaterialPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        key = attrs == null ? null : attrs.getAttributeValue(ANDROID, "key");
        defaultValue = text(attrs, "defaultValue");
        textColumn = new LinearLayout(context);
        textColumn.setOrientation(VERTICAL);
        addView(textColumn, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        titleView = new TextView(context);
        titleView.setText(text(attrs, "title"));
        titleView.setTextColor(0xFFFFFFFF);
        textColumn.addView(titleView);
        summaryView = new TextView(context);
        summaryView.setTextColor(0xB3FFFFFF);
        textColumn.addView(summaryView);
        setSummary(text(attrs, "summary"));
        setClickable(true);
        setOnClickListener(v -> {
            for (View.OnClickListener l : new ArrayList<>(clickListeners)) l.onClick(v);
        });
    }

    /** A text attribute of the layout, given as a resource or as plain text. */
    CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        int res = attrs.getAttributeResourceValue(ANDROID, name, 0);
        return res != 0 ? getContext().getText(res) : attrs.getAttributeValue(ANDROID, name);
    }

    protected SharedPreferences storage() {
        return PreferenceManager.getDefaultSharedPreferences(getContext());
    }

    public abstract T getValue();

    public abstract void setValue(T value);

    public String getKey() {
        return key;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** An empty summary takes no room. */
    public void setSummary(CharSequence summary) {
        summaryView.setText(summary);
        summaryView.setVisibility(summary == null || summary.length() == 0 ? GONE : VISIBLE);
    }

    public void setUserInputModule(UserInputModule module) {
        userInputModule = module;
    }

    public void addPreferenceClickListener(View.OnClickListener listener) {
        clickListeners.add(listener);
    }
}
