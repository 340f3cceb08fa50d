// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public static final EntityType<PlayerEntity> PLAYER = EntityType.Builder.<PlayerEntity>func_220322_a((type, world) -> null, EntityClassification.MISC).func_206830_a("player");

	static {
		AttributeModifierMap.BY_TYPE.put(PLAYER, MobEntity.func_233666_p_().func_233813_a_());
	}

	public final PlayerInventory field_71071_by = new PlayerInventory(this);
	public final Container field_71069_bz = new Container(null, 0) {
		@Override
		public boolean func_75145_c(PlayerEntity player) {
			return true;
		}
	};
	public Container field_71070_bA = field_71069_bz;

	protected PlayerEntity(World world) {
		super(PLAYER, world);
		func_200203_b(new StringTextComponent("Player"));
		func_70107_b(0.5D, 64.0D, 0.5D);
	}

	public boolean func_191521_c(ItemStack stack) {
		return field_71071_by.func_70441_a(stack);
	}

	public ItemEntity func_71019_a(ItemStack stack, boolean traceItem) {
		if (stack.func_190926_b()) {
			return null;
		}
		// Spawns at the player's feet with traceItem ignored; Minecraft drops from just below eye
		// height with motion and a pickup delay.
		ItemEntity entity = new ItemEntity(field_70170_p, func_226277_ct_(), func_226278_cu_(), func_226281_cx_(), stack);
		field_70170_p.func_217376_c(entity);
		return entity;
	}

	public void func_71053_j() {
		field_71070_bA = field_71069_bz;
	}
}
