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
        private final float size;

        public DustOptions(Color color, float size) {
            this.color = color;
            this.size = size;
        }

        public Color getColor() {
            return color;
        }

        public float getSize() {
            return size;
        }
    }
}
