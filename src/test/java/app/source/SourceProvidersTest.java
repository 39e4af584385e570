/*
 * Checks that MemorySourceProvider and DiskSourceProvider each return the same instance from
 * getInstance, while two calls of get() give two different Source objects of the matching class.
 */
package app.source;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SourceProvidersTest {
    @Test
    public void eachSharedProviderHandsOutAFreshSourceOfItsKind() {
        MemorySourceProvider memory = MemorySourceProvider.getInstance();
        DiskSourceProvider disk = DiskSourceProvider.getInstance();
        assertSame(memory, MemorySourceProvider.getInstance());
        assertSame(disk, DiskSourceProvider.getInstance());
        Source memorySource = memory.get();
        Source diskSource = disk.get();
        assertTrue(memorySource instanceof MemorySource);
        assertTrue(diskSource instanceof DiskSource);
        // Sources are not cached: the second get() returns a new object.
        assertNotSame(memorySource, memory.get());
        assertNotSame(diskSource, disk.get());
    }
}
