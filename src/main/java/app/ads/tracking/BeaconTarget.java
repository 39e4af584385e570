package app.ads.tracking;

/**
 * What TimeoutWatchdog calls when the work it watches does not finish in time.
 */
public interface BeaconTarget {
    /**
     * Takes no arguments, so the target must know what work it was watching.
     */
    void handleTimeout();
}
