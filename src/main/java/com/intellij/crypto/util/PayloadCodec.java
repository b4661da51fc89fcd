package com.intellij.crypto.util;

import java.math.BigInteger;

/**
 * Steps of CipherKeys.process.
 */
class PayloadCodec
{
    /**
     * Reads the key data as a hex number and raises it to the exponent modulo the modulus.
     */
    static byte[] unpack(String keyData, DecodedPayload p, BigInteger exponent, BigInteger modulus) throws CodecException
    {
        try
        {
            return new BigInteger(keyData, 16).modPow(exponent, modulus).toByteArray();
        }
        catch (NumberFormatException e)
        {
            throw new CodecException();
        }
    }

    static void validate(byte[] bytes, DecodedPayload p, String key, int minimum) throws CodecException
    {
        if (bytes.length < minimum)
        {
            throw new CodecException();
        }
    }

    /**
     * Sets the payload's bytes to those after index start, each XORed with the key's characters in turn.
     */
    static void populate(byte[] bytes, DecodedPayload p, String key, int start)
    {
        p.bytes = new byte[bytes.length - start - 1];
        for (int i = 0; i < p.bytes.length; i++)
        {
            p.bytes[i] = (byte) (bytes[start + 1 + i] ^ key.charAt(i % key.length()));
        }
    }
}
