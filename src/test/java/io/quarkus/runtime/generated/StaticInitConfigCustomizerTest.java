/*
 * Checks defaults on the config from ConfigProvider, and converters, a location file and mapping
 * roots on fresh builds from ConfigUtils.configBuilder(). configWith sets a system property for
 * the length of one build only, and the runtime-customizer test reuses it.
 */
package io.quarkus.runtime.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.jackson.runtime.JacksonBuildTimeConfig;
import io.quarkus.qute.runtime.QuteConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.LiveReloadConfig;
import io.quarkus.runtime.LocalesBuildTimeConfig;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.MemorySize;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.smallrye.common.net.CidrAddress;
import io.smallrye.config.SmallRyeConfig;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.logging.Level;

import org.eclipse.microprofile.config.ConfigProvider;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Checks the static-init customizer through the configs the Quarkus runtime builds with it.
 */
class StaticInitConfigCustomizerTest {
    /** A config built by the Quarkus runtime with the given system property set while it is built. */
    static SmallRyeConfig configWith(String name, String value) {
        // System properties are global to the JVM; the finally block clears this one even when
        // build throws, so it does not leak into later tests.
        System.setProperty(name, value);
        try {
            return ConfigUtils.configBuilder().build();
        } finally {
            System.clearProperty(name);
        }
    }

    @Test
    void defaults() {
        // Raw values are the stored strings before conversion, so the level reads "WARN" here, not
        // a Level.
        SmallRyeConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class);
        assertEquals("WARN", config.getRawValue("quarkus.log.level"));
        assertEquals("prod", config.getRawValue("quarkus.profile"));
        assertEquals(false, config.getValue("quarkus.banner.enabled", Boolean.class));
    }

    @Test
    void convertersAndABadValue() {
        SmallRyeConfig config = ConfigUtils.configBuilder().build();
        assertEquals(Duration.ofSeconds(10), config.convert("10s", Duration.class));
        // "10M" is 10 × 1024 × 1024 = 10485760 bytes, so M counts binary megabytes, not
        // 10,000,000.
        assertEquals(10485760L, config.convert("10M", MemorySize.class).asLongValue());
        assertEquals(Level.WARNING, config.convert("WARN", Level.class));
        assertEquals(8, config.convert("10.0.0.0/8", CidrAddress.class).getNetmaskBits());
        assertEquals(8080, config.convert("localhost:8080", InetSocketAddress.class).getPort());
        // An unparsable duration makes convert throw instead of returning null or a default.
        assertThrows(IllegalArgumentException.class, () -> config.convert("ten", Duration.class));
    }

    @Test
    void propertiesLocationFileWinsOverDefaults(@TempDir Path dir) throws Exception {
        // The file overrides a default (the log level, WARN in defaults()) and adds a property
        // that has no default.
        Path file = Files.writeString(dir.resolve("app.properties"), "quarkus.log.level=DEBUG\ngreeting=hello\n");
        SmallRyeConfig config = configWith("quarkus.config.locations", file.toString());
        assertEquals("hello", config.getRawValue("greeting"));
        assertEquals("DEBUG", config.getRawValue("quarkus.log.level"));
        // The winning value's source name contains the file path, which shows the value came from
        // the file.
        assertTrue(config.getConfigValue("quarkus.log.level").getSourceName().contains(file.toString()));
    }

    @Test
    void mappingRoots() {
        // The application name exists only as a system property during the build, so reading it
        // back shows that system properties feed the mapping.
        SmallRyeConfig config = configWith("quarkus.application.name", "shop");
        assertEquals("shop", config.getConfigMapping(ApplicationConfig.class).name().orElseThrow());
        assertEquals(List.of("qute.html", "qute.txt", "html", "txt"), config.getConfigMapping(QuteConfig.class).suffixes());
        // These checks show only that the roots are registered; none of their values are read.
        assertNotNull(config.getConfigMapping(LogBuildTimeConfig.class));
        assertNotNull(config.getConfigMapping(LocalesBuildTimeConfig.class));
        assertNotNull(config.getConfigMapping(LiveReloadConfig.class));
        assertNotNull(config.getConfigMapping(JacksonBuildTimeConfig.class));
    }
}
