/*
 * Checks how the indenting writer escapes strings and writes values of each kind. Nested lists go
 * one tab deeper per level, and every line ends with the platform line separator.
 */
package graphml.writer;

import static org.junit.Assert.assertEquals;

import java.io.StringWriter;
import java.util.List;

import org.junit.Test;

public class IndentingWriterTest
{
    @Test
    public void escapesAmpersandQuoteAndCharactersAbove7f()
    {
        // & becomes &amp;, a quote becomes &quot;, and é (0xe9, above 0x7f) becomes a hex
        // character reference, all wrapped in quotes.
        assertEquals("\"a&amp;&quot;&#xe9;\"", new IndentingWriter(new StringWriter()).escape("a&\"\u00e9"));
    }

    @Test
    public void writesValuesByKindAndNestsListsByTabs() throws Exception
    {
        StringWriter text = new StringWriter();
        IndentingWriter out = new IndentingWriter(text);
        // Null is expected as the quoted string "null", a Long as the decimal 5.0, and NaN as 0.
        out.writeValue("n", null);
        out.writeValue("l", Long.valueOf(5));
        out.writeValue("d", Double.NaN);
        out.beginList("outer");
        // A list value becomes a bracketed block with one item line per element: numbers bare,
        // strings quoted.
        out.writeValue("list", List.of(Integer.valueOf(1), "s"));
        out.endList();
        assertEquals(String.join(System.lineSeparator(),
                "n\t\"null\"", "l\t5.0", "d\t0", "outer", "[",
                "\tlist", "\t[", "\t\titem\t1", "\t\titem\t\"s\"", "\t]", "]", ""), text.toString());
    }
}
