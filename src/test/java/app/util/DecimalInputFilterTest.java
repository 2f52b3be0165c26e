package app.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.InputFilter;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DecimalInputFilterTest {

    private EditText priceField() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
        return field;
    }

    private void type(EditText field, String keys) {
        for (char c : keys.toCharArray()) {
            field.getText().insert(field.getText().length(), String.valueOf(c));
        }
    }

    @Test
    public void priceKeepsTwoDecimalPlacesAndOneSeparator() {
        EditText field = priceField();
        type(field, "12.3456");
        assertEquals("12.34", field.getText().toString());
        type(field, ".,");
        assertEquals("12.34", field.getText().toString());
    }

    @Test
    public void separatorCannotLeadAndDigitsBeforeItStayFree() {
        EditText field = priceField();
        type(field, ".");
        assertEquals("", field.getText().toString());
        type(field, "1,99");
        field.getText().insert(0, "5");
        assertEquals("51,99", field.getText().toString());
    }
}
