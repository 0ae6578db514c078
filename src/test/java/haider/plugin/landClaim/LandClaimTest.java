/*
 * Drives the plug-in end to end through HostHarness: each test types join, move, command and
 * restart lines into the example host and matches the chat lines printed, with the plug-in's log
 * lines filtered out except where runWithLog keeps them. Setup joins alice, bob and an operator
 * named admin, who start at x 0, z 0, and teardown disables the plug-in, so every test begins with
 * an empty data folder. A claim is a square of side 2r+1, so radius 5 gives 121 blocks and radius
 * 10 gives 441, and IDs rise by one per successful claim.
 */
package haider.plugin.landClaim;

import static haider.plugin.landClaim.HostHarness.assertNotPrinted;
import static haider.plugin.landClaim.HostHarness.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The chat commands, enabling, disabling and restarting, run through the example host.
 */
class LandClaimTest {
    /**
     * A fresh folder per test; the plug-in keeps its files in its LandClaim subfolder.
     */
    @TempDir
    File dataFolder;
    HostHarness host;

    @BeforeEach
    void start() throws Exception {
        // Loading the host enables the plug-in, and config.yml is already on disk before any line
        // runs.
        host = new HostHarness(dataFolder);
        // The op flag makes admin an operator, which lets admin go past the per-player claim limit
        // in the claim test.
        host.run("join alice", "join bob", "join admin op");
    }

    @AfterEach
    void stop() {
        // Tests that replace the harness leave this field pointing at the newest one, so that is
        // the one disabled.
        host.disable();
    }

    @Test
    void enablesWithEveryCommandAndSavesOnDisable() throws Exception {
        File plugin = new File(dataFolder, "LandClaim");
        assertTrue(new File(plugin, "config.yml").isFile());
        // runWithLog keeps the [LandClaim/...] lines, so one restart shows both the save line and
        // every command registration.
        List<String> log = host.runWithLog("restart");
        for (String command : List.of("claim", "unclaim", "claiminfo", "claimlist", "claimdel", "claimgui",
                "claimhelp", "claimlang", "claimborder", "trust", "untrust", "trustlist")) {
            assertPrinted(log, "[LandClaim/INFO] Command '" + command + "' registered successfully.");
        }
        assertPrinted(log, "[LandClaim/INFO] Event listeners registered successfully.");
        assertPrinted(log, "[LandClaim/INFO] All message system data saved.");
        // Checked after the restart, which has saved all message system data.
        for (String file : List.of("claims.yml", "player_languages.yml", "notification_settings.yml")) {
            assertTrue(new File(plugin, file).isFile(), file);
        }        Files.writeString(new File(plugin, "config.yml").toPath(),
                "max-claim-radius: 20\nmin-claim-radius: 5\nmax-claims-per-player: 1\ndefault-language: tr\n");
        // Config is read on enable, so the written file takes effect only with this restart: 21 is
        // above the new maximum of 20, and alice, who never chose a language, gets the new
        // default, Turkish, with the bounds 5 and 20 taken from the file.
        assertPrinted(host.run("restart", "alice /claim 21"), "[alice] Yarıçap 5 ile 20 blok arasında olmalıdır");
    }

