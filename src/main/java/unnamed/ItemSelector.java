/*
 * Records the style the user picked: select(i) stores styleValues[i] as the fragment's
 * selectedStyle, so i must be a valid index into that array.
 */
package unnamed;

public final class ItemSelector extends SelectionListener {

    public final StylePickerDialogFragment state;

    public ItemSelector(StylePickerDialogFragment stylePickerDialogFragment) {
        this.state = stylePickerDialogFragment;
    }

    @Override
    public final void select(int i) {
        StylePickerDialogFragment stylePickerDialogFragment = this.state;
        stylePickerDialogFragment.selectedStyle = stylePickerDialogFragment.styleValues[i];
    }
}
