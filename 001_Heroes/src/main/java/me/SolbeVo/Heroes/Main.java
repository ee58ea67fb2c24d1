/*
 * Grants a player one of two hero kits through the hero command and removes them with deform; at
 * startup it also registers the drop listener. No field stores hero state: the current form is
 * read back from the player, where damage resistance marks Hulk, allowed flight marks Thor and
 * speed marks either. Changing heroes therefore needs a deform first. Effects last 100000 ticks,
 * about 83 minutes at 20 ticks per second, so a form wears off by itself if it is not ended
 * sooner.
 */
package me.SolbeVo.Heroes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

    /**
     * Turns ampersand colour codes into section-sign codes, so "&6Hi" becomes "§6Hi"; the
     * ampersand is not a regex metacharacter, so every occurrence is replaced literally.
     */
    public static String colorsign(String sign)
    {
    	return sign.replaceAll("&", "§");
    }
    
	@Override
	public void onEnable()
    {
		
	    // Registers the listener that keeps the axe from being dropped.
	    Bukkit.getPluginManager().registerEvents(new DropEvent(), this);
		
	    // Copies defaults into the loaded config; saveDefaultConfig then writes the bundled
	    // config.yml only when no file exists on disk.
	    getConfig().options().copyDefaults(true);
    	 
    	  saveDefaultConfig();
    	  
    	  Bukkit.getServer().getPluginManager().registerEvents(this, this);
    	  
    }
    @Override
    public void onDisable()
    {
    	
    	
        
    }
  
    @Override public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
    {
    	    // Console and command-block senders get a message instead of a kit, because every
    	    // branch below needs a Player.
    	    if(!(sender instanceof Player))
    	    {
    	        sender.sendMessage(ChatColor.RED + "[HEROES] You must be in-game to run that command!");
    	        return true;
    	    }
    	 
    	    Player player = (Player) sender;
    	    if(cmd.getName().equalsIgnoreCase("hero"))
    	    {
    	    // Exactly one argument is accepted; any other count prints the usage line.
    	    if (args.length == 0 || args.length > 1)
    	    {
    	    	player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.GOLD + "Choose your hero by using the command: /hero Hulk/Thor.");
    	    	return true;
    	    }
    	    //hero Thor
    	    if ((args[0].equalsIgnoreCase("thor")) && (player.hasPermission("hero.thor")))
    	    {
    	    	// Only the Hulk kit grants damage resistance, so having it means the player is
    	    	// still Hulk.
    	    	if(player.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE))
    	    	{
    	    		player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.RED + "Use /hero deform before changing heroes!");
        	    	return true;
    	    	}
    	    	
    	    	player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.GOLD + "You are now the hero Thor!");
    	    	
    	    	PlayerInventory inventory = player.getInventory();
    	    	ItemStack axe = new ItemStack(Material.IRON_AXE, 1);
    	    	ItemMeta axemeta = axe.getItemMeta();
    	    	axemeta.setDisplayName(ChatColor.GOLD + "Thor's Axe");
    	    	
    	    	axe.setItemMeta(axemeta);
    	    	
    	    	inventory.addItem(new ItemStack(axe));
    	    	// Amplifiers count from zero, so 2 gives Speed III and 1 gives level II.
    	    	player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 2));
    	    	player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 1));
    	    	player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100000, 1));
    	    	player.setAllowFlight(true);
    	    	
    	    	
        	    	return true;
    	    }
    	    }
    	    //hero Hulk
    	    if ((args[0].equalsIgnoreCase("hulk")) && (player.hasPermission("hero.hulk")))
    	    {
    	    	// Only the Thor kit switches flight on, so having it means the player is still
    	    	// Thor.
    	    	if (player.getAllowFlight())
    	    	{
    	    		player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.RED + "Use /hero deform before changing heroes!");
    	    		return true;
    	    	}
    	    	
    	    	player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.GOLD + "You are now the hero Hulk!");
    	    	player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 1));
    	    	// Amplifier 7 gives Strength VIII, far above Thor's Strength II.
    	    	player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 7));
    	    	player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100000, 2));
    	    	player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100000, 3));
    	    	player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100000, 1));
    	    	
    	    	
    	    	
    	    	
    	    	return true;
    	    }
    	    if (args[0].equalsIgnoreCase("deform")) 
    	    {
    	    	PlayerInventory inventory = player.getInventory();
    	    	// Both kits grant speed, so it stands for either form. remove(Material) clears
    	    	// every iron axe stack, not only the named one.
    	    	if(player.hasPotionEffect(PotionEffectType.SPEED))
    	    	{
    	    		inventory.remove(Material.IRON_AXE);
        	    	player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.GRAY + "You have reverted to your human form!");
        	    	player.removePotionEffect(PotionEffectType.SPEED);
        	    	player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
        	    	player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
        	    	player.removePotionEffect(PotionEffectType.JUMP);
        	    	player.removePotionEffect(PotionEffectType.REGENERATION);
        	    	player.setAllowFlight(false);
        	    	return true;
    	    	}
  
    	    }
    	    
    	    
    		// Returning false makes Bukkit show the command's usage text from plugin.yml.
    		return false;
    }
	
	
	
	}
