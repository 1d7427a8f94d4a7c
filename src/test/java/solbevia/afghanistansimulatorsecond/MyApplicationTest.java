/*
 * Pins MyApplication's number shortening and smile rating to boundary values.
 */
package solbevia.afghanistansimulatorsecond;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** The number rules, run inside the application that loads their suffixes. */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void foundStringNumberStepsAndSign() {
        assertEquals("994", MyApplication.foundStringNumber(new BigDecimal("994")));
        assertEquals("-994", MyApplication.foundStringNumber(new BigDecimal("-994")));
        assertEquals("1.5 million", MyApplication.foundStringNumber(new BigDecimal("1500000")));
        assertEquals("-2.5 thousand", MyApplication.foundStringNumber(new BigDecimal("-2500")));
        // 999,995 rounds to 1,000 thousand at two decimals and is shown as 1 million rather than
        // "1,000 thousand".
        assertEquals("1 million", MyApplication.foundStringNumber(new BigDecimal("999995")));
        assertEquals("1 septillion", MyApplication.foundStringNumber(new BigDecimal("1E+24")));
        // Beyond septillion no larger word is used; the count grows with digit grouping instead.
        assertEquals("1,000 septillion", MyApplication.foundStringNumber(new BigDecimal("1E+27")));
    }

    @Test
    public void foundStringNumberDoubleHasNoSignHandling() {
        assertEquals("2.35 billion", MyApplication.foundStringNumberDouble(2345678901.0));
        // The double variant gives "-2,500" where the BigDecimal one gives "-2.5 thousand", so it
        // does not shorten negatives.
        assertEquals("-2,500", MyApplication.foundStringNumberDouble(-2500));
    }

    @Test
    public void ratingSmileBoundsAreExclusive() {
        // 1000 gives 4 and 1001 gives 5, so the upper bound is strict.
        assertEquals(5, MyApplication.RatingSmile(1001));
        assertEquals(4, MyApplication.RatingSmile(1000));
        assertEquals(3, MyApplication.RatingSmile(200));
        assertEquals(2, MyApplication.RatingSmile(-600));
        assertEquals(1, MyApplication.RatingSmile(-3000));
    }
}
