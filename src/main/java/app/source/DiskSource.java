/*
 * Implements the empty Source interface and declares nothing itself.
 */
package app.source;

public class DiskSource implements Source
{
}
