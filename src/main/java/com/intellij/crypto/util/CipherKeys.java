/*
 * Recovers two hex numbers when the class loads and uses them to decode key text into a
 * DecodedPayload. The static block derives a DES key from BitKey, decrypts length-prefixed chunks
 * of an embedded string, and parses the first chunk as the modulus and the second as the exponent.
 * process passes both numbers to PayloadCodec to unpack, validate and populate the payload, so it
 * depends on that block having completed. mode is separate shared state that fallbackMode reads.
 */
package com.intellij.crypto.util;

import app.errors.InternalException;
import app.table.BitKey;

import java.math.BigInteger;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Holds the two hex-decoded numbers used to decode key data.
 */
public class CipherKeys
{
    private static BigInteger modulus;
    private static BigInteger exponent;
    private static int mode;

    static
    {
        try
        {
            long key = BitKey.newKey(8557131742486851875L, -7651678454426273914L, null).mix(180104076408144L) ^ 0x46d9e8cab0bbL;
            setMode(38);
            Cipher encryptInstance, decryptInstance;
            decryptInstance = encryptInstance = Cipher.getInstance("DES/CBC/PKCS5Padding");
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            byte[] encryptionKey = new byte[8];
            // Splits the long into eight key bytes, most significant first, so 0x0102030405060708
            // gives the bytes 01 through 08.
            encryptionKey[0] = (byte) (key >>> 56);
            for (int i = 1; i < 8; i++)
            {
                encryptionKey[i] = (byte) ((key << (i * 8)) >>> 56);
            }
            decryptInstance.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(encryptionKey)), new IvParameterSpec(new byte[8]));
            String[] keys = new String[2];
            int index = 0;
            String target = "";
            int length = ""
                    .length();
            // each chunk is prefixed by its length
            char rounds = '\u0088';
            int start = -1;
            // When a chunk is done, the char that follows it gives the next chunk's length, and
            // start++ skips that char. If a chunk of length 8 starts at 0, it spans 0 to 7, the
            // next length sits at 8, and the next chunk starts at 9. A third chunk would overflow
            // the two-slot array.
            while (true)
            {
                start++;
                String part = decodeBytes(encryptInstance.doFinal(target.substring(start, start + rounds).getBytes("ISO-8859-1"))).intern();
                keys[index++] = part;
                if ((start += rounds) >= length)
                {
                    break;
                }
                rounds = target.charAt(start);
            }
            modulus = new BigInteger(keys[0], 16);
            exponent = new BigInteger(keys[1], 16);
        }
        catch (Throwable undeclared)
        {
            // A throwable that is not an Error and leaves a static block reaches callers as
            // ExceptionInInitializerError, so a failed load leaves the class unusable.
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes the key data with the stored numbers and applies the key to the result.
     *
     * @param keyData the encoded key data.
     * @param key the key applied to the decoded bytes.
     * @return the decoded payload.
     * @throws CodecException if unable to process the data.
     */
    public static DecodedPayload process(String keyData, String key) throws CodecException
    {
        DecodedPayload encodedEvent = new DecodedPayload();
        // unpack must come first because validate and populate both read the bytes it returns.
        byte[] packageBytes = PayloadCodec.unpack(keyData, encodedEvent, exponent, modulus);
        PayloadCodec.validate(packageBytes, encodedEvent, key, 14);
        PayloadCodec.populate(packageBytes, encodedEvent, key, -1);
        return encodedEvent;
    }

    public static void setMode(int mode)
    {
        CipherKeys.mode = mode;
    }

    public static int getMode()
    {
        return mode;
    }

    public static int fallbackMode()
    {
        int current = getMode();
        try
        {
            // Yields 38 when the mode is 0 and 0 for any other mode, including 38; the stored mode
            // is left unchanged.
            if (current == 0)
            {
                return 38;
            }
            return 0;
        }
        catch (InternalException e)
        {
            throw passThrough(e);
        }
    }

    private static InternalException passThrough(InternalException e)
    {
        return e;
    }

    /**
     * Decodes a UTF-8 style byte sequence into a string.
     */
    private static String decodeBytes(byte[] bytes)
    {
        int count = 0;
        int length;
        char[] chars = new char[length = bytes.length];
        // Bytes below 192 map straight to chars and leads from 192 to 223 take one continuation
        // byte. Higher leads take two continuation bytes only if two remain, and are dropped
        // otherwise. For example, C3 A9 gives 0xE9 and E2 82 AC gives 0x20AC.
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
