package app.source;

import inject.InstanceFactory;
import inject.ProvisionChecks;

/**
 * Factory that returns a fresh disk Source on every call; only the provider itself is shared.
 */
public final class DiskSourceProvider implements InstanceFactory
{
    public static DiskSourceProvider getInstance()
    {
        return SingletonHolder.getInstance();
    }


    public static Source provideDiskSource()
    {
        // The created source is checked by requireProvided before being returned.
        return ProvisionChecks.requireProvided(SourceFactory.createDiskSource());
    }


    @Override
    public Source get()
    {
        return provideDiskSource();
    }


    /**
     * The instance is created when this holder class is first loaded.
     */
    public abstract static class SingletonHolder
    {

        public static final DiskSourceProvider INSTANCE = new DiskSourceProvider();

        public static DiskSourceProvider getInstance()
        {
            return INSTANCE;
        }
    }
}
