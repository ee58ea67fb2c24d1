// Stand-in for the Bukkit API: an online player with effects, flight and an inventory.
package org.bukkit.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Unlike Bukkit, where Player is an interface, this stub is a class that can be constructed
 * directly.
 */
public class Player implements CommandSender {
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private boolean allowFlight;
	private boolean op;

	@Override
	public void sendMessage(String message) {
		System.out.println("[to player] " + message);
	}

	/** An op has every permission; anyone else has none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void setOp(boolean value) {
		op = value;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public void addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
	}

	public Collection<PotionEffect> getActivePotionEffects() {
		return effects.values();
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}
}
