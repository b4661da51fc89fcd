package com.intellij.a.c;

import java.util.Date;

/**
 * Interface for converting a timestamp to a Date.
 */
public interface b_2 {
    /**
     * Convert a timestamp to a <code>java.util.Date</code> object.
     *
     * @param stamp timestamp
     * @return Date object
     */
    Date a(long stamp);
}
