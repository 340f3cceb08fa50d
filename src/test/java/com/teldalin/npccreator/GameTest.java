/*
 * Runs a whole game process against one shared config, feeding it typed actions and searching its
 * printed output for screens, drawn text, buttons, items and inventory lines. config writes
 * hand-made NPCs, dialogs and shops, and builds two dialogs and a fourteen-item shop in a loop.
 * Each play call starts a fresh process over the same files, which no test here changes. The
 * checks match exact fragments, including GUI coordinates, so a layout change in a screen shows up
 * in these tests.
 */
package com.teldalin.npccreator;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The jobs as a player meets them in the game. The guard stands in chunk 2 2; the others in chunk 0 0, loaded at joining. */
class GameTest {
	/**
	 * Written once before all tests and read by every play call.
	 */
	private static Game game;

	@BeforeAll
	static void config() throws Exception {
		StringBuilder seven = new StringBuilder("{'question':'Seven','responses':[");
		StringBuilder four = new StringBuilder("{'question':'Four','responses':[");
		StringBuilder big = new StringBuilder("{'name':'Big','items':[");
		// One loop fills three lists of different lengths. seven gets answers A1 to A7, where A4
		// leads to dialog four; four gets B1 to B4; big gets all 14 items, each costing a stick
		// and giving an apple.
		for (int i = 1; i <= 14; i++) {
			String comma = i > 1 ? "," : "";
			// For i above 7 an empty string is appended, so the comma is only placed before an
			// entry that is kept, and no trailing comma appears.
			seven.append(i > 7 ? "" : comma + "{'answer':'A" + i + (i == 4 ? "','type':'next','action':'four'}" : "','type':'close'}"));
			four.append(i > 4 ? "" : comma + "{'answer':'B" + i + "','type':'close'}");
			big.append(comma + "{'name':'Item " + i + "','costOne':{'item':'minecraft:stick'},'type':'itemstack','data':{'item':'minecraft:apple'}}");
		}
		// The guard is at 40,40, and 40 >> 4 = 2, so a test must load its chunk to reach it. lost
		// names the dialog nope, which no file defines.
		game = new Game()
				.file("npcs/guard", "{'name':'Guard Bob','subName':'Town Guard','dialog':'greeting','x':40,'y':64,'z':40}")
				.file("npcs/mira", "{'name':'Mira','skin':'minecraft:textures/entity/alex.png','shop':'general','killable':true,'x':5,'y':64,'z':5}")
				.file("npcs/lost", "{'name':'Lost','dialog':'nope','x':6,'y':64,'z':6}")
				.file("npcs/pages", "{'name':'Pages','dialog':'seven','x':7,'y':64,'z':7}")
				.file("npcs/big", "{'name':'Big','shop':'big','x':8,'y':64,'z':8}")
				.file("dialogs/greeting", "{'question':'Halt, traveller! What brings you to our town on this fine morning?','responses':["
						+ "{'answer':'Bye.','type':'close'},{'answer':'More?','type':'next','action':'more'},{'answer':'Trade.','type':'shop','action':'general'}]}")
				.file("dialogs/more", "{'question':'Nothing more.','responses':[{'answer':'Ok.','type':'close'}]}")
				.file("dialogs/seven", seven + "]}")
				.file("dialogs/four", four + "]}")
				.file("shops/general", "{'name':'General Store','items':["
						+ "{'name':'Bread','costOne':{'item':'minecraft:emerald','count':2},'type':'itemstack','data':{'item':'minecraft:bread','count':3}},"
						+ "{'name':'Sword','costOne':{'item':'minecraft:diamond'},'costTwo':{'item':'minecraft:gold_ingot','count':4},'type':'itemstack','data':{'item':'minecraft:iron_sword'}},"
						+ "{'name':'Reload','costOne':{'item':'minecraft:emerald'},'type':'command','data':'npccreator reload'}]}")
				.file("shops/big", big + "]}");
	}

	/**
	 * On failure, reports the missing fragment together with the whole output.
	 */
	private static void has(String out, String... parts) {
		for (String part : parts) {
			assertTrue(out.contains(part), part + " in:\n" + out);
		}
	}

