// Stand-in for Minecraft 1.20.1's Style: a colour is all it holds.
package net.minecraft.network.chat;

public record Style(Integer color) {
    public static final Style f_131099_ = new Style(null);

    public Style m_178520_(int rgb) {
        return new Style(rgb);
    }

    // What this style leaves unset is taken from parent.
    public Style m_131146_(Style parent) {
        return color != null ? this : parent;
    }
}
