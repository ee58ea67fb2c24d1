// Stand-in for the Bukkit API: a player interacts; the stand-in server never sends it.
package org.bukkit.event.player;

public class PlayerInteractEvent {
}
