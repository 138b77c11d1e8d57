/*
 * Tests HelperTextWatcher on an EditText that has the watcher attached. Typing should clear the
 * layout's helper text and set its box stroke colour to the colour given to the watcher, and a
 * null layout must not stop text from being entered.
 */
package ru.rustore.sdk.pay.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.widget.EditText;

import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelperTextWatcherTest {

    /**
     * Uses a Material Components theme because TextInputLayout requires one when it is inflated.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_MaterialComponents_Light);

    @Test
    public void typingClearsTheHelperTextAndSetsTheStrokeColor() {
        TextInputLayout layout = new TextInputLayout(context);
        EditText editText = new EditText(context);
        layout.addView(editText);
        editText.addTextChangedListener(new HelperTextWatcher(layout, Color.RED));
        // Helper text and the blue stroke are set before typing, so the assertions can only pass
        // if the watcher replaces them.
        layout.setHelperText("Enter the amount");
        layout.setBoxStrokeColor(Color.BLUE);

        editText.setText("1");

        assertNull(layout.getHelperText());
        assertEquals(Color.RED, layout.getBoxStrokeColor());
    }

    @Test
    public void aNullLayoutChangesNothing() {
        EditText editText = new EditText(context);
        // With no layout there is nothing to update, so the test only checks that setting text
        // still works without throwing.
        editText.addTextChangedListener(new HelperTextWatcher(null, Color.RED));

        editText.setText("1");

        assertEquals("1", editText.getText().toString());
    }
}
