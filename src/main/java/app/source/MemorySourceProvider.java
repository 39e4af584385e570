/*
 * Mirrors the disk provider for in-memory sources. A single shared factory instance hands out a
 * new memory Source through SourceFactory each time it is asked.
 */
package app.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemorySourceProvider implements Factory<Source>
{
    public static MemorySourceProvider getInstance()
    {
        return SingletonHolder.getInstance();
    }


    /**
     * The created source is checked by checkNotNullFromProvides before being returned.
     */
    public static Source provideMemorySource()
    {
        return Preconditions.checkNotNullFromProvides(SourceFactory.createMemorySource());
    }


    @Override
    public Source get()
    {
        // Each call yields a separate MemorySource, so code that needs one shared memory source
        // must keep the returned object itself.
        return provideMemorySource();
    }


    public abstract static class SingletonHolder
    {

        public static final MemorySourceProvider INSTANCE = new MemorySourceProvider();

        public static MemorySourceProvider getInstance()
        {
            return INSTANCE;
        }
    }
}
