package org.bukkit;

/**
 * Stand-in for the server API: the particles the plug-in spawns.
 */
public enum Particle {
    DUST;

    /**
     * Colour and size of a dust particle.
     */
    public static class DustOptions {
        private final Color color;

        public DustOptions(Color color, float size) {
            this.color = color;
        }

        public Color getColor() {
            return color;
        }
    }
}
