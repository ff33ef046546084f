/*
 * Holds, as static fields of an abstract base, the converter instances and mapping descriptors
 * that customizers such as StaticInitConfigCustomizer read by field name. Each ConfigClass is
 * built by configClass from a class name and a property prefix, and each is followed by a static
 * block that passes that class, and for some its nested classes, to ensureLoaded. Java runs these
 * field initializers and static blocks in textual order the first time any of the fields is read,
 * so all of them run together, once, when the class is initialized.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.quarkus.runtime.configuration.CharsetConverter;
import io.quarkus.runtime.configuration.CidrAddressConverter;
import io.quarkus.runtime.configuration.DurationConverter;
import io.quarkus.runtime.configuration.InetAddressConverter;
import io.quarkus.runtime.configuration.InetSocketAddressConverter;
import io.quarkus.runtime.configuration.LocaleConverter;
import io.quarkus.runtime.configuration.MemorySizeConverter;
import io.quarkus.runtime.configuration.PathConverter;
import io.quarkus.runtime.configuration.RegexConverter;
import io.quarkus.runtime.configuration.ZoneIdConverter;
import io.quarkus.runtime.logging.LevelConverter;
import io.smallrye.config.ConfigMappings.ConfigClass;

import org.eclipse.microprofile.config.spi.Converter;

/**
 * Declared abstract with nothing but static state, so it cannot be instantiated; callers in this
 * package read its fields directly, and extending AbstractConfigBuilder gives the initializers
 * access to configClass and ensureLoaded.
 */
public abstract class SharedConfig extends AbstractConfigBuilder {
    /**
     * One instance of each converter is created at class initialization and shared by every
     * builder that registers it, so any state a converter holds is shared across those builders.
     */
    static Converter cidrAddressConverter = new CidrAddressConverter();
    static Converter memorySizeConverter = new MemorySizeConverter();
    static Converter localeConverter = new LocaleConverter();
    static Converter levelConverter = new LevelConverter();
    static Converter inetSocketAddressConverter = new InetSocketAddressConverter();
    static Converter charsetConverter = new CharsetConverter();
    static Converter inetAddressConverter = new InetAddressConverter();
    static Converter regexConverter = new RegexConverter();
    static Converter zoneIdConverter = new ZoneIdConverter();
    static Converter durationConverter = new DurationConverter();
    static Converter pathConverter = new PathConverter();
    /**
     * The Qute build config here and the Qute runtime config further down both use the prefix
     * quarkus.qute, so their properties live under one namespace.
     */
    static ConfigClass quteConfig = configClass("io.quarkus.qute.runtime.QuteConfig", "quarkus.qute");
    /**
     * Has no initializer and is set inside the following static block, so it stays null until that
     * block has run during class initialization.
     */
    static ConfigClass shutdownConfig;

    static {
        // The test-mode and dev-mode classes are passed to ensureLoaded alongside QuteConfig but
        // get no ConfigClass field of their own.
        ensureLoaded("io.quarkus.qute.runtime.QuteConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteTestModeConfig");
        ensureLoaded("io.quarkus.qute.runtime.QuteDevModeConfig");
        // Assigned between ensureLoaded calls, so textual order guarantees shutdownConfig is built
        // before ShutdownConfig itself is passed to ensureLoaded.
        shutdownConfig = configClass("io.quarkus.runtime.shutdown.ShutdownConfig", "quarkus.shutdown");
        ensureLoaded("io.quarkus.runtime.shutdown.ShutdownConfig");
    }

    static ConfigClass quteRuntimeConfig = configClass("io.quarkus.qute.runtime.QuteRuntimeConfig", "quarkus.qute");

    static {
        ensureLoaded("io.quarkus.qute.runtime.QuteRuntimeConfig");
    }

    static ConfigClass logRuntimeConfig = configClass("io.quarkus.runtime.logging.LogRuntimeConfig", "quarkus.log");

    static {
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig");
        // Nested types use the $ binary-name separator, for example
        // LogRuntimeConfig$FileConfig$RotationConfig for a class two levels deep, rather than the
        // dotted source form.
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SyslogConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$AsyncConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$ConsoleConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$FileConfig$RotationConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$SocketConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CleanupFilterConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogRuntimeConfig$CategoryConfig");
    }

    static ConfigClass picocliConfiguration = configClass("io.quarkus.picocli.runtime.PicocliConfiguration", "quarkus.picocli");

    static {
        ensureLoaded("io.quarkus.picocli.runtime.PicocliConfiguration");
    }

    static ConfigClass liveReloadConfig = configClass("io.quarkus.runtime.LiveReloadConfig", "quarkus.live-reload");

    static {
        ensureLoaded("io.quarkus.runtime.LiveReloadConfig");
    }

    static ConfigClass consoleRuntimeConfig = configClass("io.quarkus.runtime.console.ConsoleRuntimeConfig", "quarkus.console");

    static {
        ensureLoaded("io.quarkus.runtime.console.ConsoleRuntimeConfig");
    }

    static ConfigClass applicationConfig = configClass("io.quarkus.runtime.ApplicationConfig", "quarkus.application");

    static {
        ensureLoaded("io.quarkus.runtime.ApplicationConfig");
    }

    static ConfigClass bannerRuntimeConfig = configClass("io.quarkus.runtime.BannerRuntimeConfig", "quarkus.banner");

    static {
        ensureLoaded("io.quarkus.runtime.BannerRuntimeConfig");
    }

    /**
     * InitRuntimeConfig, LocalesBuildTimeConfig and ConfigConfig all take the bare prefix quarkus,
     * so the three share one namespace at the root.
     */
    static ConfigClass initRuntimeConfig = configClass("io.quarkus.runtime.init.InitRuntimeConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.init.InitRuntimeConfig");
    }

    static ConfigClass localesBuildTimeConfig = configClass("io.quarkus.runtime.LocalesBuildTimeConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.LocalesBuildTimeConfig");
    }

    /**
     * Shares the quarkus.log prefix with LogRuntimeConfig above, and likewise loads its nested
     * category class by binary name.
     */
    static ConfigClass logBuildTimeConfig = configClass("io.quarkus.runtime.logging.LogBuildTimeConfig", "quarkus.log");

    static {
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig");
        ensureLoaded("io.quarkus.runtime.logging.LogBuildTimeConfig$CategoryBuildTimeConfig");
    }

    static ConfigClass jacksonBuildTimeConfig = configClass("io.quarkus.jackson.runtime.JacksonBuildTimeConfig", "quarkus.jackson");

    static {
        ensureLoaded("io.quarkus.jackson.runtime.JacksonBuildTimeConfig");
    }

    static ConfigClass configConfig = configClass("io.quarkus.runtime.ConfigConfig", "quarkus");

    static {
        ensureLoaded("io.quarkus.runtime.ConfigConfig");
    }

    static ConfigClass launchConfig = configClass("io.quarkus.runtime.LaunchConfig", "quarkus.launch");

    static {
        ensureLoaded("io.quarkus.runtime.LaunchConfig");
    }

    /**
     * Every descriptor follows the same pattern of a configClass field plus a matching
     * ensureLoaded block, and the customizer refers to it by field name.
     */
    static ConfigClass threadPoolConfig = configClass("io.quarkus.runtime.ThreadPoolConfig", "quarkus.thread-pool");

    static {
        ensureLoaded("io.quarkus.runtime.ThreadPoolConfig");
    }
}
