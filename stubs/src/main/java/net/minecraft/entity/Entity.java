// Stand-in for Minecraft.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.World;

public abstract class Entity {
	private final EntityType<?> type;
	public World field_70170_p;
	protected final EntityDataManager field_70180_af = new EntityDataManager();
	private UUID uuid = UUID.randomUUID();
	private double x;
	private double y;
	private double z;
	private ITextComponent customName;
	private boolean customNameVisible;
	private boolean removed;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		func_70088_a();
	}

	protected abstract void func_70088_a();

	protected abstract void func_70037_a(CompoundNBT tag);

	protected abstract void func_213281_b(CompoundNBT tag);

	public EntityType<?> func_200600_R() {
		return type;
	}

	public UUID func_110124_au() {
		return uuid;
	}

	public void func_70107_b(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_226277_ct_() {
		return x;
	}

	public double func_226278_cu_() {
		return y;
	}

	public double func_226281_cx_() {
		return z;
	}

	public float func_213302_cg() {
		return type.height;
	}

	public void func_200203_b(ITextComponent name) {
		this.customName = name;
	}

	public ITextComponent func_200201_e() {
		return customName;
	}

	public boolean func_145818_k_() {
		return customName != null;
	}

	public void func_174805_g(boolean visible) {
		this.customNameVisible = visible;
	}

	public boolean func_174833_aM() {
		return customNameVisible;
	}

	public ITextComponent func_145748_c_() {
		return customName != null ? customName : new StringTextComponent(String.valueOf(type.getRegistryName()));
	}

	public void func_70106_y() {
		removed = true;
		// Takes the entity out of the world at once; Minecraft only flags it and the world drops
		// it later.
		field_70170_p.removeEntity(this);
	}

	public boolean func_70089_S() {
		return !removed;
	}

	public void func_174812_G() {
		func_70106_y();
	}

	public boolean func_190530_aW() {
		// Always false; Minecraft returns the entity's Invulnerable flag.
		return false;
	}

	protected int permissionLevel() {
		return 0;
	}

	public CommandSource func_195051_bN() {
		return new CommandSource(permissionLevel());
	}

	public ActionResultType func_184230_a(PlayerEntity player, Hand hand) {
		return ActionResultType.PASS;
	}

	public CompoundNBT func_189511_e(CompoundNBT tag) {
		// Stores the position as three doubles and the UUID as a string; Minecraft writes a Pos
		// list and an int-array UUID.
		tag.func_74780_a("X", x);
		tag.func_74780_a("Y", y);
		tag.func_74780_a("Z", z);
		tag.func_74778_a("UUID", uuid.toString());
		if (customName != null) {
			tag.func_74778_a("CustomName", customName.getString());
		}
		func_213281_b(tag);
		return tag;
	}

	public void func_70020_e(CompoundNBT tag) {
		func_70107_b(tag.func_74769_h("X"), tag.func_74769_h("Y"), tag.func_74769_h("Z"));
		uuid = UUID.fromString(tag.func_74779_i("UUID"));
		if (tag.func_74764_b("CustomName")) {
			customName = new StringTextComponent(tag.func_74779_i("CustomName"));
		}
		func_70037_a(tag);
	}

	public void copySpawnData(Entity from, net.minecraft.network.PacketBuffer buf) {
		uuid = from.uuid;
		func_70107_b(from.x, from.y, from.z);
		customName = from.customName;
		customNameVisible = from.customNameVisible;
		from.field_70180_af.write(buf);
		field_70180_af.read(buf);
	}

	public EntityDataManager getDataManager() {
		return field_70180_af;
	}
}
