package com.torledor.sts.state;

/**
 * Flags about the tooltip being drawn that other mods' compat code sets.
 */
public class StateManager {
    // Set by Tierify compat code, which is not part of this project.
    public static boolean isTierifyTooltip = false;
}
