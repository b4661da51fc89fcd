/*
 * A checked exception for codec failures that also holds a shared int array, which class loading
 * sets to four zeros if none was set.
 */
package com.intellij.crypto.util;

public class CodecException extends Exception
{
    private static int[] codes;

    static
    {
        if (getCodes() == null)
        {
            setCodes(new int[4]);
        }
    }

    public static void setCodes(int[] codes)
    {
        CodecException.codes = codes;
    }

    public static int[] getCodes()
    {
        return codes;
    }
}