    @Test
    void claimIsMadeAroundThePlayerOrRefused() {
        // Radius 10 around alice at 0, 0 spans -10 to 10 on both axes: 21 × 21 = 441 blocks.
        assertPrinted(host.run("alice /claim 10"), "[alice] Land claimed successfully! ID: 1, Area: 441 blocks");
        assertPrinted(host.run("alice /claim"), "[alice] Usage: /claim <radius>");
        assertPrinted(host.run("alice /claim abc"), "[alice] Please enter a valid number for the radius");
        // Bounds are inclusive: 4 and 51 fall outside the default 5 to 50.
        assertPrinted(host.run("alice /claim 4"), "[alice] Radius must be between 5 and 50 blocks");
        assertPrinted(host.run("alice /claim 51"), "[alice] Radius must be between 5 and 50 blocks");
        // Claim 1 reaches x 10, so a radius of 5 around x 15 shares its edge column.
        assertPrinted(host.run("move bob 15 64 0", "bob /claim 5"),
                "[bob] Failed to claim land! It may overlap with another claim or you've reached the maximum limit.");
        // At x 16 the square spans 11 to 21, clear of claim 1; the refused claim used no ID, so
        // this one is 2.
        assertPrinted(host.run("move bob 16 64 0", "bob /claim 5"), "[bob] Land claimed successfully! ID: 2, Area: 121 blocks");
        // Overlap is checked per world: the same square around 0, 0 in world_nether is allowed,
        // and bob is then moved back.
        assertPrinted(host.run("move bob 0 64 0 world_nether", "bob /claim 5", "move bob 0 64 0 world"),
                "[bob] Land claimed successfully! ID: 3, Area: 121 blocks");
        // Alice already owns claim 1, so these four (IDs 4 to 7) bring her to the default limit of
        // 5.
        for (int i = 1; i <= 4; i++) {
            host.run("move alice " + (i * 100) + " 64 0", "alice /claim 5");
        }
        // This sixth claim, far from any other, is refused because of the limit alone.
        assertPrinted(host.run("move alice 600 64 0", "alice /claim 5"),
                "[alice] Failed to claim land! It may overlap with another claim or you've reached the maximum limit.");
        // All six of admin's claims succeed, IDs 8 to 13, so the limit does not stop admin, who
        // joined as an operator; the last is centred on 600, 500.
        for (int i = 1; i <= 6; i++) {
            host.run("move admin " + (i * 100) + " 64 500", "admin /claim 5");
        }
        assertPrinted(host.run("admin /claimlist"), "[admin] ID: 13 | Area: 121 blocks | World: world | Center: 600,500");
    }

    @Test
    void unclaimInfoListDeleteAndHelp() {
        // With no claims at all, each location-based command gives the same refusal.
        assertPrinted(host.run("alice /unclaim"), "[alice] No claimed land at this location!");
        assertPrinted(host.run("alice /claiminfo"), "[alice] No claimed land at this location!");
        assertPrinted(host.run("alice /claimlist"), "[alice] You don't own any claimed land!");
        // Claim 1 at 100, 100 with radius 10, then claim 2 at 0, 0 with radius 5; bob stands at 0,
        // 0, inside claim 2.
        host.run("move alice 100 64 100", "alice /claim 10", "move alice 0 64 0", "alice /claim 5");
        // Any player may read a claim's details; bob's prefix is rewritten so the lines match the
        // owner's text.
        assertEquals(List.of("[alice] ====== Claim Information ======", "[alice] ID: 2", "[alice] Owner: alice",
                "[alice] Area: 121", "[alice] Coordinates: From -5, -5 to 5, 5"), host.run("bob /claiminfo")
                .stream().map(line -> line.replace("[bob]", "[alice]")).toList());
        // Claims are listed in ID order with their centre: -5 to 5 on both axes is centred on 0,
        // 0.
        assertEquals(List.of("[alice] ====== Your Claimed Lands ======",
                "[alice] ID: 1 | Area: 441 blocks | World: world | Center: 100,100",
                "[alice] ID: 2 | Area: 121 blocks | World: world | Center: 0,0"), host.run("alice /claimlist"));
        // Unclaim acts on the claim under the player and only for its owner; alice's unclaim
        // removes claim 2.
        assertPrinted(host.run("bob /unclaim"), "[bob] You can't unclaim land that you don't own!");
        assertPrinted(host.run("alice /unclaim"), "[alice] Land unclaimed successfully!");
        assertPrinted(host.run("alice /claiminfo"), "[alice] No claimed land at this location!");
        // claimdel takes an ID instead of a location, so alice can delete claim 1 while standing
        // at 0, 0.
        assertPrinted(host.run("alice /claimdel"), "[alice] Usage: /claimdel <claim_id>");
        assertPrinted(host.run("alice /claimdel x"), "[alice] Claim ID must be a valid number!");
        // A player who is not the owner gets the same message as for an ID that does not exist.
        assertPrinted(host.run("bob /claimdel 1"),
                "[bob] Failed to delete claim! Make sure the claim exists and you own it.");
        assertPrinted(host.run("alice /claimdel 1"), "[alice] Claim deleted successfully!");
        assertPrinted(host.run("alice /claimlist"), "[alice] You don't own any claimed land!");
        List<String> help = host.run("alice /claimhelp");
        assertPrinted(help, "[alice] ========== Land Claim Help Guide ==========");
        assertPrinted(help, "[alice] /claim <radius> - Claim new land with specified radius");
        // The help reports the configured limit, 5 by default.
        assertPrinted(help, "[alice] Maximum claims: 5");
    }

