/*
 * Builds a new MemorySource or DiskSource on every call, keeping no state.
 */
package app.source;

public abstract class SourceFactory
{
    public static Source createMemorySource()
    {
        return new MemorySource();
    }

    public static Source createDiskSource()
    {
        return new DiskSource();
    }
}
