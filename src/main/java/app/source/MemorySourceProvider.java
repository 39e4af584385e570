package app.source;

import inject.InstanceFactory;
import inject.ProvisionChecks;

/**
 * Factory that returns a fresh memory Source on every call; only the provider itself is shared.
 */
public final class MemorySourceProvider implements InstanceFactory
{
    public static MemorySourceProvider getInstance()
    {
        return SingletonHolder.getInstance();
    }


    /**
     * The created source is checked by requireProvided before being returned.
     */
    public static Source provideMemorySource()
    {
        return ProvisionChecks.requireProvided(SourceFactory.createMemorySource());
    }


    @Override
    public Source get()
    {
        return provideMemorySource();
    }


    /**
     * The instance is created when this holder class is first loaded.
     */
    public abstract static class SingletonHolder
    {

        public static final MemorySourceProvider INSTANCE = new MemorySourceProvider();

        public static MemorySourceProvider getInstance()
        {
            return INSTANCE;
        }
    }
}
