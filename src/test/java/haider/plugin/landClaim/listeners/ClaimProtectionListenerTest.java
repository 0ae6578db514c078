/*
 * Checks claim protection and the walk-in and walk-out messages through HostHarness. In setup,
 * owner claims radius 10 around 0, 0 and trusts friend, while stranger stays untrusted, and all
 * three start at 0, 0, inside the claim. Each action line expects either a refusal followed by
 * cancelled, or allowed alone.
 */
package haider.plugin.landClaim.listeners;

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
 * Protection of claimed land and the messages on walking in and out, run through the example host.
 */
class ClaimProtectionListenerTest {
    @TempDir
    File dataFolder;
    HostHarness host;

    @BeforeEach
    void start() throws Exception {
        host = new HostHarness(dataFolder);
        host.run("join owner", "join friend", "join stranger", "owner /claim 10", "owner /trust friend");
    }

    @AfterEach
    void stop() {
        host.disable();
    }

    @Test
    void strangerIsStoppedInAClaimButNotOwnerFriendOrOutside() {
        // WHO, X and Z are placeholders replaced for each case; x 5, z -5 lies inside the -10 to
        // 10 square, and x 11 lies just outside it.
        String[][] actions = {
            {"break WHO X 63 Z", "You can't break blocks in this claimed land!"},
            {"place WHO X 64 Z STONE", "You can't place blocks in this claimed land!"},
            {"use WHO X 64 Z CHEST", "You can't interact with this in claimed land!"},
            {"use WHO X 64 Z OAK_DOOR", "You can't interact with this in claimed land!"},
            {"bucket WHO X 63 Z", "You can't use buckets in this claimed land!"},
            {"hit WHO SHEEP X 64 Z", "You can't damage entities in this claimed land!"},
        };
        for (String[] action : actions) {
            String inside = action[0].replace("X", "5").replace("Z", "-5");
            assertEquals(List.of("[stranger] " + action[1], "cancelled"), host.run(inside.replace("WHO", "stranger")));
            assertEquals(List.of("allowed"), host.run(inside.replace("WHO", "owner")));
            assertEquals(List.of("allowed"), host.run(inside.replace("WHO", "friend")));
            String outside = action[0].replace("X", "11").replace("Z", "-5");
            assertEquals(List.of("allowed"), host.run(outside.replace("WHO", "stranger")));
        }
        // A crafting table can still be used, and hitting a player is not blocked.
        assertEquals(List.of("allowed"), host.run("use stranger 6 64 6 CRAFTING_TABLE"));
        assertEquals(List.of("allowed"), host.run("hit stranger PLAYER 6 64 6"));
    }

    @Test
    void explosionSparesClaimedBlocks() {
        // Columns x 8 to 12 and z -2 to 2, three solid layers: x 8 to 10 lie in the claim.
        assertEquals(List.of("explosion destroys 30 blocks and spares 45"), host.run("explode 10 63 0 2"));
        // 5 × 5 columns × 3 layers make 75 blocks, of which 3 × 5 × 3 = 45 lie in the claim and 30
        // outside; a repeat destroys nothing because those 30 are already gone.
        assertEquals(List.of("explosion destroys 0 blocks and spares 45"), host.run("explode 10 63 0 2"));
    }

    @Test
    void walkingInAndOutGreetsByTheSettings() {
        // stranger starts inside the claim, so moving out prints the exit message.
        assertEquals(List.of("[stranger] You left the claimed land", "allowed"), host.run("move stranger 30 64 30"));
        // The entry message names the owner and the claim ID, and a sound is played.
        assertEquals(List.of("[stranger] You entered owner's land (ID: 1)", "[stranger] sound ENTITY_EXPERIENCE_ORB_PICKUP",
                "allowed"), host.run("move stranger 10 64 10"));
        // Moving within the same claim prints nothing.
        assertEquals(List.of("allowed"), host.run("move stranger 9 64 9"));
        assertEquals(List.of("[owner] You left the claimed land", "allowed"), host.run("move owner 30 64 30"));
        // Entering one's own land is silent by default.
        assertEquals(List.of("allowed"), host.run("move owner 0 64 0"));
        // owner turns on own-land messages with slot 14 of the notification settings.
        host.run("owner /claimgui", "click owner 15", "click owner 14", "move owner 30 64 30");
        assertPrinted(host.run("move owner 0 64 0"), "[owner] You entered owner's land (ID: 1)");
        // stranger turns off entry messages (slot 10) and exit messages (slot 12).
        host.run("stranger /claimgui", "click stranger 15", "click stranger 10", "click stranger 12",
                "move stranger 30 64 30");
        assertEquals(List.of("allowed"), host.run("move stranger 0 64 0"));
        // With exit messages off, leaving for the nether is silent too.
        assertEquals(List.of("allowed"), host.run("move stranger 0 64 0 world_nether"));
        // friend turns sound off with slot 16.
        host.run("move stranger 0 64 0 world", "friend /claimgui", "click friend 15", "click friend 16");
        List<String> quiet = host.run("move friend 30 64 30", "move friend 0 64 0");
        assertPrinted(quiet, "[friend] You entered owner's land (ID: 1)");
        assertNotPrinted(quiet, "[friend] sound ENTITY_EXPERIENCE_ORB_PICKUP");
    }
}
