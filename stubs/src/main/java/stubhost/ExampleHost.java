/*
 * Loads one plug-in the way a game server would and turns each typed line into a player action or
 * a scheduler tick, printing whether each fired event was cancelled.
 */
package stubhost;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.InventoryView;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Example host, a stand-in for the game server: it loads one plug-in as a server does (reads
 * plugin.yml, creates the main class, registers its commands, enables it) and turns typed lines
 * into player actions, one a line:
 * <pre>
 * join NAME [op] | quit NAME | move NAME X Y Z [WORLD] | NAME /COMMAND [ARGS...] | console /COMMAND [ARGS...]
 * break NAME X Y Z | place NAME X Y Z MATERIAL | use NAME X Y Z MATERIAL | bucket NAME X Y Z
 * hit NAME ENTITY_TYPE X Y Z | explode X Y Z RADIUS | click NAME SLOT [right] | tick [N] | restart
 * </pre>
 * Run it as {@code java -jar landclaim-server-stub-1.0.jar PLUGIN.jar DATA_FOLDER}.
 */
public class ExampleHost {
    private final Server server;
    private final File pluginsFolder;
    private final Supplier<ClassLoader> loaders;
    private JavaPlugin plugin;

    /**
     * @param loaders gives a fresh class loader of the plug-in's files at each load
     */
    public ExampleHost(File pluginsFolder, Supplier<ClassLoader> loaders, Consumer<String> out) {
        this.server = new Server(out);
        this.pluginsFolder = pluginsFolder;
        this.loaders = loaders;
        Bukkit.setServer(server);
    }

