/*
 * Mob whose behaviour comes from an NPCData entry in KHLoader.NPC_MAP, keyed by an id string held
 * in an entity data parameter and saved under the npcId tag. On the client branch, interacting
 * opens the entry's dialog screen, or failing that its shop screen. getNPCData caches the
 * looked-up entry, and subName and skin are cached from it on first use. Loading saved data
 * restores the id first and then passes this entity to the entry's setData.
 */
package com.teldalin.npccreator.entity;

import com.teldalin.npccreator.client.ScreenUtil;
import com.teldalin.npccreator.json.KHLoader;
import com.teldalin.npccreator.json.NPCData;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.goal.LookAtGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

import org.apache.commons.lang3.StringUtils;

public class NPCEntity extends MobEntity {
    /**
     * Starts as "" from func_70088_a; setNPCId and getNPCId write and read it.
     */
    private static final DataParameter<String> NPC_ID = EntityDataManager.func_187226_a(NPCEntity.class, DataSerializers.field_187194_d);

    private String subName;
    private String skin;
    /**
     * Filled by getNPCData on its first successful lookup and not cleared by setNPCId, so an id
     * change after that keeps the old entry.
     */
    private NPCData npcData;

    public NPCEntity(EntityType<NPCEntity> type, World world) {
        super(type, world);
    }

    @Override
    protected ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        NPCData npcData = getNPCData();

        // A non-empty dialog id wins over a shop id. The server branch, and an entry with neither
        // id, return PASS.
        if(this.field_70170_p.field_72995_K) {
            //Client Side Only
            String dialogId = npcData.getDialog();
            if(!StringUtils.isEmpty(dialogId)) {
                ScreenUtil.openDialogScreen(dialogId);
                return ActionResultType.SUCCESS;
            }

            String shopId = npcData.getShop();
            if(!StringUtils.isEmpty(shopId)) {
                ScreenUtil.openShopScreen(shopId);
                return ActionResultType.SUCCESS;
            }

        }
        return ActionResultType.PASS;
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(NPC_ID, "");
    }

    @Override
    protected void func_184651_r() {
        // The only goal added: look at players within 8 blocks, at priority 1.
        this.field_70714_bg.func_75776_a(1, new LookAtGoal(this, PlayerEntity.class, 8.0F));

    }

    public void setNPCId(String id) {
        this.field_70180_af.func_187227_b(NPC_ID, id);
    }

    public String getNPCId() {
        return this.field_70180_af.func_187225_a(NPC_ID);
    }

    /**
     * An unknown id, including the default "", falls back to the map's first entry and calls
     * func_174812_G. With an empty NPC_MAP, Optional.get() throws NoSuchElementException, so a
     * non-null result always comes back otherwise.
     */
    public NPCData getNPCData() {
        if(this.npcData == null) {
            npcData = KHLoader.NPC_MAP.get(getNPCId());
        }

        //Remove NPC if it doesn't exist
        if(this.npcData == null) {
            this.npcData = KHLoader.NPC_MAP.values().stream().findFirst().get();
            func_174812_G();
        }

        return this.npcData;
    }

    public String getSubName() {
        if(this.subName == null) {
            // If the entry's subName is null, the cache stays null and the lookup repeats on every
            // call.
            this.subName = getNPCData().getSubName();
        }
        return this.subName;
    }

    public String getSkin() {
        // Cached the same way as subName, so a null skin from the entry is fetched again on each
        // call.
        if(this.skin == null) {
            if(getNPCData() == null) {
                return null;
            }
            this.skin = getNPCData().getSkin();
        }
        return this.skin;
    }

    @Override
    public boolean func_104002_bU() {
        return true;
    }

    @Override
    public boolean func_190530_aW() {
        return true;
    }

    @Override
    public void func_70037_a(CompoundNBT tag) {
        super.func_70037_a(tag);
        // Without an npcId key the current id is kept, so the lookup below uses "" unless an id
        // was already set.
        if(tag.func_74764_b("npcId")) {
            setNPCId(tag.func_74779_i("npcId"));
        }

        // Resolves, or reuses, the cached entry after the id is restored; an entry cached before
        // this call is not replaced.
        NPCData data = getNPCData();
        if(data != null) {
            data.setData(this);
        }
    }

    @Override
    public void func_213281_b(CompoundNBT tag) {
        super.func_213281_b(tag);
        if(getNPCId() != null) {
            // Same npcId key that func_70037_a reads, so saved entities reload with the same id.
            tag.func_74778_a("npcId", getNPCId());
        }
    }
}