    @Test
    void languageIsNamedSwitchedAndRefused() {
        // The current language code is printed on its own line, English until one is chosen.
        assertEquals(List.of("[alice] Your current language: ", "[alice] en",
                "[alice] Available languages: en (English), ar (Arabic), hi (Hindi), tr (Turkish), ru (Russian)"),
                host.run("alice /claimlang"));
        assertPrinted(host.run("alice /claimlang ar"), "[alice] تم تغيير اللغة بنجاح!");
        assertPrinted(host.run("alice /claim"), "[alice] الاستخدام: /claim <نصف_القطر>");
        assertPrinted(host.run("alice /claimlang hi", "alice /claim"), "[alice] उपयोग: /claim <त्रिज्या>");
        assertPrinted(host.run("alice /claimlang tr", "alice /claim"), "[alice] Kullanım: /claim <yarıçap>");
        // Codes are matched regardless of case: RU selects Russian.
        assertPrinted(host.run("alice /claimlang RU", "alice /claim"), "[alice] Использование: /claim <радиус>");
        // The refusal is in the current language, Russian, and lists the five codes.
        assertPrinted(host.run("alice /claimlang xx"), "[alice] Неверный язык! Доступные: en, ar, hi, tr, ru");
        assertPrinted(host.run("alice /claimlang en", "alice /claim"), "[alice] Usage: /claim <radius>");
    }

    @Test
    void missingTranslationsFallBackToEnglishAndCornersAreFilledIn() {
        // Claim 1 covers 0, 0, where bob stands; being trusted lets him read its trust list.
        host.run("alice /claim 5", "bob /claimlang ru", "alice /trust bob");
        // Russian has no text for this line, so the English one is shown.
        assertPrinted(host.run("bob /trustlist"), "[bob] Total trusted players: 1");
        // Russian translates both the label and the From/to range.
        assertPrinted(host.run("bob /claiminfo"), "[bob] Координаты: От -5, -5 до 5, 5");
        // Arabic translates the label but not the range, which falls back to English with the
        // corner values still filled in.
        assertPrinted(host.run("bob /claimlang ar", "bob /claiminfo"), "[bob] الإحداثيات: From -5, -5 to 5, 5");
    }

    @Test
    void borderOfTheClaimStoodIn() {
        // Without a claim underfoot there is no border to show.
        assertPrinted(host.run("alice /claimborder"), "[alice] No claimed land at this location!");
        host.run("alice /claim 10");
        List<String> out = host.run("alice /claimborder");
        // #ff0000 is the colour used before any colour is chosen in the GUI.
        assertPrinted(out, "[alice] Border shown around your claim!");
        // Every second block of each 21-block edge: 11 points on each of four edges.
        assertPrinted(out, "[alice] 44 particles #ff0000");
    }

    @Test
    void trustUntrustAndTrustList() {
        // Trusting needs a claim under the player.
        assertPrinted(host.run("alice /trust bob"), "[alice] No claimed land at this location!");
        host.run("alice /claim 10");
        assertPrinted(host.run("alice /trust"), "[alice] Usage: /trust <player>");
        // bob stands in alice's claim, so ownership is judged by the claim underfoot.
        assertPrinted(host.run("bob /trust alice"), "[bob] You can only trust players in your own claims!");
        assertPrinted(host.run("alice /trust alice"), "[alice] You cannot trust yourself!");
        // Only online players can be trusted; zed never joined.
        assertPrinted(host.run("alice /trust zed"), "[alice] Player 'zed' not found or not online!");
        assertPrinted(host.run("alice /trustlist"), "[alice] No trusted players in this claim.");
        // Only the owner, and later trusted players, may see the list.
        assertPrinted(host.run("bob /trustlist"), "[bob] You don't have access to view this claim's trust list!");
        List<String> out = host.run("alice /trust bob");
        assertPrinted(out, "[alice] Successfully trusted 'bob' in claim #1!");
        assertPrinted(out, "[bob] You have been trusted in alice's claim #1!");
        // A second trust of the same player is refused rather than added twice.
        assertPrinted(host.run("alice /trust bob"), "[alice] Player 'bob' is already trusted!");
        // bob, now trusted, may read the list, which numbers its entries and shows whether each
        // player is online.
        assertEquals(List.of("[bob] ====== Trusted Players in Claim #1 ======", "[bob] ", "[bob] 1. bob (Online)",
                "[bob] ", "[bob] Total trusted players: 1"), host.run("bob /trustlist"));
        assertPrinted(host.run("bob /untrust alice"), "[bob] You can only untrust players in your own claims!");
        // admin is a known player who is not trusted, and gets a different message from an unknown
        // name like zed.
        assertPrinted(host.run("alice /untrust admin"), "[alice] Player 'admin' is not trusted in this claim!");
        assertPrinted(host.run("alice /untrust zed"), "[alice] Player 'zed' not found!");
        out = host.run("alice /untrust bob");
        assertPrinted(out, "[alice] Successfully untrusted 'bob' from claim #1!");
        assertPrinted(out, "[bob] You have been untrusted from alice's claim #1!");
        assertPrinted(host.run("alice /trustlist"), "[alice] No trusted players in this claim.");
    }

