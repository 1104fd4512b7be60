/*
 * Mutable holder for a name and three integer positions.
 */
package unnamed;

public final class ConfigEntry {
   public String name;
   public int spaceIndex;
   public int equalsIndex;
   public int sectionEnd;
}