	@Test
	void chunkLoadSpawnsEachNPCOnce() throws Exception {
		// Loading the chunk a second time must not spawn the guard again. The unload in between
		// saves exactly one entity.
		String out = game.play("load 2 2", "unload 2 2", "load 2 2");
		has(out, "Spawned NPC mira", "1 entities saved");
		assertEquals(1, StringUtils.countMatches(out, "Spawned NPC guard"), out);
	}

	@Test
	void savedNPCComesBackWithItsData() throws Exception {
		// After a save and reload, the guard, which is not killable, survives the kill command and
		// keeps its name.
		has(game.play("load 2 2", "unload 2 2", "load 2 2", "kill guard", "draw guard"), "guard survived", "name \"Guard Bob\"");
	}

	@Test
	void usingAnNPCOpensItsDialogElseItsShop() throws Exception {
		// mira has a shop and no dialog, so using her opens the shop; the guard has a dialog.
		// Using lost logs the missing dialog and opens no screen at all.
		has(game.play("use mira", "esc", "load 2 2", "use guard"), "Used mira: SUCCESS\nScreen: ShopScreen", "Used guard: SUCCESS\nScreen: DialogScreen");
		String lost = game.play("use lost");
		has(lost, "Failed to open dialog nope");
		assertFalse(lost.contains("Screen:"), lost);
	}

	@Test
	void dialogShowsWrappedQuestionAndAnswersThatAct() throws Exception {
		has(game.play("load 2 2", "use guard", "look", "click More?", "look", "click Ok.", "use guard", "click Trade."),
				"text \"Halt, traveller! What brings you to our town on this\" at 85,133\n  text \"fine morning?\" at 85,142",
				"button \"Bye.\"", "button \"Trade.\"", "text \"Nothing more.\"", "Screen: none", "Screen: ShopScreen");
	}

	@Test
	void dialogPagesShowThreeAndMoreUnlessFourRemain() throws Exception {
		// With seven answers, the first page shows A1 to A3 and More. The second page shows A4 to
		// A7 with no More, because exactly four are left. Dialog four, reached through A4, shows
		// B1 to B4 with no More.
		String first = game.play("use pages", "look");
		String second = game.play("use pages", "click More", "look");
		String four = game.play("use pages", "click More", "click A4", "look");
		has(first + second + four, "\"A3\"", "\"More\"", "\"A4\"", "\"A7\"", "\"B4\"");
		assertFalse(first.contains("A4") || second.contains("A3") || second.contains("More") || four.contains("More"), first + second + four);
	}

	@Test
	void shopShowsItemsWithCostsAndOutputs() throws Exception {
		// Bread's cost shows an emerald at 116,93 with its count 2 drawn after it. The Reload
		// item, of command type, is drawn as a command block.
		has(game.play("use mira", "look"), "text \"General Store\"", "button \"Bread\"", "item minecraft:emerald at 116,93\n  text \"2\"",
				"item minecraft:bread", "item minecraft:gold_ingot", "item minecraft:iron_sword", "item minecraft:command_block");
	}

	/** 14 items are five rows: the three rows shown stop at the last, by wheel and by dragging the bar. */
	@Test
	void wheelAndDragMoveByRowsUpToTheLastRow() throws Exception {
		// Three items per row with three rows showing: one wheel step down shows items 4 to 12.
		// Nine steps stop at the last row, items 7 to 14, so item 3 must be gone.
		String wheel = game.play("use big", "scroll -1", "look") + game.play("use big", "scroll -9", "look");
		has(wheel, "\"Item 4\"", "\"Item 12\"", "\"Item 7\"", "\"Item 14\"");
		// Pressing the bar at 118,49 and dragging far below it also stops at items 7 to 14, so
		// item 6 is hidden.
		String drag = game.play("use big", "press 118 49", "drag 118 200", "look");
		has(drag, "\"Item 7\"", "\"Item 14\"");
		assertFalse(wheel.contains("\"Item 3\"") || drag.contains("\"Item 6\""), wheel + drag);
		// Dragging to the top after scrolling down returns to items 1 to 9, which hides item 10.
		assertFalse(game.play("use big", "scroll -9", "press 118 49", "drag 118 0", "look").contains("\"Item 10\""));
	}

