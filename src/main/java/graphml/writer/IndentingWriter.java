/*
 * Writes a nested key/value text format to a character stream. Each entry is one line: tab
 * indentation for the current depth, the key, a tab, the value. A list is its name on one line,
 * then "[" on the next, then its entries one level deeper, then a closing "]". The depth counter
 * is shared state, so every beginList must be matched by exactly one endList in nesting order.
 * String values are quoted, and ampersands, double quotes and characters above 0x7f are turned
 * into entities.
 */
package graphml.writer;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;

public class IndentingWriter
{

    private Writer out;
    private String newline;
    private int depth;
    private StringBuffer buffer;

    public IndentingWriter(Writer out)
    {
        // The buffer starts as four tabs and is only ever grown by indent.
        buffer = new StringBuffer(100);
        buffer.append("\t\t\t\t");
        depth = 0;
        this.out = out;
        newline = System.getProperty("line.separator");
    }

    // Methoden, um Liste von Key/Werte-Paaren zu schreiben.

    protected void indent() throws IOException
    {
        int newLength = getDepth();
        // The buffer doubles until it covers the depth; for depth 6, four tabs become eight and
        // the first six are written.
        while (buffer.length() < newLength)
        {
            buffer.append(buffer.toString());
        }
        out.write(buffer.toString(), 0, newLength);
    }

    public void beginList(String name) throws IOException
    {
        indent();
        out.write(name);
        out.write(newline);

        // The bracket sits at the same indent as the list name, and raising depth afterwards puts
        // the entries one tab deeper.
        indent();
        out.write("[" + newline);
        depth++;
    }

    protected void writeEntry(String key, String value) throws IOException
    {
        indent();
        out.write(key);
        // Character 9 is a tab, which separates the key from the value.
        out.write(9);
        out.write(value);
        out.write(newline);
    }

    public void writeDouble(String key, double value) throws IOException
    {
        // Infinite and NaN values cannot be written as numbers, so they become "0".
        if (Double.isInfinite(value) || Double.isNaN(value))
        {
            writeEntry(key, "0");
        }
        else
        {
            writeEntry(key, Double.toString(value));
        }
    }

    public void writeInt(String key, int value) throws IOException
    {
        writeEntry(key, Integer.toString(value));
    }

    public void writeNumber(String key, Number value) throws IOException
    {
        if (Double.isInfinite(value.doubleValue()) || Double.isNaN(value.doubleValue()))
        {
            writeEntry(key, "0");
        }
        else
        {
            writeEntry(key, value.toString());
        }
    }

    public void writeBoolean(String key, boolean value) throws IOException
    {
        // Booleans are written as 1 or 0 rather than true/false.
        writeEntry(key, value ? "1" : "0");
    }

    public void writeString(String key, String value) throws IOException
    {
        writeEntry(key, escape(value));
    }

    public void writeValue(String key, Object value) throws IOException
    {
        if (value == null)
        {
            // A null value comes out as the quoted string "null".
            writeString(key, "null");
        }
        else
        {
            // Dispatch order matters: Double and Integer keep their own formats, and any other
            // Number goes through writeDouble, so a Long 5 is written as "5.0".
            if (value instanceof Double)
            {
                writeDouble(key, ((Double) value).doubleValue());
            }
            else
            {
                if (value instanceof Integer)
                {
                    writeInt(key, ((Integer) value).intValue());
                }
                else
                {
                    if (value instanceof Number)
                    {
                        writeDouble(key, ((Number) value).doubleValue());
                    }
                    else
                    {
                        if (value instanceof Collection)
                        {
                            // Collections become a nested list whose elements are each written
                            // through writeValue under the key "item", so collections can nest.
                            writeList(key, "item", (Collection) value);
                        }
                        else
                        {
                            writeString(key, value.toString());
                        }
                    }
                }
            }
        }
    }

    public void writeList(String name, String markerName, Collection values) throws IOException
    {
        beginList(name);

        Iterator markers = values.iterator();
        while (markers.hasNext())
        {
            writeValue(markerName, markers.next());
        }

        endList();
    }

    protected String escape(String value)
    {
        // A first pass checks whether any character needs escaping; if none does, the value is
        // just wrapped in quotes without building a new buffer.
        boolean modified = false;
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            if (((c > 0x7f) || (c == '&') || (c == '"')))
            {
                modified = true;
                break;
            }
        }

        if (!modified)
        {
            return '"' + value + '"';
        }

        // The extra 9 characters are only the starting capacity, and the buffer grows when more
        // entities are needed.
        StringBuffer buffer = new StringBuffer(value.length() + 9);
        buffer.append('"');
        for (int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Each UTF-16 unit above 0x7f becomes a hex entity; for example, 0xe9 becomes
            // "&#xe9;".
            if (c > 0x7f)
            {
                buffer.append("&#x");
                buffer.append(Integer.toHexString(c));
                buffer.append(';');
            }
            else
            {
                switch (c)
                {
                    case '&':
                        buffer.append("&amp;");
                        break;

                    case '"':
                        buffer.append("&quot;");
                        break;

                    default:
                        buffer.append(c);
                        break;
                }
            }
        }
        buffer.append('"');

        return buffer.toString();
    }

    public void endList() throws IOException
    {
        // Depth is lowered before indenting so the "]" lines up with its opening "[".
        depth--;
        indent();
        out.write("]" + newline);
    }

    public int getDepth()
    {
        return depth;
    }
}
