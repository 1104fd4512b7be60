/*
 * Checks the offset rules for a zone pinned to one offset, and the calendar leap-year rule. The
 * FixedRules tests show that each query answers with the single stored offset whatever instant or
 * local time is passed, null included. They also show that equality reaches across to a
 * StandardRules that reports a fixed offset equal to it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class TimeRulesTest {

    /**
     * Builds a StandardRules stub that reports the given fixed flag and the same offset in seconds
     * for any instant; the equality test varies each of the two, so both must match.
     */
    static StandardRules standard(boolean fixed, int seconds) {
        return new StandardRules() {
            public boolean isFixedOffset() { return fixed; }
            public UtcOffset getOffset(InstantValue instant) { return new UtcOffset(seconds); }
        };
    }

    @Test
    public void fixedRulesHaveOneOffset() {
        FixedRules rules = new FixedRules(new UtcOffset(3600));
        assertEquals(new UtcOffset(3600), rules.getOffset(InstantValue.ORIGIN));
        assertEquals(List.of(new UtcOffset(3600)), rules.getValidOffsets(null));
        assertTrue(rules.isValidOffset(null, new UtcOffset(3600)));
        assertFalse(rules.isValidOffset(null, new UtcOffset(0)));
        assertNull(rules.getTransition(null));
        assertEquals("FixedRules:+01:00", rules.toString());
    }

    @Test
    public void fixedRulesEquality() {
        FixedRules rules = new FixedRules(new UtcOffset(3600));
        assertEquals(rules, new FixedRules(new UtcOffset(3600)));
        assertNotEquals(rules, new FixedRules(new UtcOffset(-1800)));
        // The hash is pinned equal for offsets of +01:00 and -00:30, so for these two values it
        // does not follow the offset.
        assertEquals(rules.hashCode(), new FixedRules(new UtcOffset(-1800)).hashCode());
        assertTrue(rules.equals(standard(true, 3600)));
        assertFalse(rules.equals(standard(false, 3600)));
        assertFalse(rules.equals(standard(true, 0)));
    }

    @Test
    public void isoLeapYears() {
        assertTrue(IsoCalendarSystem.isLeapYear(2024));
        assertFalse(IsoCalendarSystem.isLeapYear(2023));
        // 1900 is divisible by 4 but is a century year not divisible by 400, so it is not a leap
        // year, while 2000 is.
        assertFalse(IsoCalendarSystem.isLeapYear(1900));
        assertTrue(IsoCalendarSystem.isLeapYear(2000));
        // Negative years keep the same rule: -4 and -400 are leap years and -100 is not.
        assertTrue(IsoCalendarSystem.isLeapYear(-4));
        assertFalse(IsoCalendarSystem.isLeapYear(-100));
        assertTrue(IsoCalendarSystem.isLeapYear(-400));
    }
}
