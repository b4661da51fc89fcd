/*
 * Turns a Date into an int by formatting it with a pattern string and parsing the resulting
 * digits. The static block derives a DES key from BitKey through the seed field, then decrypts an
 * embedded string into that pattern and interns it. toDateKey therefore depends on that block
 * having completed. args is unrelated shared state that is cleared to null during loading.
 */
package com.intellij.crypto.util;

import app.table.BitKey;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Formats a date to a numeric key.
 */
public class DateFormatter
{
    private static String[] args;
    /**
     * Assigned before the static block runs, because static initializers execute in textual order
     * and the block reads this value.
     */
    private static final long seed = BitKey.newKey(-8932700499379514101L, 2644404259515869843L, null).mix(281317422204011L);
    private static final String pattern;

    static
    {
        try
        {
            long key = seed ^ 0x402fb92069d0L;
            setArgs(null);
            Cipher encryptInstance, decryptInstance;
            decryptInstance = encryptInstance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            byte[] encryptionKey = new byte[8];
            encryptionKey[0] = (byte) (key >>> 56);
            for (int i = 1; i < 8; i++)
            {
                encryptionKey[i] = (byte) ((key << (i * 8)) >>> 56);
            }
            // Both names refer to the same Cipher object, so this decrypt-mode init governs the
            // doFinal call below.
            decryptInstance.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(encryptionKey)), new IvParameterSpec(new byte[8]));
            pattern = decodeBytes(encryptInstance.doFinal(""
                    .getBytes("ISO-8859-1"))).intern();
        }
        catch (Throwable undeclared)
        {
            throw rethrow(undeclared);
        }
    }

    /**
     * Formats the date with the stored pattern and parses the result as an integer.
     *
     * @param date the date in question.
     * @param keyPart value mixed with the seed.
     * @return the numeric key for the given date.
     */
    public static int toDateKey(Date date, long keyPart)
    {
        long mixed = seed ^ keyPart;
        // Formats in the JVM default time zone. Integer.valueOf throws NumberFormatException if
        // the formatted text is not a plain int. A fresh SimpleDateFormat on each call means no
        // instance of that non-thread-safe class is shared.
        return Integer.valueOf(new SimpleDateFormat(pattern, Locale.US).format(date));
    }

    public static void setArgs(String[] args)
    {
        DateFormatter.args = args;
    }

    public static String[] getArgs()
    {
        return args;
    }

    /**
     * Decodes a UTF-8 style byte sequence into a string.
     */
    private static String decodeBytes(byte[] bytes)
    {
        int count = 0;
        int length;
        char[] chars = new char[length = bytes.length];
        // Uses the same decoding rules as CipherKeys: single bytes below 192, then two-byte and
        // three-byte sequences, with an incomplete three-byte tail dropped.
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

    /**
     * Throws the given throwable unchecked; the return type exists only so callers can write throw
     * at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
