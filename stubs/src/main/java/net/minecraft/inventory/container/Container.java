// Stand-in for Minecraft.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class Container {
	public final List<Slot> field_75151_b = new ArrayList<>();
	public final int field_75152_c;
	private final ContainerType<?> type;

	protected Container(ContainerType<?> type, int windowId) {
		this.type = type;
		this.field_75152_c = windowId;
	}

	public ContainerType<?> func_216957_a() {
		return type;
	}

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int slotId) {
		return field_75151_b.get(slotId);
	}

	public void func_75141_a(int slotId, ItemStack stack) {
		func_75139_a(slotId).func_75215_d(stack);
	}

	public abstract boolean func_75145_c(PlayerEntity player);

	/**
	 * Does nothing here; Minecraft gives back or drops the stack held on the cursor.
	 */
	public void func_75134_a(PlayerEntity player) {
	}

	protected void func_193327_a(PlayerEntity player, World world, IInventory inventory) {
		for (int i = 0; i < inventory.func_70302_i_(); i++) {
			ItemStack stack = inventory.func_70304_b(i);
			if (!stack.func_190926_b() && !player.func_191521_c(stack)) {
				player.func_71019_a(stack, false);
			}
		}
	}
}
