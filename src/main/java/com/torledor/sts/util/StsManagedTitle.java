package com.torledor.sts.util;

/**
 * Marks a tooltip component as a title line that this mod made.
 */
public interface StsManagedTitle {
}
