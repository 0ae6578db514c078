package haider.plugin.landClaim;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubhost.ExampleHost;

/**
 * Runs the plug-in in the example host, as a server would, and hands back what each typed line
 * printed.
 */
public class HostHarness {
    private final List<String> output = new ArrayList<>();
    private final ExampleHost host;

    public HostHarness(File dataFolder) throws Exception {
        host = new ExampleHost(dataFolder, HostHarness.class::getClassLoader, output::add);
        host.load();
    }

    /**
     * Runs the lines and returns what they printed, the plug-in's log lines left out.
     */
    public List<String> run(String... lines) {
        return runWithLog(lines).stream().filter(line -> !line.startsWith("[LandClaim/")).toList();
    }

    public List<String> runWithLog(String... lines) {
        output.clear();
        for (String line : lines) {
            host.run(line);
        }
        return new ArrayList<>(output);
    }

    public void disable() {
        host.disable();
    }

    public static void assertPrinted(List<String> output, String line) {
        assertTrue(output.contains(line), "expected \"" + line + "\" in " + output);
    }

    public static void assertNotPrinted(List<String> output, String line) {
        assertTrue(!output.contains(line), "did not expect \"" + line + "\" in " + output);
    }
}