    @Test
    void consoleIsToldCommandsAreForPlayers() {
        // The console gets the refusal line and nothing else.
        assertEquals(List.of("[console] This command can only be used by players!"), host.run("console /claim 5"));
    }

    @Test
    void claimsTrustLanguageAndNotificationsSurviveARestart() {
        // bob switches to Turkish and, in the GUI, opens notification settings (slot 15) and turns
        // entry messages off (slot 10) before the restart.
        host.run("alice /claim 10", "alice /trust bob", "bob /claimlang tr",
                "bob /claimgui", "click bob 15", "click bob 10", "restart");
        // Trust and language both survive: the list is in Turkish and still holds bob.
        assertPrinted(host.run("bob /trustlist"), "[bob] 1. bob (Çevrimiçi)");
        // Walking out and back in is silent because the entry setting was stored.
        assertNotPrinted(host.run("move bob 50 64 50", "move bob 0 64 0"), "[bob] alice'nin arazisine girdiniz (ID: 1)");
        // Turning entry messages back on brings the greeting back.
        host.run("bob /claimgui", "click bob 15", "click bob 10");
        assertPrinted(host.run("move bob 50 64 50", "move bob 0 64 0"), "[bob] alice'nin arazisine girdiniz (ID: 1)");
    }

    @Test
    void brokenStoredClaimIsSkippedAndOneInAnUnloadedWorldKept() throws Exception {
        // Disables the running plug-in before its claims.yml is replaced and a new harness loads
        // it; teardown then disables only the new harness.
        host.disable();
        File claims = new File(dataFolder, "LandClaim/claims.yml");
        // Claim 3 is complete except for one trusted entry that is not a UUID; claim 7 has a bad
        // owner-id and no coordinates; claim 9 lies in a world the host does not have.
        Files.writeString(claims.toPath(), String.join("\n", "claims:",
                "  '3':", "    id: 3", "    owner-id: " + UUID.randomUUID(), "    owner-name: zed",
                "    world: world", "    min-x: 200", "    min-z: 200", "    max-x: 210", "    max-z: 210",
                "    created-at: 1234", "    trusted-players: [not-a-uuid]",
                "  '7':", "    id: 7", "    owner-id: broken", "    world: world",
                "  '9':", "    id: 9", "    owner-id: " + UUID.randomUUID(), "    world: nowhere", ""));
        host = new HostHarness(dataFolder);
        host.run("join alice");
        // Claim 3 still loads despite its bad trusted entry.
        assertPrinted(host.run("move alice 205 64 205", "alice /claiminfo"), "[alice] Owner: zed");
        // The new ID is 10, one past the highest stored ID, 9, even though claim 9's world is not
        // loaded.
        assertPrinted(host.run("move alice 0 64 0", "alice /claim 5"), "[alice] Land claimed successfully! ID: 10, Area: 121 blocks");
        String saved = Files.readString(claims.toPath());
        // Claim 9 stays in the file, and claim 3 keeps its stored created-at value.
        assertTrue(saved.contains("world: nowhere"), saved);
        assertTrue(saved.contains("created-at: 1234"), saved);
    }
}
