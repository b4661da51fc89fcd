package com.intellij.crypto.util;

/**
 * The bytes of decoded key data.
 */
public class DecodedPayload
{
    byte[] bytes;
}
