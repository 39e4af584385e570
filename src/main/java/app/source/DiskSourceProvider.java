/*
 * Factory that builds a new disk Source on each get call through SourceFactory. The factory itself
 * is one shared instance, kept in a nested holder class.
 */
package app.source;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiskSourceProvider implements Factory<Source>
{
    public static DiskSourceProvider getInstance()
    {
        return SingletonHolder.getInstance();
    }


    public static Source provideDiskSource()
    {
        // The created source is checked by checkNotNullFromProvides before being returned.
        return Preconditions.checkNotNullFromProvides(SourceFactory.createDiskSource());
    }


    @Override
    public Source get()
    {
        // Each call builds another DiskSource rather than returning a cached one.
        return provideDiskSource();
    }


    public abstract static class SingletonHolder
    {

        /**
         * Created once, when the holder class is first initialised.
         */
        public static final DiskSourceProvider INSTANCE = new DiskSourceProvider();

        public static DiskSourceProvider getInstance()
        {
            return INSTANCE;
        }
    }
}
