package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.base.RouterApplication;

/**
 * Prices travel in thousandths of a yuan; the pay screens show them with two decimals.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RouterApplication.class)
public class MoneyFormatterTest {

    @Test
    public void priceShowsTwoDecimalsCutNotRounded() {
        assertEquals("12.39", MoneyFormatter.formatPriceByLong(12390));
        assertEquals("1.00", MoneyFormatter.formatPriceByLong(1000));
        assertEquals("1.99", MoneyFormatter.formatPriceByLong(1999));
        assertEquals("0.00", MoneyFormatter.formatPriceByLong(0));
    }

    @Test
    public void typedFeeAddsToTheCostInThousandths() {
        // the room settings add a typed service fee to the script cost before showing the total
        assertEquals(2500, MoneyFormatter.parsePriceToLong("2.5"));
        assertEquals(0, MoneyFormatter.parsePriceToLong(""));
        assertEquals("12.50", MoneyFormatter.formatPriceByLong(MoneyFormatter.parsePriceToLong("2.50") + 10000));
    }
}
