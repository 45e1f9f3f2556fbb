/*
 * Checks the plugin's god-tool commands through the Server stub, which loads plugin.yml and routes
 * each command name or alias to the plugin. Each test gives a player one plain stick, runs
 * commands, then compares the string form of the inventory or held item. The expected strings
 * therefore follow the stub ItemStack's toString, with enchantments listed in their enum order as
 * an EnumMap prints them.
 */
package com.jaldalor.GodTools;

import static org.junit.Assert.assertEquals;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class GodToolsTest {
	/**
	 * Shared prefix of the expected text, left without its closing brace so a test can append more
	 * enchantments before closing the map.
	 */
	private static final String STICK = "STICK x 1 {DAMAGE_ALL=128, DAMAGE_ARTHROPODS=128, DAMAGE_UNDEAD=128, DIG_SPEED=128, FIRE_ASPECT=128, KNOCKBACK=128, LOOT_BONUS_BLOCKS=1, LOOT_BONUS_MOBS=1, OXYGEN=128, SILK_TOUCH=128";

	/**
	 * Each call builds a fresh Server and so a fresh plugin instance; op is what the stub's
	 * hasPermission returns for any permission.
	 */
	private Player holdingStick(boolean op, String... commands) throws Exception {
		Server server = new Server();
		Player player = new Player(op);
		player.getInventory().addItem(new ItemStack(Material.STICK));
		for (String command : commands) {
			server.dispatchCommand(player, command);
		}
		return player;
	}

	@Test
	public void godstickGivesAnOpAnEnchantedStick() throws Exception {
		// gs adds a new enchanted stick as a second stack, while the first plain stick stays
		// unchanged.
		assertEquals("[STICK x 1 {}, " + STICK + "}]", holdingStick(true, "gs").getInventory().toString());
	}

	@Test
	public void godtoolEnchantsTheItemInAnOpsHand() throws Exception {
		// gtool enchants the held stack in place, so the first stick carries these extra
		// enchantments beyond those godstick adds.
		assertEquals(STICK + ", DURABILITY=128, ARROW_DAMAGE=128, ARROW_FIRE=128, ARROW_INFINITE=128, ARROW_KNOCKBACK=128, WATER_WORKER=128, PROTECTION_ENVIRONMENTAL=128, PROTECTION_EXPLOSIONS=128, PROTECTION_FALL=128, PROTECTION_FIRE=128, PROTECTION_PROJECTILE=128}", holdingStick(true, "gtool").getItemInHand().toString());
	}

	@Test
	public void refusesTheConsoleAndPlayersWithoutPermission() throws Exception {
		// A non-op gets neither command's effect, so the inventory stays one bare stick.
		assertEquals("[STICK x 1 {}]", holdingStick(false, "godstick", "godtool").getInventory().toString());
		StringBuilder said = new StringBuilder();
		// The base CommandSender has op true, so this sender is refused for not being a Player
		// rather than for lacking permission.
		CommandSender console = new CommandSender() {
			public void sendMessage(String message) {
				said.append(message);
			}
		};
		new Server().dispatchCommand(console, "gt");
		new Server().dispatchCommand(console, "gstick");
		String refusal = "\u00a7c[GodTools] Only players can use this command!";
		// Both refusals are joined with no separator because this sender appends raw text.
		assertEquals(refusal + refusal, said.toString());
	}
}
