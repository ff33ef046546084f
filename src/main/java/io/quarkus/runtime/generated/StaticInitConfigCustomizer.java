/*
 * Supplies static-init configuration for SmallRye Config. When the builder invokes configBuilder,
 * it adds a fixed table of default property values, the shared converters at priority 200, a
 * properties-file source factory and six config mappings. All values come from static state: the
 * defaults map filled once here, and the converter and ConfigClass fields of SharedConfig, whose
 * first access initializes that class.
 */
package io.quarkus.runtime.generated;

import io.quarkus.runtime.configuration.AbstractConfigBuilder;
import io.smallrye.config.PropertiesLocationConfigSourceFactory;
import io.smallrye.config.SmallRyeConfigBuilder;
import io.smallrye.config.SmallRyeConfigBuilderCustomizer;

import java.util.HashMap;
import java.util.Map;

public final class StaticInitConfigCustomizer extends AbstractConfigBuilder implements SmallRyeConfigBuilderCustomizer {
    /**
     * Capacity 15 gives a 16-slot table with a resize threshold of 12 at the default 0.75 load
     * factor, so the 11 entries below fit without rehashing; a twelfth would still fit, while a
     * thirteenth triggers a resize.
     */
    static Map<String, String> defaults = new HashMap<>(15);

    static {
        // Category names containing dots are quoted, so the whole name, such as
        // io.netty.util.internal.PlatformDependent0, is read as one key segment instead of being
        // split at each dot.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".target-level", "TRACE");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".target-level", "WARN");
        defaults.put("quarkus.log.category.\"io.quarkus.config\".level", "ERROR");
        defaults.put("quarkus.log.level", "WARN");
        defaults.put("quarkus.log.console.darken", "0");
        defaults.put("quarkus.log.filter.\"io.netty.resolver.dns.DnsServerAddressStreamProviders\".if-starts-with", "Can not find io.netty.resolver.dns.macos.MacOSDnsServerAddressStreamProvider in the classpath");
        // The value holds three comma-separated prefixes for the same filter.
        defaults.put("quarkus.log.filter.\"io.netty.util.internal.PlatformDependent0\".if-starts-with", "direct buffer constructor,jdk.internal.misc.Unsafe,sun.misc.Unsafe");
        defaults.put("quarkus.banner.enabled", "false");
        defaults.put("quarkus.log.filter.\"org.jboss.threads\".if-starts-with", "JBoss Threads version");
        defaults.put("platform.quarkus.native.builder-image", "mandrel");
        defaults.put("quarkus.profile", "prod");
    }

    @Override
    public void configBuilder(final SmallRyeConfigBuilder builder) {
        // The same static map is passed on every call, so every builder customized here gets
        // identical defaults.
        withDefaultValues(builder, defaults);
        // The first read of a SharedConfig field triggers that class's initialization, running all
        // of its static blocks. Each target type is passed by name, and priority 200 ranks above
        // the MicroProfile default of 100, so these converters take precedence over same-type
        // converters left at default priority.
        withConverter(builder, "io.smallrye.common.net.CidrAddress", 200, SharedConfig.cidrAddressConverter);
        withConverter(builder, "io.quarkus.runtime.configuration.MemorySize", 200, SharedConfig.memorySizeConverter);
        withConverter(builder, "java.util.Locale", 200, SharedConfig.localeConverter);
        withConverter(builder, "java.util.logging.Level", 200, SharedConfig.levelConverter);
        withConverter(builder, "java.net.InetSocketAddress", 200, SharedConfig.inetSocketAddressConverter);
        withConverter(builder, "java.nio.charset.Charset", 200, SharedConfig.charsetConverter);
        withConverter(builder, "java.net.InetAddress", 200, SharedConfig.inetAddressConverter);
        withConverter(builder, "java.util.regex.Pattern", 200, SharedConfig.regexConverter);
        withConverter(builder, "java.time.ZoneId", 200, SharedConfig.zoneIdConverter);
        withConverter(builder, "java.time.Duration", 200, SharedConfig.durationConverter);
        withConverter(builder, "java.nio.file.Path", 200, SharedConfig.pathConverter);
        // Adds the factory that reads properties files as a config source, after the defaults and
        // converters.
        withSource(builder, new PropertiesLocationConfigSourceFactory());
        // Only six of SharedConfig's mappings are registered here; runtime ones such as
        // LogRuntimeConfig and ThreadPoolConfig are not added by this customizer.
        withMapping(builder, SharedConfig.logBuildTimeConfig);
        withMapping(builder, SharedConfig.localesBuildTimeConfig);
        withMapping(builder, SharedConfig.quteConfig);
        withMapping(builder, SharedConfig.liveReloadConfig);
        withMapping(builder, SharedConfig.jacksonBuildTimeConfig);
        withMapping(builder, SharedConfig.applicationConfig);
    }
}
