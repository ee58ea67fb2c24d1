// Stand-in for the Bukkit API: a player's 36 inventory slots.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	private final ItemStack[] slots = new ItemStack[36];

	public ItemStack getItem(int slot) {
		return slots[slot];
	}

	public void setItem(int slot, ItemStack stack) {
		slots[slot] = stack;
	}

	/** The stack goes into the first free slot; with none free it is not added. */
	public void addItem(ItemStack stack) {
		for (int i = 0; i < slots.length; i++)
			if (slots[i] == null) {
				slots[i] = stack;
				return;
			}
	}

	public void remove(Material material) {
		for (int i = 0; i < slots.length; i++)
			if (slots[i] != null && slots[i].getType() == material)
				slots[i] = null;
	}
}
