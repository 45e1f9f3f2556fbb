// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.HashMap;

public class PlayerInventory extends ArrayList<ItemStack> {
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		for (ItemStack item : items) {
			add(item);
		}
		// Never reports leftovers, unlike Bukkit's addItem.
		return new HashMap<>();
	}
}
