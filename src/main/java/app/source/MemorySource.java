/*
 * Another Source implementation with no state or methods of its own.
 */
package app.source;

public class MemorySource implements Source
{
}
