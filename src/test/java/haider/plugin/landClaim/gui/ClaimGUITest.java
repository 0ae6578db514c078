/*
 * Exercises the /claimgui menus through HostHarness, where the host prints each opened menu as a
 * title line plus one line per item (slot, material, quoted name, lore joined by |), and click
 * lines name a slot, optionally with right. Each test starts with alice and bob at 0, 0 in an
 * empty folder and disables the plug-in afterwards. The main menu opens sub-menus by slot; actions
 * such as claiming or confirming a deletion close the menu, so the next click prints has no menu
 * open.
 */
package haider.plugin.landClaim.gui;

import static haider.plugin.landClaim.HostHarness.assertNotPrinted;
import static haider.plugin.landClaim.HostHarness.assertPrinted;
import static org.junit.jupiter.api.Assertions.assertEquals;

import haider.plugin.landClaim.HostHarness;

import java.io.File;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Each screen of /claimgui and what its clicks do, run through the example host.
 */
class ClaimGUITest {
    @TempDir
    File dataFolder;
    HostHarness host;

    @BeforeEach
    void start() throws Exception {
        host = new HostHarness(dataFolder);
        host.run("join alice", "join bob");
    }

    @AfterEach
    void stop() {
        host.disable();
    }

    @Test
    void mainMenuLeadsToARadiusThatIsClaimed() {
        // In the main menu, slot 4 sums up the limits and the claims owned, and slot 14 handles
        // borders.
        List<String> menu = host.run("alice /claimgui");
        assertPrinted(menu, "[alice] menu \"Land Claim Management\"");
        assertPrinted(menu, "[alice]   4 NETHER_STAR \"LandClaim Pro v1.0\" Min Radius: 5 | Max Radius: 50 | Claims owned: 0");
        assertPrinted(menu, "[alice]   14 ENDER_EYE \"Show Borders\" Click to show claim borders"
                + " | Borders are currently hidden | Right-click for settings");
        // Slot 10 opens the radius choices; radius 27 gives 55 × 55 = 3025 blocks.
        List<String> radii = host.run("click alice 10");
        assertPrinted(radii, "[alice]   13 GRASS_BLOCK \"Medium size\" Radius: 27 | Area: 3025 blocks"
                + " | Click to claim with this radius");
        // Slot 11 in the radius menu claims with radius 5 (11 × 11 = 121 blocks) and closes the
        // menu; the host's cancelled line is for the click itself.
        assertEquals(List.of("[alice] Land claimed successfully! ID: 1, Area: 121 blocks", "cancelled"),
                host.run("click alice 11"));
        assertEquals(List.of("[alice] has no menu open"), host.run("click alice 11"));
        // Slot 22 prints the help; slot 26 only closes the menu, so the click after it finds no
        // menu.
        assertPrinted(host.run("alice /claimgui", "click alice 22"), "[alice] ========== Land Claim Help Guide ==========");
        host.run("alice /claimgui", "click alice 26");
        assertEquals(List.of("[alice] has no menu open"), host.run("click alice 10"));
    }

    @Test
    void claimIsDeletedOnlyAfterConfirming() {
        host.run("alice /claim 5");
        // Slot 12 lists the claims owned, one map per slot starting at 0.
        assertPrinted(host.run("alice /claimgui", "click alice 12"),
                "[alice]   0 FILLED_MAP \"Land #1\" Location: 0, 0 | World: world | Area: 121 blocks"
                        + " | Trusted players: 0 | Right-click to delete");
        // A right click asks for confirmation instead of deleting.
        assertPrinted(host.run("click alice 0 right"), "[alice] menu \"Delete Confirmation #1\"");
        // Slot 15 in the confirmation backs out to the list with the claim untouched.
        assertPrinted(host.run("click alice 15"), "[alice] menu \"My Claimed Lands\"");
        host.run("click alice 0 right");
        // Slot 11 confirms: the claim is deleted and the menu closes.
        assertEquals(List.of("[alice] Claim deleted successfully!", "cancelled"), host.run("click alice 11"));
        assertPrinted(host.run("alice /claimlist"), "[alice] You don't own any claimed land!");
    }

    @Test
    void landInformationAtThePlayersSpot() {
        host.run("alice /claim 5");
        // Slot 13 describes the claim under the player, or shows a barrier when there is none.
        assertPrinted(host.run("alice /claimgui", "click alice 13"), "[alice]   13 GRASS_BLOCK \"Land is claimed here!\""
                + " Owner: alice | ID: 1 | Area: 121 blocks | From -5, -5 to 5, 5");
        assertPrinted(host.run("move alice 50 64 50", "alice /claimgui", "click alice 13"),
                "[alice]   13 BARRIER \"No land claimed here\"");
    }

    @Test
    void bordersFollowTheChosenStyleAndColourUntilHidden() {
        host.run("join dora", "dora /claim 5");
        // A left click on slot 14 shows the borders; each tick line then prints the particles
        // drawn in that span.
        assertPrinted(host.run("dora /claimgui", "click dora 14"), "[dora] Border shown around your claim!");
        assertEquals(List.of("[dora] 404 particles #ff0000"), host.run("tick 5"));
        // A right click on 14 opens the border settings: slot 4 picks the glowing style and slot
        // 20 picks blue.
        List<String> settings = host.run("click dora 14 right", "click dora 4", "click dora 20");
        assertPrinted(settings, "[dora]   4 BLAZE_POWDER \"Glowing\" Currently selected");
        assertPrinted(settings, "[dora]   20 BLUE_WOOL \"Blue\" Currently selected");
        assertPrinted(settings, "[dora]   18 RED_WOOL \"Red\" Click to select");
        // Glowing spawns three particles where solid spawns one.
        assertEquals(List.of("[dora] 1212 particles #0000ff"), host.run("tick 5"));
        // Slot 9 changes the style again, while the colour stays blue.
        host.run("click dora 9");
        assertEquals(List.of("[dora] 60 particles #0000ff"), host.run("tick 5"));
        // Slot 49 returns to the main menu, where 14 now hides the borders, and later ticks draw
        // nothing.
        assertPrinted(host.run("click dora 49", "click dora 14"), "[dora] Claim borders hidden!");
        assertEquals(List.of(), host.run("tick 5"));
        host.run("alice /claimgui");
        // With no claim, the border button refuses.
        assertPrinted(host.run("click alice 14"), "[alice] You don't own any claimed land!");
    }

