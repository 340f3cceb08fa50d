// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.inventory.Inventory;
import net.minecraft.item.ItemStack;

public class PlayerInventory extends Inventory {
	public final PlayerEntity field_70458_d;

	public PlayerInventory(PlayerEntity player) {
		// Only 36 slots; Minecraft's player inventory also holds four armor slots and the offhand,
		// 41 in all.
		super(36);
		this.field_70458_d = player;
	}

	/** Merges into matching stacks, then fills empty slots; what does not fit stays in the stack. */
	public boolean func_70441_a(ItemStack stack) {
		for (int pass = 0; pass < 2; pass++) {
			for (int i = 0; i < stacks.length && !stack.func_190926_b(); i++) {
				ItemStack slot = stacks[i];
				int room = pass == 0 ? (ItemStack.stacksMerge(slot, stack) ? slot.func_77976_d() - slot.func_190916_E() : 0) : (slot.func_190926_b() ? stack.func_77976_d() : 0);
				int moved = Math.min(room, stack.func_190916_E());
				if (moved > 0) {
					if (slot.func_190926_b()) {
						stacks[i] = stack.func_77946_l();
						stacks[i].func_190920_e(moved);
					} else {
						slot.func_190917_f(moved);
					}
					stack.func_190918_g(moved);
				}
			}
		}
		return stack.func_190926_b();
	}
}
