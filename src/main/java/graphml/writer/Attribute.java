/*
 * Holds a name, a string value and an integer index, each set once by a constructor and then only
 * read back through getters.
 */
package graphml.writer;

public final class Attribute
{

    private String name;
    private String value;
    private int index;

    /**
     * Creates a new instance of Attribute
     */
    public Attribute(String name, String value)
    {
        // The two-argument form stores -1 as the index.
        this(name, value, -1);
    }

    public Attribute(String name, String value, int index)
    {
        this.name = name;
        this.value = value;
        this.index = index;
    }

    public String getName()
    {
        return name;
    }

    public String getValue()
    {
        return value;
    }

    public int getIndex()
    {
        return index;
    }
    
}