    @Test
    void notificationTogglesChangeWhatWalkingInSays() {
        host.run("bob /claim 5", "move alice 20 64 0");
        // Slot 15 opens the notification settings; bob's claim spans -5 to 5, so alice at x 20 is
        // outside it.
        assertPrinted(host.run("alice /claimgui", "click alice 15"),
                "[alice]   10 LIME_DYE \"Entry Messages\" Entry messages enabled!");
        List<String> toggled = host.run("click alice 10");
        assertPrinted(toggled, "[alice] Entry messages disabled!");
        assertPrinted(toggled, "[alice]   10 GRAY_DYE \"Entry Messages\" Entry messages disabled!");
        // Walking in with entry messages off prints only the move's outcome.
        assertEquals(List.of("allowed"), host.run("move alice 0 64 0"));
        assertPrinted(host.run("click alice 12"), "[alice] Exit messages disabled!");
        // With exit messages off, leaving is silent too.
        assertEquals(List.of("allowed"), host.run("move alice 20 64 0"));
        assertPrinted(host.run("click alice 16"), "[alice] Sound effects disabled!");
        assertPrinted(host.run("click alice 14"), "[alice] Own land messages enabled!");
        assertPrinted(host.run("click alice 10"), "[alice] Entry messages enabled!");
        // Sound is off (slot 16), so the re-enabled entry message comes without a sound line.
        assertEquals(List.of("[alice] You entered bob's land (ID: 1)", "allowed"), host.run("move alice 0 64 0"));
    }

    @Test
    void languageIsSwitchedAndTheMenuReopensInIt() {
        // Slot 16 opens the language choice, with English marked as current.
        assertPrinted(host.run("alice /claimgui", "click alice 16"), "[alice]   11 PAPER \"Switch to English\" Currently selected");
        // Choosing Arabic (slot 12) confirms in Arabic and reopens the menu with its title and
        // marks in Arabic.
        List<String> arabic = host.run("click alice 12");
        assertPrinted(arabic, "[alice] تم تغيير اللغة بنجاح!");
        assertPrinted(arabic, "[alice] menu \"اختيار اللغة\"");
        assertPrinted(arabic, "[alice]   12 PAPER \"التبديل إلى العربية\" محدد حالياً");
        assertPrinted(host.run("click alice 11"), "[alice] Language changed successfully!");
        // Slot 22 leads back to the main menu, in English again.
        assertPrinted(host.run("click alice 22"), "[alice] menu \"Land Claim Management\"");
    }

    @Test
    void playerIsTrustedFromTheListAndRemovedByRightClick() {
        // Slot 11 opens trust management and lists alice's claims; slot 0 then picks claim 1.
        host.run("alice /claim 5", "alice /claimgui", "click alice 11");
        assertPrinted(host.run("click alice 0"), "[alice]   4 PAPER \"Claim Information\" Land #1 | Location: 0, 0"
                + " | Trusted Players: 0");
        // Slot 48 lists the online players not yet trusted, leaving alice herself out.
        assertPrinted(host.run("click alice 48"), "[alice]   0 PLAYER_HEAD \"bob\" Click to add this player to trust");
        List<String> trusted = host.run("click alice 0");
        assertPrinted(trusted, "[alice] Successfully trusted 'bob' in claim #1!");
        assertPrinted(trusted, "[bob] You have been trusted in alice's claim #1!");
        // Trusted players are listed from slot 9, with what they may do.
        assertPrinted(trusted, "[alice]   9 PLAYER_HEAD \"bob\" Status: (Online) | Can build and break blocks"
                + " | Can access containers | Can use doors and buttons | Right-click to remove trust");
        // Being trusted lets bob break blocks inside the claim.
        assertEquals(List.of("allowed"), host.run("break bob 1 63 1"));
        // With bob trusted, no one is left to add.
        assertPrinted(host.run("click alice 48"), "[alice]   22 BARRIER \"No Players Available\""
                + " All online players are already trusted or you are alone");
        // Slot 49 goes back to the trusted list.
        host.run("click alice 49");
        // A left click on a trusted player's head is only cancelled.
        assertEquals(List.of("cancelled"), host.run("click alice 9"));
        List<String> removed = host.run("click alice 9 right");
        assertPrinted(removed, "[alice] Successfully untrusted 'bob' from claim #1!");
        assertPrinted(removed, "[bob] You have been untrusted from alice's claim #1!");
        assertNotPrinted(removed, "[alice]   9 PLAYER_HEAD \"bob\" Status: (Online) | Can build and break blocks"
                + " | Can access containers | Can use doors and buttons | Right-click to remove trust");
        // Once untrusted, bob's block break is cancelled again.
        assertPrinted(host.run("break bob 1 63 1"), "cancelled");
        assertPrinted(host.run("alice /trustlist"), "[alice] No trusted players in this claim.");
    }
}