	@Test
	void choosingAnItemOpensItsBuyScreen() throws Exception {
		// With both payment slots empty, Buy at 215,122 starts inactive.
		has(game.play("use mira", "click Sword", "look"), "Screen: ShopBuyScreen", "\"Buy\" at 215,122 inactive", "item minecraft:iron_sword");
	}

	@Test
	void buyIsActiveOnlyWhileThePaymentSatisfiesTheCosts() throws Exception {
		// Sword costs a diamond and four gold. Three gold fails, four passes, and the same stacks
		// in swapped slots still pass, so two of the three looks show Buy active.
		String two = game.play("use mira", "click Sword", "slot 0 minecraft:diamond 1", "slot 1 minecraft:gold_ingot 3", "look",
				"slot 1 minecraft:gold_ingot 4", "look", "slot 0 minecraft:gold_ingot 4", "slot 1 minecraft:diamond 1", "look");
		// Two emeralds in slot 1 alone pay for Bread. Adding a stick in slot 0 makes Buy inactive
		// again.
		String one = game.play("use mira", "click Bread", "slot 1 minecraft:emerald 2", "look", "slot 0 minecraft:stick 1", "look");
		assertEquals(1, StringUtils.countMatches(two, "\"Buy\" at 215,122 inactive"), two);
		assertEquals(2, StringUtils.countMatches(two, "\"Buy\" at 215,122\n"), two);
		assertEquals(1, StringUtils.countMatches(one, "\"Buy\" at 215,122\n"), one);
	}

	@Test
	void buyingTakesTheCostsGivesTheItemAndHandsTheRestBack() throws Exception {
		// Paying 5 gold and 2 diamonds for a cost of 4 gold and 1 diamond hands back 1 of each,
		// puts the sword in inventory slot 0, and returns to the shop screen.
		has(game.play("use mira", "click Sword", "slot 0 minecraft:gold_ingot 5", "slot 1 minecraft:diamond 2", "click Buy", "inv"),
				"Screen: ShopScreen", "slot 0: 1 minecraft:iron_sword", "1 minecraft:gold_ingot", "1 minecraft:diamond");
		has(game.play("use mira", "click Bread", "slot 0 minecraft:emerald 7", "esc", "inv"), "Screen: ShopScreen", "slot 0: 7 minecraft:emerald");
	}

	@Test
	void commandItemRunsAsThePlayer() throws Exception {
		// Without op, buying Reload shows the command parser's error and the shop again; after op,
		// the same purchase reloads the config.
		has(game.play("use mira", "click Reload", "slot 0 minecraft:emerald 1", "click Buy", "op", "click Reload", "slot 0 minecraft:emerald 1", "click Buy"),
				"Unknown or incomplete command: npccreator reload\nScreen: ShopScreen", "NPC Creator Config Reloaded");
	}

	@Test
	void aFullInventoryDropsTheItemAtThePlayersFeet() throws Exception {
		List<String> actions = new ArrayList<>();
		// Container slots 2 to 37 are the whole player inventory, so 36 stacks of 64 sticks leave
		// no room for the bread.
		for (int slot = 2; slot < 38; slot++) {
			actions.add("slot " + slot + " minecraft:stick 64");
		}
		// Inserted first, as one entry joined with newlines, so the shop and Bread are open before
		// the slots are filled.
		actions.add(0, "use mira\nclick Bread");
		actions.add("slot 0 minecraft:emerald 2\nclick Buy\ninv");
		// The 3 bread lie on the ground at the player's position, 0.5 64.0 0.5.
		has(game.play(actions.toArray(new String[0])), "lying: 3 minecraft:bread at 0.5 64.0 0.5");
	}

	@Test
	void drawShowsTheSkinTheNameAndTheSubNameUnderIt() throws Exception {
		// The guard has no skin and gets steve.png, with its sub-name 0.25 under the name. mira
		// has no sub-name, so a newline follows her name line.
		has(game.play("load 2 2", "draw guard", "draw mira"),
				"with minecraft:textures/entity/steve.png\n  name \"Guard Bob\" at height 2.30\n  name \"Town Guard\" at height 2.05",
				"with minecraft:textures/entity/alex.png\n  name \"Mira\" at height 2.30\n");
	}
}
