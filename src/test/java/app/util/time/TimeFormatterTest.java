/*
 * Checks both label shapes at their edges: 999 ms truncates to 0:00, 3,599,999 ms stays 59:59, one
 * hour switches to H:MM:SS, and 36,123,000 ms gives 10:02:03.
 */
package app.util.time;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimeFormatterTest {

    @Test
    public void minutesAndSecondsBelowAnHour() {
        assertEquals("0:00", new TimeFormatter().formatDuration(999));
        assertEquals("59:59", new TimeFormatter().formatDuration(3599999));
    }

    @Test
    public void hoursFromAnHourUp() {
        assertEquals("1:00:00", new TimeFormatter().formatDuration(3600000));
        assertEquals("10:02:03", new TimeFormatter().formatDuration(36123000));
    }
}
