package org.bukkit.plugin;

import java.util.logging.Logger;

/**
 * Stand-in for the server API: a loaded plug-in.
 */
public interface Plugin {
    Logger getLogger();

    boolean isEnabled();

    void setEnabled(boolean enabled);
}
