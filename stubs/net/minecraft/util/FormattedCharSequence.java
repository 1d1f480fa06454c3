// Stand-in for Minecraft 1.20.1's FormattedCharSequence.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
    boolean m_13731_(FormattedCharSink sink);
}
