/*
 * Consumable item whose kind string picks the effect applied when it is finished: alcohol gives
 * intoxicated, joint gives high plus food, and any other kind gives hallucinating. Effects are
 * added only on the server, with durations from Config. Non-creative players get a glass bottle
 * back for alcohol.
 */
package com.zalletec.rangessubstances;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public final class SubstanceFood extends Item {
    private final String kind;

    public SubstanceFood(Item.Properties properties, String kind) {
        super(properties);
        this.kind = kind;
    }

    /**
     * getHolderOrThrow fails if no effect with this name exists in the mod namespace.
     */
    private static Holder<MobEffect> registeredEffect(String name) {
        return BuiltInRegistries.MOB_EFFECT.getHolderOrThrow(ResourceKey.create(Registries.MOB_EFFECT, ResourceLocation.fromNamespaceAndPath(RangesSubstances.MODID, name)));
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // The superclass applies the food properties and shrinks the stack before the effects are
        // added.
        ItemStack result = super.finishUsingItem(stack, level, entity);
        if (!level.isClientSide) {
            if (kind.equals("alcohol")) {
                entity.addEffect(new MobEffectInstance(registeredEffect("intoxicated"), Config.ALCOHOL_DURATION.get()));
            } else if (kind.equals("joint")) {
                entity.addEffect(new MobEffectInstance(registeredEffect("high"), Config.JOINT_DURATION.get()));
                // Adds 4 hunger and a 0.5 saturation modifier, because the joint's own food
                // properties give nothing.
                if (entity instanceof Player player) player.getFoodData().eat(4, 0.5F);
            } else {
                // Covers every kind other than "alcohol" and "joint", including "mushroom".
                entity.addEffect(new MobEffectInstance(registeredEffect("hallucinating"), Config.MUSHROOM_DURATION.get()));
            }
        }
        if (kind.equals("alcohol") && entity instanceof Player player && !player.getAbilities().instabuild) {
            ItemStack bottle = new ItemStack(Items.GLASS_BOTTLE);
            // If the last drink was used, the bottle replaces the stack in hand; otherwise it goes
            // to the inventory, or is dropped when the inventory is full.
            if (result.isEmpty()) return bottle;
            if (!player.getInventory().add(bottle)) player.drop(bottle, false);
        }
        return result;
    }
}
