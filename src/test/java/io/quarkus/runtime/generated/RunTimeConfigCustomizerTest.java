/*
 * Builds a config through the shared configWith helper, with a temporary properties file as the
 * config location. It then reads runtime mapping roots from that config to check both built-in
 * defaults and one value taken from the file.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.logging.LogRuntimeConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.smallrye.config.SmallRyeConfig;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Checks the runtime mapping roots, read with the static-init defaults, through the config the
 * Quarkus runtime builds.
 */
class RunTimeConfigCustomizerTest {
    @Test
    void runtimeRootsReadDefaultsAndTheLocationFile(@TempDir Path dir) throws Exception {
        // The file sets only the shutdown timeout, so every other value asserted below must come
        // from defaults.
        Path file = Files.writeString(dir.resolve("app.properties"), "quarkus.shutdown.timeout=10s\n");
        SmallRyeConfig config = StaticInitConfigCustomizerTest.configWith("quarkus.config.locations", file.toString());
        LogRuntimeConfig log = config.getConfigMapping(LogRuntimeConfig.class);
        assertEquals(Level.WARNING, log.level());
        // Set equality means an added or a missing filter category fails this check.
        assertEquals(Set.of("io.netty.util.internal.PlatformDependent0", "io.netty.resolver.dns.DnsServerAddressStreamProviders",
                "org.jboss.threads"), log.filters().keySet());
        // List equality checks the order of the prefixes too.
        assertEquals(List.of("direct buffer constructor", "jdk.internal.misc.Unsafe", "sun.misc.Unsafe"),
                log.filters().get("io.netty.util.internal.PlatformDependent0").ifStartsWith());
        assertEquals("ERROR", log.categories().get("io.quarkus.config").level().getLevel().getName());
        assertEquals(0, log.console().darken());
        assertFalse(config.getConfigMapping(BannerRuntimeConfig.class).enabled());
        // The timeout is optional; "10s" from the file converts to Duration.ofSeconds(10), and
        // orElseThrow fails the test if no value was set.
        assertEquals(Duration.ofSeconds(10), config.getConfigMapping(ShutdownConfig.class).timeout().orElseThrow());
    }
}
