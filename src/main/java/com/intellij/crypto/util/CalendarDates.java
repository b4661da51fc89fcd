package com.intellij.crypto.util;

import app.table.BitKey;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Treats date calculations.
 */
public class CalendarDates
{
    private static int[] calendarFields;
    private static final long seed = BitKey.newKey(3273745645719645966L, -7413873632418345367L, null).mix(191429755430283L);
    private static final String zoneId;

    static
    {
        try
        {
            setCalendarFields(null);
            long key = seed ^ 0x1c6348c7f7acL;
            Cipher encryptInstance, decryptInstance;
            decryptInstance = encryptInstance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            byte[] encryptionKey = new byte[8];
            encryptionKey[0] = (byte) (key >>> 56);
            for (int i = 1; i < 8; i++)
            {
                encryptionKey[i] = (byte) ((key << (i * 8)) >>> 56);
            }
            decryptInstance.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(encryptionKey)), new IvParameterSpec(new byte[8]));
            zoneId = decodeBytes(encryptInstance.doFinal(""
                    .getBytes("ISO-8859-1"))).intern();
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Returns the date for the given fields in the stored time zone, using the US locale.
     *
     * @param year the year of the calendar date.
     * @param month the month of the calendar date.
     * @param day the day of the calendar date.
     * @param keyPart value mixed with the seed.
     * @return the corresponding date object.
     */
    public static Date dateInZone(int year, int month, int day, long keyPart)
    {
        long mixed = seed ^ keyPart;
        return dateInCalendar(year, month, day, Calendar.getInstance(TimeZone.getTimeZone(zoneId), Locale.US));
    }

    /**
     * Returns the date in a calendar.
     *
     * @param year the year of the calendar date.
     * @param month the month of the calendar date.
     * @param day the day of the calendar date.
     * @param calendar the calendar.
     * @return the corresponding date object.
     */
    public static Date dateInCalendar(int year, int month, int day, Calendar calendar)
    {
        calendar.clear();
        calendar.set(year, month, day);

        return calendar.getTime();
    }

    public static void setCalendarFields(int[] calendarFields)
    {
        CalendarDates.calendarFields = calendarFields;
    }

    public static int[] getCalendarFields()
    {
        return calendarFields;
    }

    /**
     * Decodes a UTF-8 style byte sequence into a string.
     */
    private static String decodeBytes(byte[] bytes)
    {
        int count = 0;
        int length;
        char[] chars = new char[length = bytes.length];
        for (int pos = 0; pos < length; pos++)
        {
            int value;
            if ((value = 0xff & bytes[pos]) < 192)
            {
                chars[count++] = (char) value;
            }
            else if (value < 224)
            {
                char high = (char) ((char) (value & 0x1f) << 6);
                pos++;
                char combined = (char) (high | (char) (bytes[pos] & 0x3f));
                chars[count++] = combined;
            }
            else if (pos < length - 2)
            {
                char high = (char) ((char) (value & 0xf) << 12);
                pos++;
                char middle = (char) (high | (char) (bytes[pos] & 0x3f) << 6);
                pos++;
                char combined = (char) (middle | (char) (bytes[pos] & 0x3f));
                chars[count++] = combined;
            }
        }
        return new String(chars, 0, count);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
