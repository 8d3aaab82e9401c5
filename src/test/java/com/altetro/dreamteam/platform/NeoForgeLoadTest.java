/*
 * Runs the shared load checks with the mod loaded through NeoForge.
 */
package com.altetro.dreamteam.platform;

/** Jobs 3, 4 and 5. */
class NeoForgeLoadTest extends LoadTest {
    NeoForgeLoadTest() throws Exception {
        super("neoforge");
    }
}
