/*
 * Runs the shared load checks with the mod loaded through Fabric.
 */
package com.altetro.dreamteam.platform;

/** Jobs 1, 2 and 5. */
class FabricLoadTest extends LoadTest {
    FabricLoadTest() throws Exception {
        super("fabric");
    }
}
