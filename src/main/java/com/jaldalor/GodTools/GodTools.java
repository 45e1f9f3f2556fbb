/*
 * Bukkit plugin that handles two command families, each run only by a player holding the matching
 * permission. The godtool aliases load the item in the sender's hand with combat, tool, bow and
 * armor enchantments, mostly at level 128. The godstick aliases build a new enchanted stick and
 * add it to the player's inventory. Console senders get a red error line, while players without
 * permission get no message.
 */
package com.jaldalor.GodTools;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class GodTools extends JavaPlugin {
	
	public void onEnable() {
		this.getLogger().info("GodTools successfully enabled!");
	}
	public void onDisable() {
		this.getLogger().info("GodTools successfully disabled");
	}
	
	/**
	 * Dispatch goes by the alias actually typed, compared case-sensitively with equals, not by
	 * cmd's registered name.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		
		if (commandLabel.equals("godtool") || commandLabel.equals("gtool") || commandLabel.equals("gt")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "[GodTools] Only players can use this command!");
			} else {
				Player player = (Player) sender;
				if (player.hasPermission("godtools.use")) {
					
					// addUnsafeEnchantment bypasses Bukkit's level cap and item-type check, which
					// is what lets level 128 and bow or armor enchantments attach to whatever item
					// is held.
					ItemStack item = player.getItemInHand();
					
					item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 128);
					item.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 128);
					item.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 128);
					item.addUnsafeEnchantment(Enchantment.DIG_SPEED, 128);
					item.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 128);
					item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 128);
					// Looting and fortune stay at level 1 while the others use 128.
					item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1);
					item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 1);
					item.addUnsafeEnchantment(Enchantment.OXYGEN, 128);
					item.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 128);
					
					item.addUnsafeEnchantment(Enchantment.DURABILITY, 128);
					item.addUnsafeEnchantment(Enchantment.ARROW_DAMAGE, 128);
					item.addUnsafeEnchantment(Enchantment.ARROW_FIRE, 128);
					item.addUnsafeEnchantment(Enchantment.ARROW_INFINITE, 128);
					item.addUnsafeEnchantment(Enchantment.ARROW_KNOCKBACK, 128);
					item.addUnsafeEnchantment(Enchantment.WATER_WORKER, 128);
					
					item.addUnsafeEnchantment(Enchantment.PROTECTION_ENVIRONMENTAL, 128);
					item.addUnsafeEnchantment(Enchantment.PROTECTION_EXPLOSIONS, 128);
					item.addUnsafeEnchantment(Enchantment.PROTECTION_FALL, 128);
					item.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 128);
					item.addUnsafeEnchantment(Enchantment.PROTECTION_FIRE, 128);
					item.addUnsafeEnchantment(Enchantment.PROTECTION_PROJECTILE, 128);
				}
			}
		} if (commandLabel.equals("godstick") || commandLabel.equals("gstick") || commandLabel.equals("gs")) {
			if (!(sender instanceof Player)) {
				sender.sendMessage(ChatColor.RED + "[GodTools] Only players can use this command!");
			} else {
				Player player = (Player) sender;
				if (player.hasPermission("godtools.stick")) {
					// Only the first ten enchantments of the godtool list are applied to the
					// stick, leaving out durability, bow and armor ones.
					ItemStack item = new ItemStack(Material.AIR);
					item.setType(Material.STICK);
					item.setAmount(1);
					item.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 128);
					item.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 128);
					item.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 128);
					item.addUnsafeEnchantment(Enchantment.DIG_SPEED, 128);
					item.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 128);
					item.addUnsafeEnchantment(Enchantment.KNOCKBACK, 128);
					item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 1);
					item.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 1);
					item.addUnsafeEnchantment(Enchantment.OXYGEN, 128);
					item.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 128);
					// If the inventory has no room, addItem returns the stick in its leftover map,
					// which is not used here, so the player receives nothing.
					player.getInventory().addItem(item);
				}
			}
		}
		
		// Returning true for every label stops Bukkit from echoing the command's usage text.
		return true;
	}

}
