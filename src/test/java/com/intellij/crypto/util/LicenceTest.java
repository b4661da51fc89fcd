/*
 * Checks the calendar date helpers, that the key and date-key helpers throw, and that the codec
 * error codes start zeroed.
 */
package com.intellij.crypto.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

public class LicenceTest
{
    @Test
    public void dateInZoneIsMidnightInGmt()
    {
        // The expected value is in milliseconds since the epoch, at midnight GMT of the given day.
        assertEquals(1797379200000L, CalendarDates.dateInZone(2026, Calendar.DECEMBER, 16, 0).getTime());
    }

    @Test
    public void dateInCalendarUsesTheGivenCalendar()
    {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT+01:00"));
        // In a GMT+01:00 calendar the same midnight falls one hour (3600000 ms) earlier in UTC, so
        // the expected value is the GMT one minus an hour.
        assertEquals(1797379200000L - 3600000L, CalendarDates.dateInCalendar(2026, Calendar.DECEMBER, 16, calendar).getTime());
    }

    @Test
    public void keyAndDateKeyKeepRefusing()
    {
        // Both helpers must fail for these inputs, process with a LinkageError and toDateKey with
        // a NumberFormatException.
        assertThrows(LinkageError.class, () -> CipherKeys.process("ff", "key"));
        assertThrows(NumberFormatException.class, () -> DateFormatter.toDateKey(new Date(), 0));
    }

    @Test
    public void codesStartAsFourZeros()
    {
        // new int[4] holds four zeros, so getCodes must report exactly four codes, all zero.
        assertArrayEquals(new int[4], CodecException.getCodes());
    }
}
