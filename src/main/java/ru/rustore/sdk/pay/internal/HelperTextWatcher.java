package ru.rustore.sdk.pay.internal;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextWatcher that clears the helper text and sets the box stroke color of a TextInputLayout
 * whenever the text changes.
 */
public final class HelperTextWatcher implements TextWatcher {

    /**
     * May be null. Each callback then changes nothing.
     */
    public final TextInputLayout layout;
    /**
     * Applied as a color value through setBoxStrokeColor, not looked up as a resource.
     */
    public final int strokeColor;

    /**
     * Constructs a HelperTextWatcher with the specified layout and stroke color.
     *
     * @param layout The TextInputLayout to update, may be null.
     * @param strokeColor The color of the stroke to set on the layout.
     */
    public HelperTextWatcher(final TextInputLayout layout, final int strokeColor) {
        this.layout = layout;
        this.strokeColor = strokeColor;
    }

    /**
     * Called to notify that the text in the EditText field is about to change.
     *
     * @param s The current text.
     * @param start The position where the change will occur.
     * @param count The number of characters that will be replaced.
     * @param after The number of characters that will be added after the start position.
     */
    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    /**
     * Called to notify that the text in the EditText field has changed.
     *
     * <p>This method clears the helper text of the TextInputLayout and sets its box stroke color.
     *
     * @param s The current text.
     * @param start The position where the change occurred.
     * @param before The number of characters that were replaced.
     * @param count The number of characters that were added.
     */
    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Clears the helper text.
        if (layout != null) {
            // Runs on every edit, including deletions, so any helper message shown earlier is
            // dropped as soon as the user types.
            layout.setHelperText("");
        }

        // Sets the configured stroke color.
        if (layout == null) return;
        // Reapplied on each change, so a stroke color set elsewhere lasts only until the next
        // edit.
        layout.setBoxStrokeColor(strokeColor);
    }

    /**
     * Called to notify that the text in the EditText field has been changed.
     *
     * @param s The current text.
     */
    @Override
    public void afterTextChanged(final Editable s) {
    }
}
