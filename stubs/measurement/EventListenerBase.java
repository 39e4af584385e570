// Stand-in for the measurement SDK's base of event listeners (nothing is called on it).
package measurement;

public interface EventListenerBase {
}
