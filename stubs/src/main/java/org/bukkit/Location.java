// Stand-in for the Bukkit API: a place in the world; each player stands at one of their own.
package org.bukkit;

public class Location {
}