    public void load() throws Exception {
        ClassLoader loader = loaders.get();
        Map<String, Object> description;
        try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        String name = String.valueOf(description.get("name"));
        plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main")), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.init(server, name, new File(pluginsFolder, name), loader);
        Object commands = description.get("commands");
        if (commands instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) commands).entrySet()) {
                Object usage = entry.getValue() instanceof Map ? ((Map<?, ?>) entry.getValue()).get("usage") : null;
                server.registerCommand(new PluginCommand(String.valueOf(entry.getKey()), plugin,
                        usage == null ? null : String.valueOf(usage)));
            }
        }
        server.getPluginManager().enablePlugin(plugin);
    }

    public void disable() {
        server.getPluginManager().disablePlugin(plugin);
    }

    /**
     * Carries out one typed line; a malformed one is answered with an error line.
     */
    public void run(String line) {
        String[] words = line.trim().split("\\s+");
        if (words[0].isEmpty() || words[0].startsWith("#")) {
            return;
        }
        try {
            act(line.trim(), words);
        } catch (Exception e) {
            server.print("error: " + e);
        }
        printParticles();
    }

    /**
     * Prints, for each player, the particles spawned for him since the last time.
     */
    private void printParticles() {
        for (Player player : server.getOnlinePlayers()) {
            String particles = player.takeParticles();
            if (particles != null) {
                server.print("[" + player.getName() + "] " + particles);
            }
        }
    }

    private void act(String line, String[] words) throws Exception {
        if (words.length > 1 && words[1].startsWith("/")) {
            String command = line.substring(line.indexOf('/') + 1);
            server.dispatchCommand(words[0].equals("console") ? server.getConsoleSender() : player(words[0]), command);
            return;
        }
        switch (words[0]) {
            case "join" -> server.join(words[1], words.length > 2 && words[2].equals("op"));
            case "quit" -> server.quit(player(words[1]));
            case "move" -> {
                Player player = player(words[1]);
                World world = words.length > 5 ? server.getWorld(words[5]) : player.getLocation().getWorld();
                Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]));
                if (!report(new PlayerMoveEvent(player, player.getLocation(), to))) {
                    player.teleport(to);
                }
            }
            case "break" -> {
                Block block = block(words);
                if (!report(new BlockBreakEvent(block, player(words[1])))) {
                    block.setType(Material.AIR);
                }
            }
            case "place" -> {
                Block block = block(words);
                if (!report(new BlockPlaceEvent(block, player(words[1])))) {
                    block.setType(Material.valueOf(words[5].toUpperCase()));
                }
            }
            case "use" -> {
                Block block = block(words);
                block.setType(Material.valueOf(words[5].toUpperCase()));
                report(new PlayerInteractEvent(player(words[1]), Action.RIGHT_CLICK_BLOCK, block));
            }
            // Only the event is fired; when it is allowed no liquid is placed, unlike a server,
            // which fills the block after an uncancelled bucket empty.
            case "bucket" -> report(new PlayerBucketEmptyEvent(player(words[1]), block(words)));
            case "hit" -> {
                Player player = player(words[1]);
                Location at = new Location(player.getLocation().getWorld(), Double.parseDouble(words[3]),
                        Double.parseDouble(words[4]), Double.parseDouble(words[5]));
                // The damaged entity is made anew at the given point for each hit and nothing is
                // done to it afterwards, whereas a server applies the damage to an existing entity
                // when the event is not cancelled.
                report(new EntityDamageByEntityEvent(player,
                        new Entity(EntityType.valueOf(words[2].toUpperCase()), UUID.randomUUID(), at)));
            }
            case "explode" -> explode(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                    Integer.parseInt(words[3]), Integer.parseInt(words[4]));
            case "click" -> {
                Player player = player(words[1]);
                InventoryView view = player.getOpenInventory();
                if (view == null) {
                    server.print("[" + player.getName() + "] has no menu open");
                    return;
                }
                int slot = Integer.parseInt(words[2]);
                if (!report(new InventoryClickEvent(view, slot, words.length > 3 && words[3].equals("right")))
                        && slot < view.getTopInventory().getSize()) {
                    view.getTopInventory().setItem(slot, null);
                }
            }
            case "tick" -> {
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) {
                    server.getScheduler().tick();
                    printParticles();
                }
            }
            case "restart" -> {
                disable();
                load();
            }
            default -> server.print("error: unknown action " + words[0]);
        }
    }

    private Player player(String name) {
        Player player = server.getPlayer(name);
        if (player == null || !player.getName().equalsIgnoreCase(name)) {
            throw new IllegalArgumentException("no player " + name + " online");
        }
        return player;
    }

    private Block block(String[] words) {
        return player(words[1]).getLocation().getWorld().getBlockAt(Integer.parseInt(words[2]),
                Integer.parseInt(words[3]), Integer.parseInt(words[4]));
    }

    /**
     * Fires the event and prints whether it was cancelled.
     */
    private boolean report(Event event) {
        server.getPluginManager().callEvent(event);
        server.print(event.isCancelled() ? "cancelled" : "allowed");
        return event.isCancelled();
    }

    private void explode(int x, int y, int z, int radius) {
        World world = server.getWorld("world");
        List<Block> blocks = new ArrayList<>();
        // Every non-air block in the cube of side 2×radius+1 around the point is offered to the
        // plug-in, unlike a server explosion, whose reach falls off with distance and block
        // resistance; with radius 1 that is up to 27 blocks.
        for (int bx = x - radius; bx <= x + radius; bx++) {
            for (int by = y - radius; by <= y + radius; by++) {
                for (int bz = z - radius; bz <= z + radius; bz++) {
                    Block block = world.getBlockAt(bx, by, bz);
                    if (block.getType() != Material.AIR) {
                        blocks.add(block);
                    }
                }
            }
        }
        EntityExplodeEvent event = new EntityExplodeEvent(new ArrayList<>(blocks));
        server.getPluginManager().callEvent(event);
        // A cancelled explosion destroys nothing, so every collected block counts as spared in the
        // line printed below.
        List<Block> destroyed = event.isCancelled() ? List.of() : event.blockList();
        destroyed.forEach(block -> block.setType(Material.AIR));
        server.print("explosion destroys " + destroyed.size() + " blocks and spares "
                + (blocks.size() - destroyed.size()));
    }

    public static void main(String[] args) throws Exception {
        if (args.length < 2) {
            System.err.println("usage: java -jar landclaim-server-stub-1.0.jar PLUGIN.jar DATA_FOLDER");
            System.exit(2);
        }
        URL jar = new File(args[0]).toURI().toURL();
        ExampleHost host = new ExampleHost(new File(args[1]),
                () -> new URLClassLoader(new URL[] {jar}, ExampleHost.class.getClassLoader()), System.out::println);
        host.load();
        boolean echo = System.console() == null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (echo && !line.isBlank()) {
                System.out.println("> " + line);
            }
            host.run(line);
        }
        host.disable();
    }
}
