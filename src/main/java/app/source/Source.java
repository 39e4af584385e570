package app.source;

/**
 * A place data comes from; MemorySource and DiskSource are its kinds.
 */
public interface Source
{
}
