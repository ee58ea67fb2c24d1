/*
 * Runs a Bukkit plugin whose /hero command turns a player into Thor, Flash or Hulk by granting
 * long potion effects, plus flight and a named iron axe for Thor, and deform undoes them. onEnable
 * registers DropEvent and this class as listeners and writes the default config. Hero state lives
 * only on the player: active effects and the allow-flight flag mark a transformed player, and each
 * hero branch reads them to refuse a second transformation until deform clears them.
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
	 * Replaces every ampersand with the section sign Minecraft uses for color codes, so "&6Hi"
	 * becomes "§6Hi"; as a regex, "&" matches itself literally.
	 */
	public static String colorsign(String sign) {
		return sign.replaceAll("&", "§");
	}

	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new DropEvent(), this);
		// copyDefaults merges the bundled defaults into the loaded config, and saveDefaultConfig
		// writes config.yml only when none exists yet.
		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		
	}

	@Override
	public void onDisable() {

	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(final CommandSender sender, final Command cmd, final String label,
			final String[] args) {

		// Every branch below casts to Player and changes its effects or inventory, so console
		// senders are turned away first.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "[HEROES] You must be in-game to run that command!");
			return true;
		}

		final Player player = (Player) sender;

			if (cmd.getName().equalsIgnoreCase("hero")) {
				// Exactly one argument is accepted; zero, or two or more, print the usage line.
				if (args.length == 0 || args.length > 1) {
					player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.GOLD + "Choose your hero by using the command: /hero (hero). Current supported heroes: " + ChatColor.AQUA + "Thor/Hulk/Flash.");
					return true;
				}
			// A matching name without the permission falls through to the later checks and ends at
			// return false.
			if (args[0].equalsIgnoreCase("thor") && player.hasPermission("hero.thor")) {
				// Only damage resistance is tested, since Flash and Hulk grant it and Thor does
				// not, so an existing Thor passes and receives another axe.
				if (player.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)) {
					player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.RED + "Use /hero deform before changing heroes!");
					return true;
				}
                 player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.GOLD + "You are now the hero Thor!");
                 final PlayerInventory inventory = player.getInventory();
                 final ItemStack axe = new ItemStack(Material.IRON_AXE, 1);
                 final ItemMeta axemeta = axe.getItemMeta();
                 axemeta.setDisplayName(ChatColor.GOLD + "Thor's Axe");
                 axe.setItemMeta(axemeta);
                 // addItem returns whatever did not fit, which is discarded here, so a full
                 // inventory gets no axe.
                 inventory.addItem(new ItemStack(axe));
                 // Durations are in ticks, so 100000 at 20 per second is about 83 minutes;
                 // amplifiers are zero-based, so 2 means Speed III.
                 player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 2));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 1));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100000, 1));
                 player.setAllowFlight(true);
				return true;

			}
			
		}
			
			// This check comes after the hero-name block has closed, so the command name is not
			// tested again; flight marks Thor and damage resistance marks Flash or Hulk.
			if (args[0].equalsIgnoreCase("flash") && player.hasPermission("hero.flash")) {
				if (player.getAllowFlight() || player.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)) {
					player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.RED + "Use /hero deform before changing heroes!");
					return true;
				}
				
                 player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.GOLD + "You are now the hero Flash!");
                 player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 10));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 1));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100000, 1));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100000, 0));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100000, 1));
				return true;

			}
			
			if (args[0].equalsIgnoreCase("hulk") && player.hasPermission("hero.hulk")) {
				if (player.getAllowFlight() || player.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)) {
					player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.RED + "Use /hero deform before changing heroes!");
					return true;
				}
				
                 player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.GOLD + "You are now the hero Hulk!");
                 player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 100000, 1));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 100000, 7));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 100000, 2));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 100000, 3));
                 player.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 100000, 1));
				return true;

			}
			
			
			if (args[0].equalsIgnoreCase("deform")) {
				final PlayerInventory inventory = player.getInventory();
					// Speed is granted by every hero, so it serves as the transformed marker;
					// without it control reaches return false.
					if (player.hasPotionEffect(PotionEffectType.SPEED)) {
                 // remove(Material) clears every iron axe stack, named or not.
                 inventory.remove(Material.IRON_AXE);
                 player.sendMessage(ChatColor.BOLD + "[HEROES] " + ChatColor.GRAY + "You have reverted to your human form!");
					player.removePotionEffect(PotionEffectType.SPEED);
					player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					player.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
					player.removePotionEffect(PotionEffectType.JUMP);
					player.removePotionEffect(PotionEffectType.REGENERATION);
					// Clearing flight and damage resistance here is what lets Flash or Hulk be chosen afterwards.
					player.setAllowFlight(false);
				 return true;
					}
			}
			
             // Returning false makes Bukkit show the command's usage text.
             return false;
	}
}
