import org.eclipse.microprofile.config.Config;
import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.config.ConfigValue;

/**
 * Prints, for each property name given on the command line, its value in the config the Quarkus
 * runtime builds and the name of the source it came from.
 */
public class ShowConfig {
    public static void main(String[] args) {
        Config config = ConfigProvider.getConfig();
        for (String name : args) {
            ConfigValue value = config.getConfigValue(name);
            System.out.println(name + " = " + value.getValue() + " (" + value.getSourceName() + ")");
        }
    }
}
