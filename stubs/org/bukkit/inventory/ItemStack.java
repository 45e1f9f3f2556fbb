// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.EnumMap;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
	private Material type;
	private int amount = 1;
	private final EnumMap<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

	public ItemStack(Material type) {
		this.type = type;
	}

	public void setType(Material type) {
		this.type = type;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	/**
	 * Unlike Bukkit, omits the ItemStack{...} wrapper and prints enchantments as a map.
	 */
	public String toString() {
		return type + " x " + amount + " " + enchantments;
	}
}
