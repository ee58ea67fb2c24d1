// Stand-in for the Bukkit API: a stack of one material, with its meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public ItemStack(ItemStack stack) {
		this(stack.type, stack.amount);
		setItemMeta(stack.meta);
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public int getTypeId() {
		return type.getId();
	}

	/** A copy: changes to it count once it is set again. */
	public ItemMeta getItemMeta() {
		ItemMeta copy = new ItemMeta();
		copy.setDisplayName(meta.getDisplayName());
		return copy;
	}

	public void setItemMeta(ItemMeta itemMeta) {
		meta = new ItemMeta();
		meta.setDisplayName(itemMeta.getDisplayName());
	}
}
