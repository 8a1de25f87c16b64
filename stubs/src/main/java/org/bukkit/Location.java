// Stand-in for the Bukkit API: only named by Player.openWorkbench.
package org.bukkit;

public class Location {
}
