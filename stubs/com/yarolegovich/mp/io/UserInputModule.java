/*
 * Stand-in (see AbsMaterialPreference): how a preference asks the user for a value. Only the single
 * choice that the app's preferences use.
 */
package com.yarolegovich.mp.io;

public interface UserInputModule {

    void showSingleChoiceInput(String key, CharSequence title, CharSequence[] displayItems,
                               CharSequence[] values, int selected, Listener<String> listener);

    interface Listener<T> {
        void onInput(T value);
    }
}
