/*
 * Cancels any attempt by a player to drop an item with type id 258, so the axe stays in the
 * inventory; the interact handler returns without acting.
 */
package me.SolbeVo.Heroes;

import org.bukkit.entity.Item;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class DropEvent implements Listener
{
	@EventHandler
	public void onItemDrop(PlayerDropItemEvent e)
	{
		Item drop = e.getItemDrop();
	    // 258 is the iron axe handed out as Thor's Axe
	    if(drop.getItemStack().getTypeId() == 258)
	        e.setCancelled(true);
	}
	
	 @EventHandler
	    public void toggle(PlayerInteractEvent event) {
	            return;
	    } 

}
